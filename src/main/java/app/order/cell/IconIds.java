/*
 * One int constant, set once in the static initializer at class load.
 */
package app.order.cell;

public final class IconIds {
    public static final int iconId;
    
    static {
        iconId = 2131230881;
    }
}
