/*
 * Layout id constants. Four are fixed literals, while historyItem and historyPlaceholder are read
 * from the generated app.R.layout class.
 */
package app.dalvito;

public final class LayoutIds {
    public static final int layoutFirst = 2131558499;
    public static final int layoutFourth = 2131558503;
    public static final int layoutSecond = 2131558500;
    public static final int layoutThird = 2131558501;
    public static final int historyItem = app.R.layout.history_item;
    public static final int historyPlaceholder = app.R.layout.history_placeholder;
}
