/*
 * Binds a list row rooted in a LinearLayout. bind requires eleven child ids, checked in order, and
 * reports the first missing one in a NullPointerException. It keeps six text or divider views as
 * public fields. inflate creates the row, optionally attaches it, and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;

public final class ListItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    @NonNull
    public final TextView topTextView;

    public final TextView messageTextView;

    /**
     * Held as a plain View, so any view type may sit under list_divider.
     */
    public final View divider;

    public final TextView timeTextView;

    public final AppCompatTextView centerTextView;

    public final AppCompatTextView bottomTextView;



    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Binding is positional, and the names shift along the way. list_title arrives as labelText
     * and fills centerTextView; list_subtitle arrives as valueText and fills bottomTextView;
     * list_value arrives as detailText and fills timeTextView. list_divider arrives as rightIcon
     * and fills divider; list_label arrives as subText and fills topTextView; list_footer arrives
     * as leftIcon and fills messageTextView.
     */
    public ListItemBinding(@NonNull LinearLayout rootView,
                           AppCompatTextView labelText,
                           AppCompatTextView valueText,
                           TextView detailText,
                           LinearLayout heateContainer,
                           RelativeLayout subLabelText,
                           @NonNull TextView mainText,
                           LinearLayout centerItem,
                           View rightIcon,
                           ImageView centerText,
                           @NonNull TextView subText,
                           @NonNull TextView leftIcon) {
        this.rootView = rootView;
        this.centerTextView = labelText;
        this.bottomTextView = valueText;
        this.timeTextView = detailText;
        this.divider = rightIcon;
        this.topTextView = subText;
        this.messageTextView = leftIcon;
    }

    @NonNull
    public static ListItemBinding bind(@NonNull View rootView) {
        int id;
        // Each missing view breaks out with its id for the error message.
        missingId:
        {
            // The lookups follow the constructor's parameter order, and id is reassigned before
            // each one so the error names the exact missing view.
            id = ViewIdResources.list_title;
            AppCompatTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIdResources.list_subtitle;
            AppCompatTextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIdResources.list_value;
            TextView valueText = rootView.findViewById(id);
            if (valueText == null) {
                break missingId;
            }

            // list_value_row, list_detail_container, list_detail, list_center_row and list_icon
            // have no field of their own, yet a null for any of them still aborts bind.
            id = ViewIdResources.list_value_row;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = ViewIdResources.list_detail_container;
            RelativeLayout relativeLayout = rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = ViewIdResources.list_detail;
            TextView detailText = rootView.findViewById(id);
            if (detailText == null) {
                break missingId;
            }

            id = ViewIdResources.list_center_row;
            LinearLayout centerItem = rootView.findViewById(id);
            if (centerItem == null) {
                break missingId;
            }

            id = ViewIdResources.list_divider;
            View rightIcon = rootView.findViewById(id);
            if (rightIcon == null) {
                break missingId;
            }

            id = ViewIdResources.list_icon;
            ImageView centerText = rootView.findViewById(id);
            if (centerText == null) {
                break missingId;
            }

            id = ViewIdResources.list_label;
            TextView subText = rootView.findViewById(id);
            if (subText == null) {
                break missingId;
            }

            id = ViewIdResources.list_footer;
            TextView leftIcon = rootView.findViewById(id);
            if (leftIcon == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a LinearLayout.
            return new ListItemBinding((LinearLayout) rootView, titleText, subtitleText, valueText, linearLayout, relativeLayout,
                    detailText, centerItem, rightIcon, centerText, subText, leftIcon);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
                                          boolean attachToParent) {
        // Inflating unattached returns the row itself rather than the parent, which is what bind
        // expects as its root; parent is non-null here, and addView appends the row only when
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
