/*
 * Holds three int constants, assigned one after another in the static initializer when the class
 * first initializes.
 */
package app.ui.ids;

public final class DialogStringIds {
    public static final int titleStringId;
    public static final int messageStringId;
    public static final int confirmStringId;

    static {
        titleStringId = 2131886438;
        messageStringId = 2131886622;
        confirmStringId = 2131886624;
    }
}
