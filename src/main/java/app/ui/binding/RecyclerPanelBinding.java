/*
 * Binds a panel rooted at a ConstraintLayout to an UntouchableRecyclerView and text views. inflate
 * creates the tree and passes it to bind. bind looks up four children by id in order and throws a
 * NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;

import com.minotra.sdk.view.UntouchableRecyclerView;

public final class RecyclerPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UntouchableRecyclerView expandAggregatorRecyclerView;

  @NonNull
  public final TextView expandAggregatorTitleTextView;

  @NonNull
  public final TextView expandAggregatorTextView;

  /**
   * Parameters map to fields: recyclerView to expandAggregatorRecyclerView, headerText to
   * expandAggregatorTitleTextView and footerText to expandAggregatorTextView.
   */
  public RecyclerPanelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull UntouchableRecyclerView recyclerView, @NonNull TextView headerText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.expandAggregatorRecyclerView = recyclerView;
    this.expandAggregatorTitleTextView = headerText;
    this.expandAggregatorTextView = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the panel itself for bind, with parent still supplying layout
    // params. Attaching is done afterwards when asked.
    View root = inflater.inflate(LayoutIds.recyclerPanelId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPanelBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the exception below.
    int id;
    // id is set before each lookup, so after a break it names the missing view for the message.
    missingId: {
      id = ViewIdResources.panelTitleTextId;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIdResources.recyclerViewId;
      // The view under recyclerViewId must be an UntouchableRecyclerView; a view of another type
      // throws ClassCastException.
      UntouchableRecyclerView recyclerView = (UntouchableRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIdResources.panelHeaderTextId;
      TextView headerText = (TextView) rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = ViewIdResources.panelFooterTextId;
      TextView footerText = (TextView) rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast.
      return new RecyclerPanelBinding((ConstraintLayout) rootView, titleText, recyclerView,
          headerText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
