/*
 * Binds a ConstraintLayout-rooted layout and keeps one text view from it. bind requires all three
 * ids, c1, d1 and e1, to resolve; a missing image or info view still makes bind throw, although
 * only the view under d1 is stored. inflate builds LayoutIds.Q, attaches it only when asked, and
 * then binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;

public final class ProfileHeaderBinding2 implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView currentLocationSubtitleTextView;

  public ProfileHeaderBinding2(ConstraintLayout rootView, ImageView headerImage,
      TextView descriptionText, TextView infoText) {
    this.rootView = rootView;
    // descriptionText, found under d1, becomes currentLocationSubtitleTextView.
    this.currentLocationSubtitleTextView = descriptionText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProfileHeaderBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.Q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileHeaderBinding2 bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = ViewIdResources.c1;
      ImageView headerImage = (ImageView) rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      id = ViewIdResources.d1;
      TextView descriptionText = (TextView) rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIdResources.e1;
      TextView infoText = (TextView) rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a root of another class fails
      // with ClassCastException rather than with the missing-view exception.
      return new ProfileHeaderBinding2((ConstraintLayout) rootView, headerImage, descriptionText,
          infoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
