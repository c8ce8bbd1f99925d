/*
 * Four int layout constants, each set once in the static initializer; ProfileHeaderBinding.inflate
 * passes rowLayoutId to LayoutInflater.inflate.
 */
package app.order.cell;

public final class ItemLayoutIds {

    public static final int rowLayoutId;

    public static final int headerLayoutId;

    public static final int footerLayoutId;

    public static final int emptyLayoutId;

    static {
        rowLayoutId = 2131558584;

        headerLayoutId = 2131558585;

        footerLayoutId = 2131558586;

        emptyLayoutId = 2131558587;
    }
}
