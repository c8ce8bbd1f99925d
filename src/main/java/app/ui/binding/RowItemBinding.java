package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

/**
 * References to the row item's views, rooted at a LinearLayout. Through bind, all are non-null.
 */
public final class RowItemBinding implements ViewBinding {
    public final LinearLayout root;

    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;

    public RowItemBinding(LinearLayout root,
            ImageView iconImage,
            TextView titleText,
            TextView subtitleText) {
        this.root = root;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * parent must be non-null when attachToParent is true. Attaching by hand makes the layout's
     * own root the view handed to bind.
     */
    public static RowItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        final View view = inflater.inflate(LayoutIds.rowItem, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The three IDs are checked in order and the first missing one is named. The LinearLayout cast
     * runs last.
     */
    public static RowItemBinding bind(View view) {
        int id;
        id = ViewIdResources.rowIconImage;
        ImageView iconImage = view.findViewById(id);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.rowTitleText;
        TextView titleText = view.findViewById(id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.rowSubtitleText;
        TextView subtitleText = view.findViewById(id);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new RowItemBinding((LinearLayout) view, iconImage, titleText, subtitleText);
    }
}
