package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

/**
 * Lightweight binding for text input layout.
 */
public final class TextInputBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public final TextView hintText;

    public TextInputBinding(
            ConstraintLayout rootView,
            TextInputEditText inputField,
            TextInputLayout inputLayout,
            TextView hintText
    ) {
        this.rootView = rootView;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.hintText = hintText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TextInputBinding bind(View view) {
        int id = ViewIdResources.text_input_field;
        // Stops at the first missing view so that its ID is the one reported.
        missingView:
        {
            TextInputEditText inputField = view.findViewById(id);
            if (inputField == null) {
                break missingView;
            }

            id = ViewIdResources.text_input_layout;
            TextInputLayout inputLayout = view.findViewById(id);
            if (inputLayout == null) {
                break missingView;
            }

            id = ViewIdResources.text_input_hint_text;
            TextView hintText = view.findViewById(id);
            if (hintText == null) {
                break missingView;
            }

            return new TextInputBinding((ConstraintLayout) view, inputField, inputLayout, hintText);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TextInputBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(LayoutIds.text_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
