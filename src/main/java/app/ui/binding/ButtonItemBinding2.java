/*
 * Wraps an inflated row layout, holding its root ConstraintLayout together with a button and a
 * text view that are looked up by id. inflate builds the layout and hands the root to bind. bind
 * resolves both children in order and throws an exception naming the first id it cannot find.
 * Callers then read the public fields instead of repeating the lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;

public final class ButtonItemBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;

    public final Button shareButton;

    public final TextView shareTextView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public ButtonItemBinding2(@NonNull ConstraintLayout rootView,
                              Button actionButton,
                              TextView title) {
        this.rootView = rootView;
        this.shareButton = actionButton;
        this.shareTextView = title;
    }

    @NonNull
    public static ButtonItemBinding2 bind(@NonNull View rootView) {
        int id;
        // Each missing view breaks out with its id for the error message.
        missingId:
        {
            // id is assigned before each lookup so it always points at the view being searched; a
            // missing value_text therefore produces a message naming value_text, not
            // action_button.
            id = ViewIdResources.action_button;
            Button button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = ViewIdResources.value_text;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
            return new ButtonItemBinding2((ConstraintLayout) rootView, button, textView);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ButtonItemBinding2 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
                                             boolean attachToParent) {
        // Passing false makes inflate return the new item root rather than the parent, which is
        // what bind needs; attaching happens separately, only when asked, through addView.
        View root = inflater.inflate(LayoutIds.button_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
