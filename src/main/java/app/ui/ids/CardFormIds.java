/*
 * Four int constants set once at class initialization; CardFormBinding.bind looks them up in this
 * declared order.
 */
package app.ui.ids;

// IDs de views usados por CardFormBinding.
public final class CardFormIds {
    public static final int primaryButtonId;
    public static final int titleTextId;
    public static final int dividerId;
    public static final int subtitleTextId;

    static {
        primaryButtonId = 2131362441;
        titleTextId = 2131362442;
        dividerId = 2131362443;
        subtitleTextId = 2131362444;
    }
}
