/*
 * Binds an item rooted in a ConstraintLayout that must contain a card_title text and a card_image
 * image. inflate creates the layout, optionally attaches it, and calls bind. bind checks both ids
 * in order and throws naming the first missing one; the resulting binding exposes the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;

public final class TextImageItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public TextImageItemBinding(@NonNull ConstraintLayout rootView,
                                @NonNull AppCompatTextView cardTitle,
                                @NonNull ImageView cardSwitch) {
        this.rootView = rootView;

    }

    @NonNull
    public static TextImageItemBinding bind(@NonNull View rootView) {

        int id;
        // Each missing view breaks out with its id for the error message.
        missingId:
        {
            // Each lookup acts as a presence check: if card_title is missing, bind throws naming
            // card_title before card_image is searched.
            id = ViewIdResources.card_title;
            AppCompatTextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = ViewIdResources.card_image;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new TextImageItemBinding((ConstraintLayout) rootView, textView, imageView);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static TextImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.text_image_item, parent, false);
        // A null parent works only with attachToParent false, since this branch calls addView on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


}
