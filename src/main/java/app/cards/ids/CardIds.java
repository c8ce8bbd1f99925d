/*
 * Holds two fixed int id constants for card views, written as literals.
 */
package app.cards.ids;

public final class CardIds {
    public static final int cardIcon = 2131230885;
    public static final int cardTitle = 2131230954;
}
