/*
 * Declares an empty final class with no fields or methods.
 */
package app.links;

public final class SocialNetworkSwitchMap {
}
