/*
 * Declares an empty final class with no fields or methods.
 */
package app.document.mapping;

public final class InputTypeSwitchMap {
}
