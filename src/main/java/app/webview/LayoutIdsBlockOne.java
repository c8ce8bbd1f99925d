/*
 * Holds the single integer identifier layoutId as a compile-time constant.
 */
package app.webview;

public final class LayoutIdsBlockOne {
  public static final int layoutId = 2131558659;
}
