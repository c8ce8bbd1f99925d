/*
 * Binds a ConstraintLayout-rooted bar and keeps its inner content layout and the text view under
 * J6. bind requires five ids in order, k, l, s1, I6 and J6. A missing title, divider or label
 * makes bind throw even though those views are not kept. inflate builds LayoutIds.i, attaches it
 * optionally, and then binds it.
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

public final class TitleBarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final TextView totalValueTextView;

  public TitleBarBinding(ConstraintLayout rootView, TextView titleText,
      ConstraintLayout contentLayout, View divider, TextView labelText,
      TextView infoText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    // infoText, found under J6, is the view stored as totalValueTextView.
    this.totalValueTextView = infoText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TitleBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TitleBarBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = ViewIdResources.k;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIdResources.l;
      ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIdResources.s1;
      // Plain View lookup with no cast, so any view class under s1 passes as long as it exists.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIdResources.I6;
      TextView labelText = (TextView) rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = ViewIdResources.J6;
      TextView infoText = (TextView) rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root class surfaces as ClassCastException only once
      // every required id has resolved.
      return new TitleBarBinding((ConstraintLayout) rootView, titleText, contentLayout, divider,
          labelText, infoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
