/*
 * Binds a layout whose root is a ConstraintLayout to an image view and a text view found by
 * resource id. bind looks up both children in turn and wraps them with the root. If either is
 * absent, the first one absent raises a NullPointerException that names its resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.ids.ViewIdResources;

public final class BadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aggregatorLogoImageView;

  @NonNull
  public final TextView aggregatorNameTextView;

  public BadgeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView badgeIcon,
      @NonNull TextView badgeText) {
    this.rootView = rootView;
    this.aggregatorLogoImageView = badgeIcon;
    this.aggregatorNameTextView = badgeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the exception below.
    int id;
    // id is set before each lookup, so after a break it still holds the missing view's id for the
    // message below.
    missingId: {
      id = ViewIdResources.imageId;
      ImageView badgeIcon = (ImageView) rootView.findViewById(id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = ViewIdResources.textId;
      TextView badgeText = (TextView) rootView.findViewById(id);
      if (badgeText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new BadgeBinding((ConstraintLayout) rootView, badgeIcon, badgeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
