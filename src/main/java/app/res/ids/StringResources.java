package app.res.ids;

public final class StringResources {
	/**
	 * In hex this is 0x7F110000 (2131820544), and the next entry is exactly one higher.
	 */
	public static final int ID_7F110000 = 2131820544;
	public static final int ID_7F110001 = 2131820545;
}
