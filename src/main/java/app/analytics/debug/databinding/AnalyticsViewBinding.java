/*
 * Finds the toolbar and the list view in an inflated analytics screen layout and keeps both next
 * to the root LinearLayout. The screen then uses them without further lookups. inflate always ends
 * in bind, and bind is the single place that checks the layout, throwing if either view is absent.
 */
package app.analytics.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.R;

/**
 * Binding for the analytics debug screen: a toolbar over the list of sent events.
 */
public final class AnalyticsViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    private AnalyticsViewBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnalyticsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout params from the layout file are dropped, because
        // they cannot be resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnalyticsViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added below, so bind always receives the layout's root rather
        // than the parent that an attaching inflate returns.
        View root = inflater.inflate(R.layout.analytics_view, parent, false);
        // A true flag with a null parent fails here with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnalyticsViewBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so a break reports whichever view was missing at
        // that point.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Only looked up once the toolbar is found; a layout missing both views is reported as
            // missing the toolbar.
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new AnalyticsViewBinding((LinearLayout) rootView, toolbar, recyclerView);
        }
        // The resource name of the missing id makes the failure point at the view to add to the
        // layout.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
