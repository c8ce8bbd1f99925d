/*
 * Declares an empty final class with no fields or methods.
 */
package app.form.mapping;

public final class FormFieldSwitchMap {
}
