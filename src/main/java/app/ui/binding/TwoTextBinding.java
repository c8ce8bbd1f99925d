/*
 * Binds a layout rooted at a ConstraintLayout that holds two text views. inflate creates the tree
 * and passes it to bind, which requires both views by id in order and throws a
 * NullPointerException naming the first absent one. The binding exposes secondaryText as a field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;

public final class TwoTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView secondaryText;

  public TwoTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView primaryText,
      @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached keeps the inflated root, not parent, as the view bound below. Attaching
    // is done by hand when asked.
    View root = inflater.inflate(LayoutIds.twoTextId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTextBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the exception below.
    int id;
    // id tracks the current lookup, so a break leaves it naming the missing view.
    missingId: {
      id = ViewIdResources.primaryTextId;
      TextView primaryText = (TextView) rootView.findViewById(id);
      if (primaryText == null) {
        break missingId;
      }

      id = ViewIdResources.secondaryTextId;
      TextView secondaryText = (TextView) rootView.findViewById(id);
      if (secondaryText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast.
      return new TwoTextBinding((ConstraintLayout) rootView, primaryText, secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
