package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

/**
 * List with action button.
 */
public final class ListActionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView label;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ImageButton button;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;

    /**
     * All six arguments are stored. label, labelTwo and labelThree share a type, so their order is
     * not checked by the compiler.
     */
    public ListActionBinding(@NonNull ConstraintLayout root,
                             @NonNull TextView label,
                             @NonNull RecyclerView list,
                             @NonNull ImageButton button,
                             @NonNull TextView labelTwo,
                             @NonNull TextView labelThree) {
        this.root = root;
        this.label = label;
        this.list = list;
        this.button = button;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // attachToParent false makes inflate return the layout root that bind needs. Attaching by
        // hand needs a non-null parent.
        View root = inflater.inflate(LayoutIds.list_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks five views in order and throws NullPointerException naming the first id not found. A
     * view of the wrong type throws ClassCastException at its assignment.
     */
    @NonNull
    public static ListActionBinding bind(@NonNull View rootView) {
        int id;
        id = ViewIdResources.list_action_label;
        TextView label = rootView.findViewById(id);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        id = ViewIdResources.list;
        RecyclerView list = rootView.findViewById(id);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        // Typed ImageButton, not Button, so a Button under this id throws ClassCastException.
        id = ViewIdResources.list_action_button;
        ImageButton button = rootView.findViewById(id);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        // label_two and label_three are also looked up by ThreeTextBinding.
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
        return new ListActionBinding((ConstraintLayout) rootView, label, list, button, labelTwo, labelThree);
    }
}
