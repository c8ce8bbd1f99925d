package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

public final class ListLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView list;

    /**
     * viewHotspot is not stored; bind passes the root view itself for it.
     */
    public ListLayoutBinding(@NonNull LinearLayout root,
                             @NonNull LinearLayout viewHotspot,
                             @NonNull RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // attachToParent false returns the layout root for bind; attaching by hand needs a
        // non-null parent.
        View root = inflater.inflate(LayoutIds.list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The root doubles as viewHotspot. This cast runs before any lookup, so a non-LinearLayout
        // root throws ClassCastException before the list is searched.
        LinearLayout viewHotspot = (LinearLayout) rootView;
        // The list id is shared with TitleListBinding and ListActionBinding.
        id = ViewIdResources.list;
        RecyclerView list = rootView.findViewById(id);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        return new ListLayoutBinding((LinearLayout) rootView, viewHotspot, list);
    }
}
