/*
 * String resource ids copied from R.string, in the same package as the plurals in PluralIds and
 * the views in HistoryIds. Each is the same int as its R field.
 */
package app.dalvito;

public final class StringIds {
    public static final int bonus = app.R.string.bonus;
    public static final int feedback = app.R.string.feedback;
    public static final int order = app.R.string.order;
    public static final int orderCanceled = app.R.string.orderCanceled;
    public static final int pointsClaimed = app.R.string.pointsClaimed;
    public static final int pointsExpired = app.R.string.pointsExpired;
    public static final int pointsUpdated = app.R.string.pointsUpdated;
    public static final int priceLabel = app.R.string.priceLabel;
    public static final int redeem = app.R.string.redeem;
}
