/*
 * Keeps two fixed int literals beside companyMenu, which copies app.R.menu.company_menu.
 */
package app.res.ids;

public final class StyleResources {
	public static final int ID_7F0E0001 = 2131623937;
	public static final int ID_7F0E0004 = 2131623940;
	public static final int companyMenu = app.R.menu.company_menu;
}
