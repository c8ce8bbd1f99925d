/*
 * Holds the account menu resource id, for MenuInflater.inflate.
 */
package app.res.ids;

public final class MenuIds {
    public static final int account_menu = app.R.menu.account_menu;
}
