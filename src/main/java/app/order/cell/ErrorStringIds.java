/*
 * Holds one int constant, assigned once during class initialization.
 */
package app.order.cell;

public final class ErrorStringIds {
    public static final int errorMessageId;

    static {
        errorMessageId = 2131886552;
    }
}
