/*
 * Holds typed references to the four views of the order_timeout_view layout under its LinearLayout
 * root. inflate builds the layout and passes its root to bind, which returns a binding only when
 * every view is found by id, and otherwise throws naming the first absent one.
 */
package com.minotra.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.R;

/**
 * Binding for the order timeout screen: the message, progress, try-again and help buttons.
 */
public final class OrderTimeoutViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView infoTextView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Button tryAgainButton;

    @NonNull
    public final Button helpButton;

    /**
     * Private, so instances come only from bind with all four views present.
     */
    private OrderTimeoutViewBinding(@NonNull LinearLayout rootView, @NonNull TextView infoTextView, @NonNull ProgressBar progressBar, @NonNull Button tryAgainButton, @NonNull Button helpButton) {
        this.rootView = rootView;
        this.infoTextView = infoTextView;
        this.progressBar = progressBar;
        this.tryAgainButton = tryAgainButton;
        this.helpButton = helpButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderTimeoutViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderTimeoutViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the layout root itself reaches bind; attachToParent
        // true then adds it to parent, which must not be null.
        View root = inflater.inflate(R.layout.order_timeout_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderTimeoutViewBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the throw can name the view that failed.
        int id;
        // Any null lookup breaks to the throw below; the return is reached only when all four
        // views are found.
        missingId: {
            id = R.id.infoTextView;
            TextView infoTextView = rootView.findViewById(id);
            if (infoTextView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tryAgainButton;
            Button tryAgainButton = rootView.findViewById(id);
            if (tryAgainButton == null) {
                break missingId;
            }

            id = R.id.helpButton;
            Button helpButton = rootView.findViewById(id);
            if (helpButton == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast fails.
            return new OrderTimeoutViewBinding((LinearLayout) rootView, infoTextView, progressBar, tryAgainButton, helpButton);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
