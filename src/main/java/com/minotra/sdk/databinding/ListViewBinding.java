/*
 * Holds typed references to the views of the list_view layout, whose root is a ConstraintLayout.
 * inflate builds the layout and hands its root to bind. bind finds each required view by id in a
 * fixed order and returns a binding only when all six are present; otherwise it throws, naming the
 * first absent id. Several fields have names that differ from their ids, so a layout change must
 * keep the ids that bind looks up, not the field names.
 */
package com.minotra.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.R;

/**
 * Binding for a list screen: toolbar, progress, empty text with its button, and the refreshable list.
 */
public final class ListViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView emptyTextView;

    @NonNull
    public final Button button;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so a binding exists only once bind has found every view.
     */
    private ListViewBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar, @NonNull ProgressBar progressBar, @NonNull TextView emptyTextView, @NonNull Button button, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.emptyTextView = emptyTextView;
        this.button = button;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the layout root itself comes back for bind; when
        // attachToParent is true the root is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListViewBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the throw below can name the view that was not found.
        int id;
        // A null lookup breaks to the throw, skipping the return.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // emptyTextView is found under the statusText id, button under actionButton,
            // swipeRefreshLayout under refreshLayout and recyclerView under itemsList.
            id = R.id.statusText;
            TextView emptyTextView = rootView.findViewById(id);
            if (emptyTextView == null) {
                break missingId;
            }

            id = R.id.actionButton;
            Button button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.itemsList;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout.
            return new ListViewBinding((ConstraintLayout) rootView, toolbar, progressBar, emptyTextView, button, swipeRefreshLayout, recyclerView);
        }
        // For example, a layout without refreshLayout stops here after finding the first four
        // views, and the message names refreshLayout.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
