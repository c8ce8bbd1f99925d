/*
 * Gives typed access to the seven child views of one row layout, held as final fields behind a
 * LinearLayout root. inflate builds the layout from LayoutIds.x0 and hands it straight to bind.
 * bind looks up each id in a fixed order and either builds the binding or throws, naming the first
 * id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;

public final class HeaderBinding implements ViewBinding {
  public final LinearLayout root;

  public final View choosableBorderTopView;

  public final View indentView;

  public final TextView choosableNameTextView;

  public final ImageView choosableMarkerImageView;

  public final TextView choosableDescriptionTextView;

  public final TextView choosablePriceTextView;

  public final View choosableBorderBottomView;

  /**
   * Arguments are stored in parameter order, so headerView fills choosableBorderTopView and
   * footerView fills choosableBorderBottomView; swapping arguments at a call site swaps the fields
   * without any error.
   */
  public HeaderBinding(LinearLayout root, View headerView,
      View contentView, TextView titleText, ImageView iconImage,
      TextView subtitleText, TextView timeText, View footerView) {
    this.root = root;
    this.choosableBorderTopView = headerView;
    this.indentView = contentView;
    this.choosableNameTextView = titleText;
    this.choosableMarkerImageView = iconImage;
    this.choosableDescriptionTextView = subtitleText;
    this.choosablePriceTextView = timeText;
    this.choosableBorderBottomView = footerView;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The addView below then attaches it only when asked. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(LayoutIds.x0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeaderBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = ViewIdResources.e0;
      // The lookups for e0, f0 and b3 take a plain View with no cast, so any view class passes
      // there. The others throw ClassCastException if the view found has another class.
      View headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = ViewIdResources.f0;
      View contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = ViewIdResources.g0;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIdResources.h0;
      ImageView iconImage = (ImageView) rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIdResources.i0;
      TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIdResources.j0;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = ViewIdResources.b3;
      View footerView = rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }

      return new HeaderBinding((LinearLayout) rootView, headerView, contentView, titleText,
          iconImage, subtitleText, timeText, footerView);
    }
    // getResourceName gives the id's full name in package:type/entry form, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
