/*
 * Three string resource ids, each the same int as its R.string field; a separate class from
 * app.cards.ids.CardStrings.
 */
package app.cards;

public final class CardStrings {
    public static final int cancel = app.R.string.cancel;
    public static final int confirm = app.R.string.confirm;
    public static final int confirmation_message = app.R.string.confirmation_message;
}
