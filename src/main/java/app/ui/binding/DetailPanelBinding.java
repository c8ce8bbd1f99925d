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
 * Title, image, three labels and a divider.
 */
public final class DetailPanelBinding implements ViewBinding {
    /**
     * Every constructor argument is stored, so each field is the view bind found under its
     * detail_panel id.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    /**
     * The divider is a plain View; only its presence is required.
     */
    @NonNull
    public final View divider;

    /**
     * labelOne, labelTwo, labelThree and titleView are all TextView, so reordering arguments
     * compiles and silently binds the wrong views.
     */
    public DetailPanelBinding(@NonNull ConstraintLayout root,
                              @NonNull TextView titleView,
                              @NonNull ImageView image,
                              @NonNull TextView labelOne,
                              @NonNull TextView labelTwo,
                              @NonNull TextView labelThree,
                              @NonNull View divider) {
        this.root = root;
        this.titleView = titleView;
        this.image = image;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.divider = divider;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // attachToParent false makes inflate return the layout root that bind needs. A true flag
        // with a null parent fails at addView.
        View root = inflater.inflate(LayoutIds.detail_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks six views in fixed order and throws NullPointerException naming the first id not
     * found. A mismatched view type throws ClassCastException.
     */
    @NonNull
    public static DetailPanelBinding bind(@NonNull View rootView) {
        int id;
        id = ViewIdResources.detail_panel_title;
        TextView titleView = rootView.findViewById(id);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        id = ViewIdResources.detail_panel_image;
        ImageView image = rootView.findViewById(id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        id = ViewIdResources.detail_panel_label_one;
        TextView labelOne = rootView.findViewById(id);
        if (labelOne == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        id = ViewIdResources.detail_panel_label_two;
        TextView labelTwo = rootView.findViewById(id);
        if (labelTwo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        id = ViewIdResources.detail_panel_label_three;
        TextView labelThree = rootView.findViewById(id);
        if (labelThree == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        id = ViewIdResources.detail_panel_divider;
        View divider = rootView.findViewById(id);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        // Argument order must match the constructor. Root must be a ConstraintLayout for this
        // cast.
        return new DetailPanelBinding((ConstraintLayout) rootView, titleView, image, labelOne, labelTwo,
                labelThree, divider);
    }
}
