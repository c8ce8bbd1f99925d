/*
 * Binds a single-image layout rooted at a ConstraintLayout. A binding comes either from an
 * existing view through bind, or from inflate, which inflates the layout resource and then calls
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

/**
 * Lightweight binding for single image layout.
 */
public final class SingleImageBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ImageView iconImage;

    public SingleImageBinding(
            ConstraintLayout rootView,
            ImageView iconImage
    ) {
        this.rootView = rootView;
        this.iconImage = iconImage;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * There is only one required child, so no labelled block is used. The lookup is checked
     * directly, and a missing view throws with its resource name. A root that is not a
     * ConstraintLayout fails the cast with ClassCastException.
     */
    public static SingleImageBinding bind(View view) {
        int id = ViewIdResources.single_icon_image;
        ImageView iconImage = view.findViewById(id);

        if (iconImage == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new SingleImageBinding((ConstraintLayout) view, iconImage);
    }

    /**
     * Passing false during inflation means the parent only supplies layout parameters. The root is
     * added afterwards, and only when attachToParent is true.
     */
    public static SingleImageBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(LayoutIds.single_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
