package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.minotra.sdk.view.CircleProgress;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

/**
 * References to the progress detail layout's views. Through bind, every stored field is non-null.
 */
public final class ProgressDetailBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatTextView titleText;
    public final CircleProgress progressView;
    public final TextView statusText;
    public final ImageView iconImage;
    public final TextView detailText;
    public final RecyclerView listView;
    public final TextView footerText;
    public final TextView hintText;

    /**
     * bind passes the same view as root and rootLayout. dividerView is typed plain View, so any
     * view class at that ID is accepted. Several TextView arguments are positional and must match
     * bind's order, since a swap still compiles.
     */
    public ProgressDetailBinding(ConstraintLayout root,
            AppCompatTextView titleText,
            CircleProgress progressView,
            View dividerView,
            TextView statusText,
            ImageView iconImage,
            TextView detailText,
            RecyclerView listView,
            TextView footerText,
            ConstraintLayout rootLayout,
            TextView hintText) {
        this.root = root;
        this.titleText = titleText;
        this.progressView = progressView;
        this.statusText = statusText;
        this.iconImage = iconImage;
        this.detailText = detailText;
        this.listView = listView;
        this.footerText = footerText;
        this.hintText = hintText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * parent must be non-null when attachToParent is true. Adding by hand keeps the returned view
     * as the layout's root, which bind casts.
     */
    public static ProgressDetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.progressDetail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Nine child IDs are looked up in order. The first missing one throws NullPointerException
     * naming its resource.
     */
    public static ProgressDetailBinding bind(View view) {
        int id;
        id = ViewIdResources.detailTitleText;
        AppCompatTextView titleText = view.findViewById(id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.detailProgressView;
        // The layout must use CircleProgress or a subclass at this ID, or assignment throws
        // ClassCastException.
        CircleProgress progressView = view.findViewById(id);
        if (progressView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.detailDividerView;
        View dividerView = view.findViewById(id);
        if (dividerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.detailStatusText;
        TextView statusText = view.findViewById(id);
        if (statusText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.detailIconImage;
        ImageView iconImage = view.findViewById(id);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.detailText;
        TextView detailText = view.findViewById(id);
        if (detailText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.detailListView;
        RecyclerView listView = view.findViewById(id);
        if (listView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.detailFooterText;
        TextView footerText = view.findViewById(id);
        if (footerText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // This cast runs before the hint lookup. A root that isn't a ConstraintLayout fails with
        // ClassCastException even when the hint ID is missing.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        id = ViewIdResources.detailHintText;
        TextView hintText = view.findViewById(id);
        if (hintText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new ProgressDetailBinding((ConstraintLayout) view,
                titleText,
                progressView,
                dividerView,
                statusText,
                iconImage,
                detailText,
                listView,
                footerText,
                rootLayout,
                hintText);
    }

}
