/*
 * Two int constants, each assigned once in the static initializer during class initialization.
 */
package app.order2;

public final class StringIds {
    public static final int firstStringId;
    public static final int secondStringId;

    static {
        firstStringId = 2131755014;
        secondStringId = 2131755016;
    }
}
