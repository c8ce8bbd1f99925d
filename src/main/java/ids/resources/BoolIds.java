/*
 * Holds the single integer identifier enabledFlagId as a compile-time constant.
 */
package ids.resources;

public final class BoolIds {
  public static final int enabledFlagId = 2131427336;
}
