/*
 * Binds the status layout, whose root is a ConstraintLayout, and exposes only its divider view.
 * inflate builds the tree, optionally attaches it, then calls bind. bind requires the title text,
 * the divider and the footer text in that order. It throws a NullPointerException naming the first
 * missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;

public final class StatusBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final View simpleSeparatorView;

    /**
     * titleText and footerText are required by bind but not stored. Only the divider becomes
     * simpleSeparatorView.
     */
    public StatusBinding(ConstraintLayout root, TextView titleText, View divider, TextView footerText) {
        this.root = root;
        this.simpleSeparatorView = divider;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static StatusBinding bind(View root) {
        int id;
        // Each ID goes into id before its lookup. If status_divider is absent, the message names
        // it, and status_footer_text is never checked.
        missingId: {
            id = ViewIdResources.status_title_text;
            TextView titleText = (TextView) root.findViewById(id);
            if (titleText != null) {
                id = ViewIdResources.status_divider;
                View divider = root.findViewById(id);
                if (divider != null) {
                    id = ViewIdResources.status_footer_text;
                    TextView footerText = (TextView) root.findViewById(id);
                    if (footerText != null) {
                        return new StatusBinding((ConstraintLayout) root, titleText, divider, footerText);
                    }
                }
            }
            break missingId;
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static StatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated against the parent for layout params, then added by hand before
        // bind. A bind that throws therefore leaves the view attached.
        View root = inflater.inflate(LayoutIds.status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
