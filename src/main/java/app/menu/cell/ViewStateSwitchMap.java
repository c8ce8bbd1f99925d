/*
 * Declares an empty final class with no fields or methods.
 */
package app.menu.cell;

public final class ViewStateSwitchMap {
}
