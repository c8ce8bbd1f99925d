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
 * Typed holder for the item info row: a LinearLayout root with an icon and three text views.
 */
public final class ItemInfoBinding2 implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;

    public ItemInfoBinding2(
            LinearLayout rootView,
            ImageView iconView,
            TextView titleView,
            TextView subtitleView,
            TextView detailView
    ) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * All four children are required. The exception names the first one missing, in the order
     * icon, title, subtitle, detail. A child of a different class than its cast throws
     * ClassCastException instead.
     */
    public static ItemInfoBinding2 bind(View view) {
        int id = ViewIdResources.item_info_icon;
        ImageView iconView = (ImageView) view.findViewById(id);
        if (iconView != null) {
            id = ViewIdResources.item_info_title;
            TextView titleView = (TextView) view.findViewById(id);
            if (titleView != null) {
                id = ViewIdResources.item_info_subtitle;
                TextView subtitleView = (TextView) view.findViewById(id);
                if (subtitleView != null) {
                    id = ViewIdResources.item_info_detail;
                    TextView detailView = (TextView) view.findViewById(id);
                    if (detailView != null) {
                        return new ItemInfoBinding2(
                                (LinearLayout) view,
                                iconView,
                                titleView,
                                subtitleView,
                                detailView
                        );
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Passing false to the inflater makes it return the new row itself, which bind needs as its
     * root. parent still supplies layout params, and the row is attached only on request.
     */
    public static ItemInfoBinding2 inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(LayoutIds.layout_item_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
