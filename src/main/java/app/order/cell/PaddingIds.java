/*
 * A single int constant, fixed in the static initializer at class load.
 */
package app.order.cell;

public final class PaddingIds {
    public static final int paddingId;
    
    static {
        paddingId = 2131100317;
    }
}
