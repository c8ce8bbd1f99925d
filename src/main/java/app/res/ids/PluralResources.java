/*
 * Holds plural resource ids. Resolve one with Resources.getQuantityString(id, count, args): count
 * chooses the quantity form, and args fill that form's format placeholders. The two are separate
 * arguments, so a count that also appears in the text must be passed in both.
 */
package app.res.ids;

public final class PluralResources {
    public static final int loyaltyExpiringPoints = app.R.plurals.loyaltyExpiringPoints;
    public static final int loyaltyMissingPoints = app.R.plurals.loyaltyMissingPoints;
    public static final int loyaltyProductPrice = app.R.plurals.loyaltyProductPrice;
    public static final int loyaltyWidgetLabel = app.R.plurals.loyaltyWidgetLabel;
    public static final int loyalty_points = app.R.plurals.loyalty_points;
    public static final int order_timeout_retry_seconds = app.R.plurals.order_timeout_retry_seconds;
    public static final int points = app.R.plurals.points;
    public static final int pointsWithPrice = app.R.plurals.pointsWithPrice;
    public static final int pointsWithoutPrice = app.R.plurals.pointsWithoutPrice;
}
