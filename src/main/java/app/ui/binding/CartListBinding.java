/*
 * Binds the cart list layout, whose root is a ScrollView, to its container, edit text, message
 * texts, recycler view and share image. inflate builds the view tree and hands it to bind. bind
 * finds each child by resource id in a fixed order and fails with a NullPointerException naming
 * the first absent one. The scrollView field is not looked up, because it is the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;

public final class CartListBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ConstraintLayout sharableContent;

  @NonNull
  public final EditText socialGroupShareEditText;

  @NonNull
  public final TextView socialGroupShareMessageTextView;

  @NonNull
  public final TextView socialGroupShareNotOrderedTextView;

  @NonNull
  public final RecyclerView socialGroupShareRecyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView shareButton;

  /**
   * Constructor arguments land in fields with different names: listContainer in sharableContent,
   * searchInput in the edit text, headerText in the message text, footerText in the not-ordered
   * text, listView in the recycler view, scrollBody in scrollView and closeImage in shareButton.
   */
  public CartListBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout listContainer, @NonNull EditText searchInput,
      @NonNull TextView headerText, @NonNull TextView footerText,
      @NonNull RecyclerView listView, @NonNull ScrollView scrollBody,
      @NonNull ImageView closeImage, @NonNull TextView footerText2) {
    this.rootView = rootView;
    this.sharableContent = listContainer;
    this.socialGroupShareEditText = searchInput;
    this.socialGroupShareMessageTextView = headerText;
    this.socialGroupShareNotOrderedTextView = footerText;
    this.socialGroupShareRecyclerView = listView;
    this.scrollView = scrollBody;
    this.shareButton = closeImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. Attaching is then
    // done by hand, so bind always receives the inflated root rather than parent.
    View root = inflater.inflate(LayoutIds.cartListId, parent, false);
    // A null parent works only when attachToParent is false; with true, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartListBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the exception below.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = ViewIdResources.listContainerId;
      ConstraintLayout listContainer = (ConstraintLayout) rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = ViewIdResources.searchInputId;
      EditText searchInput = (EditText) rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = ViewIdResources.headerTextId;
      TextView headerText = (TextView) rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = ViewIdResources.cartFooterTextId;
      TextView footerText = (TextView) rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      id = ViewIdResources.listId;
      RecyclerView listView = (RecyclerView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // Nothing is looked up here: the root is cast and reused, so scrollView and rootView refer
      // to the same object.
      ScrollView scrollBody = (ScrollView) rootView;

      id = ViewIdResources.closeImageId;
      ImageView closeImage = (ImageView) rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = ViewIdResources.extraTextId;
      TextView footerText2 = (TextView) rootView.findViewById(id);
      if (footerText2 == null) {
        break missingId;
      }

      return new CartListBinding((ScrollView) rootView, listContainer, searchInput, headerText,
          footerText, listView, scrollBody, closeImage, footerText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
