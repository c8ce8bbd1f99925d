/*
 * Binds a screen layout that holds two included sub-layouts besides its plain views. bind checks
 * seven ids in order. For each of the two includes it checks that the include's view exists and
 * then delegates to ButtonFooterBinding.bind or PlayerControlsBinding.bind, storing the nested
 * binding as a field. The root is private and reached only through getRoot. No inflate method
 * exists, so callers pass an already inflated tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res.ids.ViewIdResources;

public final class MainScreenBinding2 implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ProgressBar cartProgressBar;

  public final Button confirmOrderButton;

  public final ProgressBar confirmOrderProgressBar;

  /**
   * Nested binding over the view found under K1, so its children are reached through this object
   * rather than by new lookups.
   */
  public final ButtonFooterBinding emptyCartView;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  /**
   * Nested binding over the view under z7; that view must be a RelativeLayout, since
   * PlayerControlsBinding.bind casts it.
   */
  public final PlayerControlsBinding warningView;

  public MainScreenBinding2(ConstraintLayout rootView, ProgressBar topProgress,
      Button retryButton, ProgressBar bottomProgress,
      ButtonFooterBinding actionsBinding, RecyclerView itemsList,
      Toolbar toolbar, PlayerControlsBinding headerBinding) {
    this.rootView = rootView;
    this.cartProgressBar = topProgress;
    this.confirmOrderButton = retryButton;
    this.confirmOrderProgressBar = bottomProgress;
    this.emptyCartView = actionsBinding;
    this.recyclerView = itemsList;
    this.toolbar = toolbar;
    this.warningView = headerBinding;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MainScreenBinding2 bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = ViewIdResources.W;
      ProgressBar topProgress = (ProgressBar) rootView.findViewById(id);
      if (topProgress == null) {
        break missingId;
      }

      id = ViewIdResources.S0;
      Button retryButton = (Button) rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      id = ViewIdResources.T0;
      ProgressBar bottomProgress = (ProgressBar) rootView.findViewById(id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = ViewIdResources.K1;
      View actionsBinding = rootView.findViewById(id);
      if (actionsBinding == null) {
        break missingId;
      }
      // Only the include's own presence is checked here; its children are left to
      // ButtonFooterBinding.bind, and any exception from that call leaves this method before D4 is
      // looked up.
      ButtonFooterBinding binding_actionsBinding = ButtonFooterBinding.bind(actionsBinding);

      id = ViewIdResources.D4;
      RecyclerView itemsList = (RecyclerView) rootView.findViewById(id);
      if (itemsList == null) {
        break missingId;
      }

      id = ViewIdResources.C6;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIdResources.z7;
      View headerBinding = rootView.findViewById(id);
      if (headerBinding == null) {
        break missingId;
      }
      // A missing child inside this include throws from PlayerControlsBinding.bind with that
      // child's resource name rather than z7.
      PlayerControlsBinding binding_headerBinding = PlayerControlsBinding.bind(headerBinding);

      return new MainScreenBinding2((ConstraintLayout) rootView, topProgress, retryButton,
          bottomProgress, binding_actionsBinding, itemsList, toolbar, binding_headerBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
