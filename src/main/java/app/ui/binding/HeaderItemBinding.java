package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

/**
 * References to the header item's views. Through bind, titleText and valueText are non-null.
 */
public final class HeaderItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView titleText;
    public final TextView valueText;

    public HeaderItemBinding(ConstraintLayout root,
            ImageView iconView,
            TextView titleText,
            TextView valueText,
            ImageView dividerView) {
        this.root = root;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * parent must be non-null when attachToParent is true. Attaching by hand keeps the inflated
     * root as the view passed to bind rather than the parent.
     */
    public static HeaderItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        final View view = inflater.inflate(LayoutIds.headerItem, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * All four IDs must exist in the layout or this throws. The lookup order decides which missing
     * ID the message names.
     */
    public static HeaderItemBinding bind(View view) {
        int id;
        id = ViewIdResources.headerIconView;
        ImageView iconView = view.findViewById(id);
        if (iconView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.headerTitleText;
        TextView titleText = view.findViewById(id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.headerValueText;
        TextView valueText = view.findViewById(id);
        if (valueText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.headerDividerView;
        ImageView dividerView = view.findViewById(id);
        if (dividerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new HeaderItemBinding((ConstraintLayout) view, iconView, titleText, valueText, dividerView);
    }
}
