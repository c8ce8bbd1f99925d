package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

/**
 * Typed holder for a check box row. It offers only bind, so the layout is inflated elsewhere, and
 * its root must be a ConstraintLayout.
 */
public final class CheckBoxItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final CheckBox checkBox;
    public final TextView textView;

    public CheckBoxItemBinding(
            ConstraintLayout rootView,
            CheckBox checkBox,
            TextView textView
    ) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.textView = textView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Requires check_box, then check_box_text. The exception names whichever is missing first.
     */
    public static CheckBoxItemBinding bind(View view) {
        int id = ViewIdResources.check_box;
        CheckBox checkBox = (CheckBox) view.findViewById(id);
        if (checkBox != null) {
            id = ViewIdResources.check_box_text;
            TextView textView = (TextView) view.findViewById(id);
            if (textView != null) {
                return new CheckBoxItemBinding((ConstraintLayout) view, checkBox, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
