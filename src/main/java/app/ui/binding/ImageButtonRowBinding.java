/*
 * Binds a row layout rooted at a ConstraintLayout to an image button and a text view. inflate
 * creates the view tree and passes it to bind. bind finds both children by id and throws a
 * NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;

public final class ImageButtonRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final TextView errorTextView;

  /**
   * actionLabel is stored as errorTextView.
   */
  public ImageButtonRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton actionButton, @NonNull TextView actionLabel) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.errorTextView = actionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageButtonRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still takes layout params from parent. Attaching afterwards by
    // hand keeps the inflated row, not parent, as the view passed to bind.
    View root = inflater.inflate(LayoutIds.imageButtonRowId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageButtonRowBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the exception below.
    int id;
    // id tracks the current lookup, so on a break it identifies the missing view for the message.
    missingId: {
      id = ViewIdResources.actionButtonId;
      ImageButton actionButton = (ImageButton) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIdResources.actionLabelId;
      TextView actionLabel = (TextView) rootView.findViewById(id);
      if (actionLabel == null) {
        break missingId;
      }

      // The root is cast and must itself be a ConstraintLayout.
      return new ImageButtonRowBinding((ConstraintLayout) rootView, actionButton, actionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
