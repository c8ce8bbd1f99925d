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
 * Image + text views.
 */
public final class ImageTextBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout, so another root type throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView text;

    public ImageTextBinding(@NonNull ConstraintLayout root,
                            @NonNull ImageView image,
                            @NonNull TextView text) {
        this.root = root;
        this.image = image;
        this.text = text;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // attachToParent false returns the layout root for bind; attaching by hand needs a
        // non-null parent.
        View root = inflater.inflate(LayoutIds.image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required id not found; lookups run image first,
     * then text.
     */
    @NonNull
    public static ImageTextBinding bind(@NonNull View rootView) {
        int id;
        id = ViewIdResources.image_text_image;
        ImageView image = rootView.findViewById(id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        // The text id is also looked up by ButtonFormBinding.
        id = ViewIdResources.text;
        TextView text = rootView.findViewById(id);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        return new ImageTextBinding((ConstraintLayout) rootView, image, text);
    }
}
