/*
 * Holds the bottom sheet margin dimension id; resolve it with getDimensionPixelSize.
 */
package app.res.ids;

public final class DimenResources {
    public static final int bottomSheetMargin = app.R.dimen.bottom_sheet_margin;
}
