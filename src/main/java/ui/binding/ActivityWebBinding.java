/*
 * Binds a web-view screen layout by finding its progress bar, toolbar and web view under a root
 * view. It exposes them as fields and returns the root from getRoot().
 */
package ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.webview.ViewIds;
import androidx.viewbinding.ViewBinding;

public final class ActivityWebBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ProgressBar progressBar;

  public final Toolbar toolbar;

  public final WebView webView;

  public ActivityWebBinding(ConstraintLayout rootView, ProgressBar progressBar, Toolbar toolbar,
      WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public static ActivityWebBinding bind(View rootView) {
    View view = rootView;
    int id = ViewIds.progressBarId;
    ProgressBar progressBar = view.findViewById(id);
    if (progressBar != null) {
      // id is advanced before each lookup, so on failure it names the first view not found. For
      // example, a found progress bar and toolbar with no web view reports webViewId.
      id = ViewIds.toolbarId;
      Toolbar toolbar = view.findViewById(id);
      if (toolbar != null) {
        id = ViewIds.webViewId;
        WebView webView = view.findViewById(id);
        if (webView != null) {
          // The root is cast to ConstraintLayout, so any other root type throws
          // ClassCastException.
          return new ActivityWebBinding((ConstraintLayout) view, progressBar, toolbar, webView);
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
