/*
 * Holds one dimension resource id, the same int as R.dimen.choosable_spacing.
 */
package app.res.ids;

public final class DimensionIds {
    public static final int choosableSpacing = app.R.dimen.choosable_spacing;
}
