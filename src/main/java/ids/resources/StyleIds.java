/*
 * Holds the single integer identifier styleId as a compile-time constant.
 */
package ids.resources;

public final class StyleIds {
  public static final int styleId = 2130969532;
}
