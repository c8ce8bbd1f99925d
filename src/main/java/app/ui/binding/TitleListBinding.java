package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

/**
 * List with title.
 */
public final class TitleListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView list;
    @NonNull
    public final AppCompatTextView title;

    /**
     * hotSpot and bottomText are checked but not stored; only the list and title are kept.
     */
    public TitleListBinding(@NonNull ConstraintLayout root,
                            @NonNull View hotSpot,
                            @NonNull RecyclerView list,
                            @NonNull AppCompatTextView title,
                            @NonNull AppCompatTextView bottomText) {
        this.root = root;
        this.list = list;
        this.title = title;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TitleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // attachToParent false returns the layout root for bind. A true flag requires a non-null
        // parent.
        View root = inflater.inflate(LayoutIds.title_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleListBinding bind(@NonNull View rootView) {
        int id;
        // Any View type is accepted for the hot spot; only its presence is checked.
        id = ViewIdResources.title_list_hot_spot;
        View hotSpot = rootView.findViewById(id);
        if (hotSpot == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        id = ViewIdResources.list;
        RecyclerView list = rootView.findViewById(id);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        id = ViewIdResources.title_list_title;
        // title and bottomText are typed AppCompatTextView, so a plain TextView under these ids
        // throws ClassCastException here.
        AppCompatTextView title = rootView.findViewById(id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        // label_two is shared with other bindings in this package.
        id = ViewIdResources.label_two;
        AppCompatTextView bottomText = rootView.findViewById(id);
        if (bottomText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        // Root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new TitleListBinding((ConstraintLayout) rootView, hotSpot, list, title, bottomText);
    }
}
