/*
 * Binds a row layout with a top view, two image buttons, three text views and a radio button, all
 * kept as public final fields under a LinearLayout root. inflate builds LayoutIds.z0 and passes it
 * to bind. bind checks seven ids in order and throws naming the first one missing. Fields match
 * the constructor parameters one to one, in order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;

public final class ToggleRowBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final View headerView;

  public final ImageButton leftButton;

  public final TextView titleText;

  public final ImageButton rightButton;

  public final TextView subtitleText;

  public final TextView detailText;

  /**
   * The cast in bind requires an AppCompatRadioButton, so a plain RadioButton under C5 throws
   * ClassCastException.
   */
  public final AppCompatRadioButton selectRadio;

  public ToggleRowBinding(LinearLayout rootView, View headerView,
      ImageButton leftButton, TextView titleText,
      ImageButton rightButton, TextView subtitleText,
      TextView detailText, AppCompatRadioButton selectRadio) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.leftButton = leftButton;
    this.titleText = titleText;
    this.rightButton = rightButton;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.selectRadio = selectRadio;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ToggleRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflated root is returned unattached for the caller to place.
    // With true, addView appends it as the parent's last child.
    View root = inflater.inflate(LayoutIds.z0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToggleRowBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // HeaderBinding checks b3 last, but here it comes first, so a root lacking all of these
      // children reports b3.
      id = ViewIdResources.b3;
      View headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = ViewIdResources.w5;
      ImageButton leftButton = (ImageButton) rootView.findViewById(id);
      if (leftButton == null) {
        break missingId;
      }

      id = ViewIdResources.x5;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Example: if z5 is missing, b3, w5 and x5 resolve, the break leaves id at z5, and the
      // exception names that resource.
      id = ViewIdResources.z5;
      ImageButton rightButton = (ImageButton) rootView.findViewById(id);
      if (rightButton == null) {
        break missingId;
      }

      id = ViewIdResources.A5;
      TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIdResources.B5;
      TextView detailText = (TextView) rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = ViewIdResources.C5;
      AppCompatRadioButton selectRadio = (AppCompatRadioButton) rootView.findViewById(id);
      if (selectRadio == null) {
        break missingId;
      }

      return new ToggleRowBinding((LinearLayout) rootView, headerView, leftButton, titleText,
          rightButton, subtitleText, detailText, selectRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
