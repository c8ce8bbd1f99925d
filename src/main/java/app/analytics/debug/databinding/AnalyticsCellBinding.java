/*
 * Looks up the event name view inside an inflated analytics cell layout and keeps it next to the
 * layout's root, so a list row can set its text without searching the view tree again. Callers
 * either go through inflate, which always ends in bind, or hand an already inflated root straight
 * to bind. Either way, a layout that lacks the view makes bind throw.
 */
package app.analytics.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.R;

/**
 * Binding for one row of the analytics debug list: the event name.
 */
public final class AnalyticsCellBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView nameTextView;

    private AnalyticsCellBinding(@NonNull FrameLayout rootView, @NonNull TextView nameTextView) {
        this.rootView = rootView;
        this.nameTextView = nameTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnalyticsCellBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the layout file cannot be resolved against
        // one and are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnalyticsCellBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The attach flag is always false here and the view is added by hand below, so bind gets
        // the layout's own root; inflating with attach true would return the parent instead.
        View root = inflater.inflate(R.layout.analytics_cell, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnalyticsCellBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the throw, with id still holding
        // the view it was looking for.
        missingId: {
            id = R.id.nameTextView;
            TextView nameTextView = rootView.findViewById(id);
            if (nameTextView == null) {
                break missingId;
            }

            // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
            return new AnalyticsCellBinding((FrameLayout) rootView, nameTextView);
        }
        // The id is turned into its resource name, so the message names the view that the layout
        // lacks.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
