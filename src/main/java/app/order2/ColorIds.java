/*
 * Three int constants, each assigned once in the static initializer during class initialization.
 */
package app.order2;

public final class ColorIds {
    public static final int dividerColorId;
    public static final int backgroundColorId;
    public static final int textColorId;

    static {
        dividerColorId = 2131099772;
        backgroundColorId = 2131100290;
        textColorId = 2131100316;
    }
}
