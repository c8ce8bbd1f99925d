/*
 * String resource ids copied from R.string, to be resolved through getString or any API that takes
 * a string resource. maskedNumberFormat is a separate resource from app.card's
 * cardMaskedNumberFormat.
 */
package app.cards.ids;

public final class CardStrings {
    public static final int cardNumberPlaceholder = app.R.string.cardNumberPlaceholder;
    public static final int creditCardPaymentMethodTitle = app.R.string.creditCardPaymentMethodTitle;
    public static final int deleteCardError = app.R.string.deleteCardError;
    public static final int deleteFailed = app.R.string.deleteFailed;
    public static final int deleteSucceeded = app.R.string.deleteSucceeded;
    public static final int maskedNumberFormat = app.R.string.maskedNumberFormat;
    public static final int offlinePaymentMethodTitle = app.R.string.offlinePaymentMethodTitle;
}
