/*
 * Binds a small layout whose root is a RelativeLayout holding a frame, an image button, a text
 * view and a progress bar. inflate builds LayoutIds.Z0 and calls bind. bind checks four ids in
 * order and throws with the resource name of the first one missing. The three getters return the
 * same objects as the public fields under other names, so either path reaches the same views.
 * MainScreenBinding2 also calls bind on an included view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;

public final class PlayerControlsBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final FrameLayout notificationActionView;

  public final ImageButton notificationButton;

  public final AppCompatTextView notificationMessage;

  /**
   * Set from the contentLayout argument, which bind fills with the root itself, so this field and
   * rootView refer to the same RelativeLayout.
   */
  public final RelativeLayout notificationView;

  public final ProgressBar progressBar;

  /** The names the company screen's notification header reads these under. */
  public AppCompatTextView getLabelText() {
    return notificationMessage;
  }

  public ProgressBar getLoadingBar() {
    return progressBar;
  }

  public ImageButton getActionButton() {
    return notificationButton;
  }

  public PlayerControlsBinding(RelativeLayout rootView,
      FrameLayout containerLayout, ImageButton actionButton,
      AppCompatTextView labelText, RelativeLayout contentLayout,
      ProgressBar loadingBar) {
    this.rootView = rootView;
    this.notificationActionView = containerLayout;
    this.notificationButton = actionButton;
    this.notificationMessage = labelText;
    this.notificationView = contentLayout;
    this.progressBar = loadingBar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PlayerControlsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.Z0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlayerControlsBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = ViewIdResources.P3;
      FrameLayout containerLayout = (FrameLayout) rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = ViewIdResources.Q3;
      ImageButton actionButton = (ImageButton) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIdResources.R3;
      AppCompatTextView labelText = (AppCompatTextView) rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      // Nothing is looked up or null-checked here; the root itself is reused. If rootView is not a
      // RelativeLayout, the ClassCastException comes at this point, before A4 is looked up.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = ViewIdResources.A4;
      // DetailBinding and RefreshListBinding look up the same id constant A4; each lookup is
      // limited to its own root's subtree.
      ProgressBar loadingBar = (ProgressBar) rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      return new PlayerControlsBinding((RelativeLayout) rootView, containerLayout, actionButton,
          labelText, contentLayout, loadingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
