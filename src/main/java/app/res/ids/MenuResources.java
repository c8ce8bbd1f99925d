/*
 * Holds the search menu resource id, the same int as R.menu.search_menu.
 */
package app.res.ids;

public final class MenuResources {
    public static final int search_menu = app.R.menu.search_menu;
}
