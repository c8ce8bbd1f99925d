/*
 * Holds one fixed int constant, ARRAY_ID, with no link to the app.R class.
 */
package app.res.ids;

public final class ArrayResources {
	public static final int ARRAY_ID = 2130903045;
}
