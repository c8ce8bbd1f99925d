/*
 * Plural resource ids copied from R.plurals. Resolve them with a count through
 * Resources.getQuantityString, which picks the form for that count, so a count of 1 and a count of
 * 5 may read differently.
 */
package app.dalvito;

public final class PluralIds {
    public static final int balance = app.R.plurals.balance;
    public static final int canceledPoints = app.R.plurals.canceledPoints;
    public static final int negativePoints = app.R.plurals.negativePoints;
    public static final int pointsLabel = app.R.plurals.pointsLabel;
    public static final int pointsPlain = app.R.plurals.pointsPlain;
    public static final int pointsPrice = app.R.plurals.pointsPrice;
    public static final int pointsQuantity = app.R.plurals.pointsQuantity;
    public static final int positivePoints = app.R.plurals.positivePoints;
}
