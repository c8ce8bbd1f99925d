/*
 * Holds three fixed int literals with no link to app.R.
 */
package app.res.misc;

public final class MiscResources {
	public static final int ID_7F06007C = 2131099772;
	public static final int ID_7F060282 = 2131100290;
	public static final int ID_7F06029D = 2131100317;
}
