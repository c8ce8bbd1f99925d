package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

public final class RecyclerTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView label;

    /**
     * viewHotspot is not stored; bind passes the root itself for it.
     */
    public RecyclerTextBinding(@NonNull LinearLayout root,
                               @NonNull LinearLayout viewHotspot,
                               @NonNull RecyclerView list,
                               @NonNull TextView label) {
        this.root = root;
        this.list = list;
        this.label = label;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToParent false returns the layout root for bind. A true flag requires a non-null
        // parent.
        View root = inflater.inflate(LayoutIds.recycler_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerTextBinding bind(@NonNull View rootView) {
        int id;
        // The root doubles as viewHotspot. A non-LinearLayout root throws ClassCastException here,
        // before any view is looked up.
        LinearLayout viewHotspot = (LinearLayout) rootView;
        id = ViewIdResources.recycler_text_list;
        RecyclerView list = rootView.findViewById(id);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        // The list is looked up before the label, so if both are absent the error names the list
        // id.
        id = ViewIdResources.recycler_text_label;
        TextView label = rootView.findViewById(id);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        return new RecyclerTextBinding((LinearLayout) rootView, viewHotspot, list, label);
    }
}
