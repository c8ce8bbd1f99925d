package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

/**
 * Lightweight binding for single text layout.
 */
public final class SingleTextBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final TextView labelText;

    public SingleTextBinding(
            ConstraintLayout rootView,
            TextView labelText
    ) {
        this.rootView = rootView;
        this.labelText = labelText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SingleTextBinding bind(View view) {
        int id = ViewIdResources.single_label_text;
        TextView labelText = view.findViewById(id);

        if (labelText == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new SingleTextBinding((ConstraintLayout) view, labelText);
    }

    public static SingleTextBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(LayoutIds.single_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
