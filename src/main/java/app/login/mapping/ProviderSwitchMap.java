/*
 * Declares an empty final class with no fields or methods.
 */
package app.login.mapping;

public final class ProviderSwitchMap {
}
