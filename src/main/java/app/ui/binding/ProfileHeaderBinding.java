/*
 * Binds a profile header rooted at a ConstraintLayout to two texts, a button, a circular avatar, a
 * nested progress panel, a status text, and a row layout with its text. inflate creates the tree
 * and passes it to bind. bind looks up each child by id in order, wraps the panel through
 * ProgressBinding2.bind, and throws a NullPointerException naming the first absent view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView myOrder1TextView;

  @NonNull
  public final TextView myOrder2TextView;

  @NonNull
  public final Button simpleButton;

  @NonNull
  public final CircleImageView simpleLogoImageView;

  @NonNull
  public final ProgressBinding2 simpleOrderEstimatedTimeView;

  @NonNull
  public final AppCompatTextView simpleStatusTextView;

  @NonNull
  public final LinearLayout simpleSocialUserView;

  @NonNull
  public final TextView simpleSocialUserTextView;

  /**
   * Parameters map to fields with other names: nameText and emailText to myOrder1TextView and
   * myOrder2TextView, actionButton to simpleButton, avatarImage to simpleLogoImageView,
   * loadingPanel to simpleOrderEstimatedTimeView, statusText to simpleStatusTextView, buttonRow to
   * simpleSocialUserView and footerText to simpleSocialUserTextView.
   */
  public ProfileHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameText,
      @NonNull TextView emailText, @NonNull Button actionButton,
      @NonNull CircleImageView avatarImage, @NonNull ProgressBinding2 loadingPanel,
      @NonNull AppCompatTextView statusText, @NonNull LinearLayout buttonRow,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.myOrder1TextView = nameText;
    this.myOrder2TextView = emailText;
    this.simpleButton = actionButton;
    this.simpleLogoImageView = avatarImage;
    this.simpleOrderEstimatedTimeView = loadingPanel;
    this.simpleStatusTextView = statusText;
    this.simpleSocialUserView = buttonRow;
    this.simpleSocialUserTextView = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated header itself is returned for binding. parent still
    // supplies the layout params, and attaching happens afterwards if requested.
    View root = inflater.inflate(LayoutIds.profileHeaderId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the exception below.
    int id;
    // id is updated before each lookup, so after a break it holds the missing view's id.
    missingId: {
      id = ViewIdResources.nameTextId;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIdResources.emailTextId;
      TextView emailText = (TextView) rootView.findViewById(id);
      if (emailText == null) {
        break missingId;
      }

      id = ViewIdResources.profileActionButtonId;
      Button actionButton = (Button) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIdResources.avatarImageId;
      CircleImageView avatarImage = (CircleImageView) rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ViewIdResources.loadingPanelId;
      // The panel is kept as a plain View until it is wrapped, so only its presence is checked
      // here. The stored field holds the ProgressBinding2 made on the next line.
      View loadingPanel = rootView.findViewById(id);
      if (loadingPanel == null) {
        break missingId;
      }
      ProgressBinding2 binding_loadingPanel = ProgressBinding2.bind(loadingPanel);

      id = ViewIdResources.profileStatusTextId;
      // statusText must be an AppCompatTextView, a narrower type than the other text views here.
      AppCompatTextView statusText = (AppCompatTextView) rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = ViewIdResources.buttonRowId;
      LinearLayout buttonRow = (LinearLayout) rootView.findViewById(id);
      if (buttonRow == null) {
        break missingId;
      }

      id = ViewIdResources.profileFooterTextId;
      TextView footerText = (TextView) rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast.
      return new ProfileHeaderBinding((ConstraintLayout) rootView, nameText, emailText, actionButton,
          avatarImage, binding_loadingPanel, statusText, buttonRow, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
