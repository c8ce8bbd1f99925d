/*
 * Binds an order summary layout rooted at a ConstraintLayout to its text views, a divider, a
 * circular logo, a title and a nested progress panel. inflate creates the tree and passes it to
 * bind, which looks up each child by id in order and wraps the progress panel view through
 * ProgressBinding2.bind. Two Barrier views must also be present for bind to succeed. The first
 * absent view stops the search with a NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OrderSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView action1TextView;

  @NonNull
  public final TextView action2TextView;

  @NonNull
  public final TextView action3TextView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView secondLineTextView;

  @NonNull
  public final CircleImageView logoImageView;

  @NonNull
  public final AppCompatTextView firstLineTextView;

  @NonNull
  public final ProgressBinding2 orderEstimatedTimeView;

  @NonNull
  public final TextView thirdLineTextView;

  @NonNull
  public final TextView loyaltyTextView;

  /**
   * Parameters map to fields with other names: totalLabel, subtotal and tax to the three action
   * text views, divider to bottomView, totalValue to secondLineTextView, icon to logoImageView,
   * titleText to firstLineTextView, progressPanel to orderEstimatedTimeView, statusText to
   * thirdLineTextView and footerText to loyaltyTextView.
   */
  public OrderSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView totalLabel,
      @NonNull TextView subtotal, @NonNull TextView tax, @NonNull Barrier orderBarrierTop,
      @NonNull Barrier orderBarrierBottom, @NonNull View divider, @NonNull TextView totalValue,
      @NonNull CircleImageView icon, @NonNull AppCompatTextView titleText,
      @NonNull ProgressBinding2 progressPanel, @NonNull TextView statusText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.action1TextView = totalLabel;
    this.action2TextView = subtotal;
    this.action3TextView = tax;
    this.bottomView = divider;
    this.secondLineTextView = totalValue;
    this.logoImageView = icon;
    this.firstLineTextView = titleText;
    this.orderEstimatedTimeView = progressPanel;
    this.thirdLineTextView = statusText;
    this.loyaltyTextView = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated summary, not parent, is returned and bound.
    // parent still provides the layout params, and attaching is done afterwards when asked.
    View root = inflater.inflate(LayoutIds.orderSummaryId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the exception below.
    int id;
    // id is set before each lookup, so after a break it holds the missing view's id.
    missingId: {
      id = ViewIdResources.totalLabelId;
      TextView totalLabel = (TextView) rootView.findViewById(id);
      if (totalLabel == null) {
        break missingId;
      }

      id = ViewIdResources.subtotalId;
      TextView subtotal = (TextView) rootView.findViewById(id);
      if (subtotal == null) {
        break missingId;
      }

      id = ViewIdResources.taxId;
      TextView tax = (TextView) rootView.findViewById(id);
      if (tax == null) {
        break missingId;
      }

      id = ViewIdResources.orderBarrierTopId;
      Barrier orderBarrierTop = (Barrier) rootView.findViewById(id);
      if (orderBarrierTop == null) {
        break missingId;
      }

      id = ViewIdResources.orderBarrierBottomId;
      Barrier orderBarrierBottom = (Barrier) rootView.findViewById(id);
      if (orderBarrierBottom == null) {
        break missingId;
      }

      id = ViewIdResources.dividerId;
      // The divider is kept as a plain View, so any widget type under dividerId is accepted.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIdResources.totalValueId;
      TextView totalValue = (TextView) rootView.findViewById(id);
      if (totalValue == null) {
        break missingId;
      }

      id = ViewIdResources.iconId;
      // icon must be a CircleImageView; a plain ImageView under iconId throws ClassCastException.
      CircleImageView icon = (CircleImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIdResources.titleTextId;
      AppCompatTextView titleText = (AppCompatTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIdResources.progressPanelId;
      View progressPanel = rootView.findViewById(id);
      if (progressPanel == null) {
        break missingId;
      }
      // The panel is wrapped in its own binding as soon as it is found, before the remaining
      // lookups run. The wrapper, not the raw view, is what gets stored.
      ProgressBinding2 binding_progressPanel = ProgressBinding2.bind(progressPanel);

      id = ViewIdResources.statusTextId;
      TextView statusText = (TextView) rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = ViewIdResources.footerTextId;
      TextView footerText = (TextView) rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new OrderSummaryBinding((ConstraintLayout) rootView, totalLabel, subtotal, tax,
          orderBarrierTop, orderBarrierBottom, divider, totalValue, icon, titleText,
          binding_progressPanel, statusText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
