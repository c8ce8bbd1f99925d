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
 * Two images with labels; only the first image is kept.
 */
public final class ImageGridBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView label;
    /**
     * labelTwo holds the view passed as labelThree, which bind finds under image_grid_label_two.
     */
    @NonNull
    public final TextView labelTwo;

    /**
     * imageTwo is required but not stored.
     */
    public ImageGridBinding(@NonNull ConstraintLayout root,
                            @NonNull ImageView image,
                            @NonNull TextView label,
                            @NonNull ImageView imageTwo,
                            @NonNull TextView labelThree) {
        this.root = root;
        this.image = image;
        this.label = label;
        this.labelTwo = labelThree;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImageGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // attachToParent false returns the layout root for bind. Attaching by hand needs a
        // non-null parent.
        View root = inflater.inflate(LayoutIds.image_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Four views are required in fixed order. The first id not found is named in a
     * NullPointerException, and a mismatched type throws ClassCastException.
     */
    @NonNull
    public static ImageGridBinding bind(@NonNull View rootView) {
        int id;
        id = ViewIdResources.image_grid_image;
        ImageView image = rootView.findViewById(id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        id = ViewIdResources.image_grid_label;
        TextView label = rootView.findViewById(id);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        id = ViewIdResources.image_grid_image_two;
        ImageView imageTwo = rootView.findViewById(id);
        if (imageTwo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        id = ViewIdResources.image_grid_label_two;
        TextView labelThree = rootView.findViewById(id);
        if (labelThree == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        // The fourth argument ends up in the labelTwo field, and root must be a ConstraintLayout
        // for this cast.
        return new ImageGridBinding((ConstraintLayout) rootView, image, label, imageTwo, labelThree);
    }
}
