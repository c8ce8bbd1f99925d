package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

/**
 * Button, image and two labels; one more text is looked up but not kept.
 */
public final class ButtonFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button button;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;

    /**
     * text is required but not kept. Parameter order (button, text, image, labelOne, labelTwo) is
     * what bind passes, so keep the two in step.
     */
    public ButtonFormBinding(@NonNull ConstraintLayout root,
                             @NonNull Button button,
                             @NonNull TextView text,
                             @NonNull ImageView image,
                             @NonNull TextView labelOne,
                             @NonNull TextView labelTwo) {
        this.root = root;
        this.button = button;
        this.image = image;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ButtonFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // attachToParent false makes inflate return the layout root that bind needs. A true flag
        // with a null parent fails at addView.
        View root = inflater.inflate(LayoutIds.button_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Five views are required in fixed order. The first id not found is named in a
     * NullPointerException, and a view of the wrong type throws ClassCastException.
     */
    @NonNull
    public static ButtonFormBinding bind(@NonNull View rootView) {
        int id;
        // button, text, image, label_one and label_two are ids shared with other bindings here, so
        // renaming one affects those layouts too.
        id = ViewIdResources.button;
        Button button = rootView.findViewById(id);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        id = ViewIdResources.text;
        TextView text = rootView.findViewById(id);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        id = ViewIdResources.image;
        ImageView image = rootView.findViewById(id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        id = ViewIdResources.label_one;
        TextView labelOne = rootView.findViewById(id);
        if (labelOne == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        id = ViewIdResources.label_two;
        TextView labelTwo = rootView.findViewById(id);
        if (labelTwo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        // labelOne and labelTwo are both TextView, so swapping them here still compiles.
        return new ButtonFormBinding((ConstraintLayout) rootView, button, text, image, labelOne, labelTwo);
    }
}
