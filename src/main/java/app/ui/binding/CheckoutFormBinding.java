/*
 * Binds a form layout rooted at a LinearLayout to its save button, progress bar, scroll view,
 * toolbar and logo, to pairs of input fields and error texts, and to a spinner. bind looks up
 * every child by resource id in a fixed order, casts each to its expected widget type, and wraps
 * them with the root. The first absent view stops the search and raises a NullPointerException
 * naming its resource, so the layout must contain every id for binding to succeed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.res.ids.ViewIdResources;

public final class CheckoutFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button editAccountSaveButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText userNameEditText;

  @NonNull
  public final TextView userNameErrorTextView;

  @NonNull
  public final EditText userCpfEditText;

  @NonNull
  public final TextView userCpfErrorTextView;

  @NonNull
  public final TextView userGenderErrorTextView;

  @NonNull
  public final Spinner userGenderSpinner;

  @NonNull
  public final EditText userTelephoneEditText;

  @NonNull
  public final TextView userTelephoneErrorTextView;

  @NonNull
  public final EditText userBirthdayEditText;

  @NonNull
  public final TextView userBirthdayErrorTextView;

  /**
   * Parameters map onto fields with different names: nameInput and nameLabel to the user name
   * pair, codeInput and codeLabel to the userCpf pair, countryLabel and countrySpinner to the
   * gender pair, phoneInput and phoneLabel to the telephone pair, emailInput and emailLabel to the
   * birthday pair, and submitButton to editAccountSaveButton.
   */
  public CheckoutFormBinding(@NonNull LinearLayout rootView, @NonNull Button submitButton,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull ImageView logo, @NonNull EditText nameInput, @NonNull TextView nameLabel,
      @NonNull EditText codeInput, @NonNull TextView codeLabel, @NonNull TextView countryLabel,
      @NonNull Spinner countrySpinner, @NonNull EditText phoneInput, @NonNull TextView phoneLabel,
      @NonNull EditText emailInput, @NonNull TextView emailLabel) {
    this.rootView = rootView;
    this.editAccountSaveButton = submitButton;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.logo = logo;
    this.userNameEditText = nameInput;
    this.userNameErrorTextView = nameLabel;
    this.userCpfEditText = codeInput;
    this.userCpfErrorTextView = codeLabel;
    this.userGenderErrorTextView = countryLabel;
    this.userGenderSpinner = countrySpinner;
    this.userTelephoneEditText = phoneInput;
    this.userTelephoneErrorTextView = phoneLabel;
    this.userBirthdayEditText = emailInput;
    this.userBirthdayErrorTextView = emailLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutFormBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the exception below.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it pointing at the
    // missing view.
    missingId: {
      // Lookup order decides which id is reported. If both nameLabelId and phoneInputId are
      // absent, the search stops at nameLabelId, and only that one appears in the message.
      id = ViewIdResources.submitButtonId;
      // Each cast assumes the view under that id has the stated type. A different widget throws
      // ClassCastException rather than the missing-view error.
      Button submitButton = (Button) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = ViewIdResources.progressBarId;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // This scrollView is a child found by id, not the root.
      id = ViewIdResources.scrollViewId;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIdResources.toolbarId;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIdResources.logoId;
      ImageView logo = (ImageView) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = ViewIdResources.nameInputId;
      EditText nameInput = (EditText) rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = ViewIdResources.nameLabelId;
      TextView nameLabel = (TextView) rootView.findViewById(id);
      if (nameLabel == null) {
        break missingId;
      }

      id = ViewIdResources.codeInputId;
      EditText codeInput = (EditText) rootView.findViewById(id);
      if (codeInput == null) {
        break missingId;
      }

      id = ViewIdResources.codeLabelId;
      TextView codeLabel = (TextView) rootView.findViewById(id);
      if (codeLabel == null) {
        break missingId;
      }

      id = ViewIdResources.countryLabelId;
      TextView countryLabel = (TextView) rootView.findViewById(id);
      if (countryLabel == null) {
        break missingId;
      }

      id = ViewIdResources.countrySpinnerId;
      Spinner countrySpinner = (Spinner) rootView.findViewById(id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = ViewIdResources.phoneInputId;
      EditText phoneInput = (EditText) rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = ViewIdResources.phoneLabelId;
      TextView phoneLabel = (TextView) rootView.findViewById(id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = ViewIdResources.emailInputId;
      EditText emailInput = (EditText) rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = ViewIdResources.emailLabelId;
      TextView emailLabel = (TextView) rootView.findViewById(id);
      if (emailLabel == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a LinearLayout.
      return new CheckoutFormBinding((LinearLayout) rootView, submitButton, progressBar, scrollView,
          toolbar, logo, nameInput, nameLabel, codeInput, codeLabel, countryLabel, countrySpinner,
          phoneInput, phoneLabel, emailInput, emailLabel);
    }
    // getResourceName turns the numeric id back into its package-qualified resource name for the
    // message. An id the resources do not know would throw NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
