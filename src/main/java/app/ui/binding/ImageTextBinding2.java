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
 * Typed holder for a ConstraintLayout root with one image and one text view.
 */
public final class ImageTextBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView imageView;
    public final TextView textView;

    public ImageTextBinding2(
            ConstraintLayout rootView,
            ImageView imageView,
            TextView textView
    ) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * image_text_image is checked before text_view, so when both are absent the error names
     * image_text_image. The root is cast only after both are found.
     */
    public static ImageTextBinding2 bind(View view) {
        int id = ViewIdResources.image_text_image;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            id = ViewIdResources.text_view;
            TextView textView = (TextView) view.findViewById(id);
            if (textView != null) {
                return new ImageTextBinding2((ConstraintLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * parent supplies layout params and attachment happens only on request. A null parent with
     * attachToParent true throws at addView.
     */
    public static ImageTextBinding2 inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(LayoutIds.layout_image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
