/*
 * Two integer identifiers, primary and secondary colour, kept as compile-time constants.
 */
package ids.resources;

public final class ColorIds {
  public static final int primaryColorId = 2131034115;

  public static final int secondaryColorId = 2131034116;
}
