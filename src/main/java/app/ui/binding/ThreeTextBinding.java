package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

public final class ThreeTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;

    /**
     * All three arguments are TextView, so their order is not checked by the compiler.
     */
    public ThreeTextBinding(@NonNull ConstraintLayout root,
                            @NonNull TextView labelOne,
                            @NonNull TextView labelTwo,
                            @NonNull TextView labelThree) {
        this.root = root;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ThreeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // attachToParent false makes inflate return the layout root that bind needs. A true flag
        // requires a non-null parent.
        View root = inflater.inflate(LayoutIds.three_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required id not found, checked in the order
     * one, two, three.
     */
    @NonNull
    public static ThreeTextBinding bind(@NonNull View rootView) {
        int id;
        // Only the first label uses a three_text id; the other two use ids shared with other
        // bindings in this package.
        id = ViewIdResources.three_text_label_one;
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

        id = ViewIdResources.label_three;
        TextView labelThree = rootView.findViewById(id);
        if (labelThree == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        // Root must be a ConstraintLayout for this cast.
        return new ThreeTextBinding((ConstraintLayout) rootView, labelOne, labelTwo, labelThree);
    }
}
