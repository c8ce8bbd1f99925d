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
 * Lightweight binding for image label layout.
 */
public final class ImageLabelBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ImageView iconImage;
    public final TextView labelText;

    public ImageLabelBinding(
            ConstraintLayout rootView,
            ImageView iconImage,
            TextView labelText
    ) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ImageLabelBinding bind(View view) {
        int id = ViewIdResources.image_label_icon;
        // Stops at the first missing view so that its ID is the one reported.
        missingView:
        {
            ImageView iconImage = view.findViewById(id);
            if (iconImage == null) {
                break missingView;
            }

            id = ViewIdResources.image_label_text;
            TextView labelText = view.findViewById(id);
            if (labelText == null) {
                break missingView;
            }

            return new ImageLabelBinding((ConstraintLayout) view, iconImage, labelText);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ImageLabelBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(LayoutIds.image_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
