/*
 * Wraps the view tree of LayoutIds.button_panel and exposes its root and its button. inflate
 * creates the tree and passes it to bind. bind requires four children: the button, an image and
 * two text views. It throws NullPointerException naming the first one missing, then builds the
 * binding. Callers reach only the button, but the layout must still contain all four views.
 */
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
 * Panel with a button; its image and two texts are looked up but not kept.
 */
public final class ButtonPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button button;

    /**
     * Arguments are positional. The button is the only child argument stored in a field.
     */
    public ButtonPanelBinding(@NonNull ConstraintLayout root,
                              @NonNull Button button,
                              @NonNull ImageView image,
                              @NonNull TextView metricOne,
                              @NonNull TextView metricTwo) {
        this.root = root;
        this.button = button;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The parent is used only to build layout parameters for the root. Attaching happens
        // separately when attachToParent is true.
        View root = inflater.inflate(LayoutIds.button_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonPanelBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order. When several views are absent, the error names the first
        // of button, image, metric one and label_two.
        id = ViewIdResources.button;
        Button button = rootView.findViewById(id);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        id = ViewIdResources.image;
        ImageView image = rootView.findViewById(id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        id = ViewIdResources.button_panel_metric_one;
        TextView metricOne = rootView.findViewById(id);
        if (metricOne == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        // The second metric is found through the shared label_two id. findViewById searches only
        // rootView and its descendants, so the same id in other layouts does not interfere.
        id = ViewIdResources.label_two;
        TextView metricTwo = rootView.findViewById(id);
        if (metricTwo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        // The root must be a ConstraintLayout, or the cast throws ClassCastException.
        return new ButtonPanelBinding((ConstraintLayout) rootView, button, image, metricOne, metricTwo);
    }
}
