/*
 * Declares an empty final class with no fields or methods.
 */
package app.feedback.adapter;

public final class SectionSwitchMap {
}
