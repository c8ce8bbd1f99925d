package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

/**
 * Label, image and caption views plus one more text view that is looked up but not kept.
 */
public final class PageHeaderBinding implements ViewBinding {
    /**
     * Root of the page_header layout. bind casts the inflated root to ConstraintLayout, so a
     * layout with another root type throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView label;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView caption;

    /**
     * fromText must be non-null but is not stored, so callers cannot reach that view through this
     * binding.
     */
    public PageHeaderBinding(@NonNull ConstraintLayout root,
                             @NonNull TextView label,
                             @NonNull ImageView image,
                             @NonNull TextView caption,
                             @NonNull TextView fromText) {
        this.root = root;
        this.label = label;
        this.image = image;
        this.caption = caption;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout's own root rather
        // than the parent, which bind needs; the parent only supplies layout params. When
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(LayoutIds.page_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view in order and throws NullPointerException naming the first id not
     * found. A view of the wrong type throws ClassCastException at its assignment.
     */
    @NonNull
    public static PageHeaderBinding bind(@NonNull View rootView) {
        int id;
        id = ViewIdResources.page_header_label;
        TextView label = rootView.findViewById(id);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        id = ViewIdResources.page_header_image;
        ImageView image = rootView.findViewById(id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        id = ViewIdResources.page_header_caption;
        TextView caption = rootView.findViewById(id);
        if (caption == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        // label_one is also looked up by ButtonFormBinding.
        id = ViewIdResources.label_one;
        TextView fromText = rootView.findViewById(id);
        if (fromText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        return new PageHeaderBinding((ConstraintLayout) rootView, label, image, caption, fromText);
    }
}
