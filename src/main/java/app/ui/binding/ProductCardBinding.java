/*
 * Binds a product card rooted at a ConstraintLayout to its title, image and text views. inflate
 * creates the tree and passes it to bind, which looks up seven children by id in order and fails
 * with a NullPointerException naming the first absent one. A second image and two Barriers are
 * among the required views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;

public final class ProductCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView aggregatorNameTextView;

  @NonNull
  public final ImageView aggregatorLogoImageView;

  @NonNull
  public final TextView aggregatorDistanceTextView;

  @NonNull
  public final TextView aggregatorSeeMoreTextView;

  /**
   * Parameters map to fields: title to aggregatorNameTextView, image to aggregatorLogoImageView,
   * price to aggregatorDistanceTextView and subtitle to aggregatorSeeMoreTextView.
   */
  public ProductCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull ImageView image, @NonNull TextView price, @NonNull TextView subtitle,
      @NonNull ImageView extraImage, @NonNull Barrier topBarrier,
      @NonNull Barrier bottomBarrier) {
    this.rootView = rootView;
    this.aggregatorNameTextView = title;
    this.aggregatorLogoImageView = image;
    this.aggregatorDistanceTextView = price;
    this.aggregatorSeeMoreTextView = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent supply layout params while bind still receives the card
    // root. Attaching, when asked, is done afterwards.
    View root = inflater.inflate(LayoutIds.productCardId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the exception below.
    int id;
    // id holds the id of the current lookup, so a break leaves it naming the missing view.
    missingId: {
      id = ViewIdResources.titleId;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // imageId and textId are the same constants that BadgeBinding looks up, so changes to them
      // reach both bindings.
      id = ViewIdResources.imageId;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = ViewIdResources.textId;
      // The view under textId is cast as a TextView and ends up as the distance text field.
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = ViewIdResources.subtitleId;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIdResources.extraImageId;
      ImageView extraImage = (ImageView) rootView.findViewById(id);
      if (extraImage == null) {
        break missingId;
      }

      id = ViewIdResources.topBarrierId;
      Barrier topBarrier = (Barrier) rootView.findViewById(id);
      if (topBarrier == null) {
        break missingId;
      }

      id = ViewIdResources.bottomBarrierId;
      Barrier bottomBarrier = (Barrier) rootView.findViewById(id);
      if (bottomBarrier == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast.
      return new ProductCardBinding((ConstraintLayout) rootView, title, image, price, subtitle,
          extraImage, topBarrier, bottomBarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
