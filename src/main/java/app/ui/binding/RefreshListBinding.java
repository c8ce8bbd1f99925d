/*
 * Binds a list screen made of a toolbar, a swipe-refresh container, a RecyclerView, a progress
 * bar, a status text and a button. bind resolves six ids in order and passes them, with the root,
 * to the constructor, or throws naming the first id not found. Only bind is offered, so the layout
 * must be inflated before binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.res.ids.ViewIdResources;

public final class RefreshListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button actionButton;

  public final TextView statusText;

  public final ProgressBar loadingBar;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final Toolbar toolbar;

  public RefreshListBinding(ConstraintLayout rootView, Button actionButton,
      TextView statusText, ProgressBar loadingBar,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.statusText = statusText;
    this.loadingBar = loadingBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RefreshListBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = ViewIdResources.N;
      Button actionButton = (Button) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIdResources.M1;
      TextView statusText = (TextView) rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // Other bindings here look up the same id constants A4 and D4; since findViewById only
      // searches rootView's subtree, a match in another layout does not affect this one.
      id = ViewIdResources.A4;
      ProgressBar loadingBar = (ProgressBar) rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = ViewIdResources.D4;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIdResources.i6;
      // findViewById finds a matching view at any depth, so the RecyclerView under D4 resolves
      // whether or not it sits inside this refresh layout.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIdResources.C6;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // All six lookups have succeeded here, so the only remaining failure is a root that is not a
      // ConstraintLayout.
      return new RefreshListBinding((ConstraintLayout) rootView, actionButton, statusText,
          loadingBar, recyclerView, refreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
