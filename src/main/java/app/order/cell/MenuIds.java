/*
 * Two int constants, each assigned once when the class initializes.
 */
package app.order.cell;

public final class MenuIds {
    public static final int mainMenuId;
    public static final int contextMenuId;

    static {
        mainMenuId = 2131755012;
        contextMenuId = 2131755013;
    }
}
