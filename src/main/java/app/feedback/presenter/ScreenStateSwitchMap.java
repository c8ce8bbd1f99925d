/*
 * Declares an empty final class with no fields or methods.
 */
package app.feedback.presenter;

public final class ScreenStateSwitchMap {
}
