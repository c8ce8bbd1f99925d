/*
 * Three integer dimension identifiers, small, medium and large, held as compile-time constants.
 */
package ids.resources;

public final class DimenIds {
  public static final int smallDimenId = 2131099719;

  public static final int mediumDimenId = 2131099720;

  public static final int largeDimenId = 2131099721;
}
