/*
 * Binds a layout that is a single ImageView: inflate creates it, and bind wraps the root itself
 * with no child lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;

public final class ImageOnlyBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public ImageOnlyBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.imageOnlyId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageOnlyBinding bind(@NonNull View rootView) {
    // There are no children to look up, so the only check is that rootView itself is not null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ImageOnlyBinding((ImageView) rootView);
  }
}
