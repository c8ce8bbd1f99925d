/*
 * Binds a confirm panel rooted at a ConstraintLayout that must contain a confirm button, a title
 * text and a message text. inflate builds the layout from its resource and passes the root to
 * bind. bind checks each required child before building the binding, so both entry points share
 * the same missing-view check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

/**
 * Lightweight binding for confirm panel layout.
 */
public final class ConfirmPanelBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final Button confirmButton;

    public ConfirmPanelBinding(
            ConstraintLayout rootView,
            Button confirmButton,
            TextView titleText,
            TextView messageText
    ) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The button, title and message are looked up in that order. For example, if the title and the
     * message are both missing, the exception names confirm_title_text and never reaches the
     * message lookup. A root that is not a ConstraintLayout fails the cast with
     * ClassCastException.
     */
    public static ConfirmPanelBinding bind(View view) {
        int id = ViewIdResources.confirm_button;
        // Stops at the first missing view so that its ID is the one reported.
        missingView:
        {
            Button confirmButton = view.findViewById(id);
            if (confirmButton == null) {
                break missingView;
            }

            id = ViewIdResources.confirm_title_text;
            TextView titleText = view.findViewById(id);
            if (titleText == null) {
                break missingView;
            }

            id = ViewIdResources.confirm_message_text;
            TextView messageText = view.findViewById(id);
            if (messageText == null) {
                break missingView;
            }

            return new ConfirmPanelBinding(
                    (ConstraintLayout) view,
                    confirmButton,
                    titleText,
                    messageText
            );
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The layout is inflated without attaching, so the parent only supplies layout parameters.
     * When attachToParent is true the root is added by hand before binding.
     */
    public static ConfirmPanelBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(LayoutIds.confirm_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
