/*
 * Both constants are R.string resources rather than view ids, so resolve them as text and not
 * through findViewById.
 */
package app.cards.ids;

public final class DialogIds {
    public static final int negativeButton = app.R.string.negativeButton;
    public static final int positiveButton = app.R.string.positiveButton;
}
