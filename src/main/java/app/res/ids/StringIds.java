/*
 * Holds the label string ids for the show-more control's two states.
 */
package app.res.ids;

public final class StringIds {
    public static final int showMoreActiveLabel = app.R.string.showMoreActiveLabel;
    public static final int showMoreInactiveLabel = app.R.string.showMoreInactiveLabel;
}
