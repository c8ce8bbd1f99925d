/*
 * Two string resource ids copied from R.string for code in app.card.
 */
package app.card;

public final class CardStrings {
    public static final int cardDigitsPlaceholder = app.R.string.cardDigitsPlaceholder;
    public static final int cardMaskedNumberFormat = app.R.string.cardMaskedNumberFormat;
}
