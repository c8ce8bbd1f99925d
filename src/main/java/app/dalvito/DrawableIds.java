/*
 * Holds three fixed int id constants, written as literal numbers.
 */
package app.dalvito;

public final class DrawableIds {
    public static final int iconPrimary = 2131230893;
    public static final int iconSecondary = 2131230905;
    public static final int iconTertiary = 2131230928;
}
