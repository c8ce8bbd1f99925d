/*
 * Binds a ConstraintLayout-rooted layout with two text views, found under a2 and b2 and stored as
 * a label field and a value field. inflate builds LayoutIds.j, attaches it only on request, and
 * calls bind. bind names a2 if that view is absent, even when b2 is also absent, and names b2 only
 * when a2 resolved.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;

public final class TwoLineBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView extraLabelTextView;

  public final TextView extraValueTextView;

  /**
   * firstText becomes extraLabelTextView and secondText becomes extraValueTextView, following the
   * lookup order a2 then b2.
   */
  public TwoLineBinding(ConstraintLayout rootView, TextView firstText,
      TextView secondText) {
    this.rootView = rootView;
    this.extraLabelTextView = firstText;
    this.extraValueTextView = secondText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TwoLineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.j, parent, false);
    // Attaching here rather than through inflate's own flag means bind always receives the
    // inflated root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TwoLineBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = ViewIdResources.a2;
      TextView firstText = (TextView) rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = ViewIdResources.b2;
      TextView secondText = (TextView) rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      return new TwoLineBinding((ConstraintLayout) rootView, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
