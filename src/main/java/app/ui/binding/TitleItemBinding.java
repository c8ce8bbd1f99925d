package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

/**
 * References to the title item's views. Through bind, all three texts are non-null.
 */
public final class TitleItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final TextView footerText;

    public TitleItemBinding(ConstraintLayout root,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            TextView footerText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * parent must be non-null when attachToParent is true. Adding by hand keeps the returned view
     * as the layout's own root.
     */
    public static TitleItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        final View view = inflater.inflate(LayoutIds.titleItem, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * titleText and subtitleText are typed AppCompatTextView, so the layout must use that class or
     * a subclass at those IDs. A plain TextView there throws ClassCastException on assignment, not
     * the missing-view error.
     */
    public static TitleItemBinding bind(View view) {
        int id;
        id = ViewIdResources.itemTitleText;
        AppCompatTextView titleText = view.findViewById(id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.itemSubtitleText;
        AppCompatTextView subtitleText = view.findViewById(id);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.itemFooterText;
        TextView footerText = view.findViewById(id);
        if (footerText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new TitleItemBinding((ConstraintLayout) view, titleText, subtitleText, footerText);
    }
}
