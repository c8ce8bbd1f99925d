/*
 * Resolves a fixed set of views inside an already inflated layout and holds them as final fields,
 * so callers reach them without repeated lookups. Only bind creates an instance. It looks up
 * twelve ids one after another under the given root and stops at the first lookup that returns
 * null. Otherwise it passes every found view to the constructor, which keeps ten of them. No
 * inflate method exists here, so the caller must inflate the layout first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.ids.ViewIdResources;

public final class DetailBinding implements ViewBinding {
  /**
   * Found under id Z; getRoot returns this view, so it serves as the binding's root.
   */
  public final LinearLayout centerView;

  public final TextView titleText;

  public final Button googleButton;

  public final ProgressBar progressBar;

  public final Button secondaryButton;

  public final Button tertiaryButton;

  public final TextView skipTextView;

  public final CheckBox termsCheckbox;

  public final TextView hintText;

  public final TextView footerText;

  public DetailBinding(ConstraintLayout constraintRoot, LinearLayout rootView,
      TextView titleText, Button primaryButton, ImageView headerImage,
      ProgressBar progressBar, Button secondaryButton,
      Button tertiaryButton, TextView messageText,
      CheckBox optionCheckBox, TextView hintText, TextView footerText,
      ConstraintLayout contentLayout) {
    this.centerView = rootView;
    this.titleText = titleText;
    // Holds the primaryButton argument, the view found under L2.
    this.googleButton = primaryButton;
    this.progressBar = progressBar;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.skipTextView = messageText;
    this.termsCheckbox = optionCheckBox;
    this.hintText = hintText;
    this.footerText = footerText;
  }

  @Override
  public LinearLayout getRoot() {
    // Returns the LinearLayout found under Z, which is a child of the view passed to bind; this
    // object does not hold that outer view.
    return centerView;
  }

  /**
   * findViewById searches rootView and all of its descendants. A view of another class under an
   * expected id fails at its cast with ClassCastException rather than reaching the missing-view
   * exception. Example: if O3 is absent, P1 and L2 resolve, the break leaves id at O3, and the
   * message names that resource.
   */
  public static DetailBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = ViewIdResources.Z;
      LinearLayout rootBinding = (LinearLayout) rootView.findViewById(id);
      if (rootBinding == null) {
        break missingId;
      }

      id = ViewIdResources.P1;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIdResources.L2;
      Button primaryButton = (Button) rootView.findViewById(id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ViewIdResources.O3;
      ImageView headerImage = (ImageView) rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      id = ViewIdResources.A4;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIdResources.n5;
      Button secondaryButton = (Button) rootView.findViewById(id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ViewIdResources.p5;
      Button tertiaryButton = (Button) rootView.findViewById(id);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = ViewIdResources.H5;
      TextView messageText = (TextView) rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = ViewIdResources.l6;
      CheckBox optionCheckBox = (CheckBox) rootView.findViewById(id);
      if (optionCheckBox == null) {
        break missingId;
      }

      id = ViewIdResources.m6;
      TextView hintText = (TextView) rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = ViewIdResources.B6;
      TextView footerText = (TextView) rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      id = ViewIdResources.C7;
      ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws even though all twelve
      // views were found.
      return new DetailBinding((ConstraintLayout) rootView, rootBinding, titleText, primaryButton,
          headerImage, progressBar, secondaryButton, tertiaryButton, messageText, optionCheckBox,
          hintText, footerText, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
