/*
 * Holds the single integer identifier resourceId as a compile-time constant.
 */
package app.webview;

public final class LayoutIdsBlockTwo {
  public static final int resourceId = 2131623936;
}
