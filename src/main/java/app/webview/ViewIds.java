/*
 * Holds three view ids, for findViewById on the progress bar, toolbar and WebView.
 */
package app.webview;

public final class ViewIds {
    public static final int progressBarId = app.R.id.progressBar;
    public static final int toolbarId = app.R.id.toolbar;
    public static final int webViewId = app.R.id.webView;
}
