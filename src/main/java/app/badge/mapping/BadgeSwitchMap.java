/*
 * Declares an empty final class with no fields or methods.
 */
package app.badge.mapping;

public final class BadgeSwitchMap {
}
