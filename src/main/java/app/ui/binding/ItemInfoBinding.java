/*
 * Binds the four views of a header layout, two texts, an image and a value text, under a
 * LinearLayout root. inflate builds LayoutIds.y0 without attaching it, attaches it only on
 * request, and then calls bind. bind checks ids q4, r4, s4 and t4 in that order and throws naming
 * the first one absent.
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

public final class ItemInfoBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView productDetailHeaderNameTextView;

  public final ImageView productDetailHeaderImageView;

  public final TextView productDetailHeaderDescriptionTextView;

  public final TextView productDetailHeaderPriceTextView;

  /**
   * valueText, the last id looked up (t4), is stored as productDetailHeaderPriceTextView; the
   * other parameters map to fields in the same order.
   */
  public ItemInfoBinding(LinearLayout rootView, TextView titleText,
      ImageView iconImage, TextView subtitleText, TextView valueText) {
    this.rootView = rootView;
    this.productDetailHeaderNameTextView = titleText;
    this.productDetailHeaderImageView = iconImage;
    this.productDetailHeaderDescriptionTextView = subtitleText;
    this.productDetailHeaderPriceTextView = valueText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so it returns the inflated root itself and
    // bind always receives that root, never the parent.
    View root = inflater.inflate(LayoutIds.y0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInfoBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = ViewIdResources.q4;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIdResources.r4;
      ImageView iconImage = (ImageView) rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIdResources.s4;
      TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIdResources.t4;
      TextView valueText = (TextView) rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout; a root of another class throws
      // ClassCastException here, after all four lookups have succeeded.
      return new ItemInfoBinding((LinearLayout) rootView, titleText, iconImage, subtitleText,
          valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
