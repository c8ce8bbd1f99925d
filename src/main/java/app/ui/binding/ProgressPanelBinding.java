package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

/**
 * Lightweight binding for progress panel layout.
 */
public final class ProgressPanelBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ProgressBar progressBar;
    public final TextView messageText;

    public ProgressPanelBinding(
            ConstraintLayout rootView,
            ProgressBar progressBar,
            TextView messageText
    ) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProgressPanelBinding bind(View view) {
        int id = ViewIdResources.progress_panel_bar;
        // Stops at the first missing view so that its ID is the one reported.
        missingView:
        {
            ProgressBar progressBar = view.findViewById(id);
            if (progressBar == null) {
                break missingView;
            }

            id = ViewIdResources.progress_panel_message_text;
            TextView messageText = view.findViewById(id);
            if (messageText == null) {
                break missingView;
            }

            return new ProgressPanelBinding((ConstraintLayout) view, progressBar, messageText);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ProgressPanelBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(LayoutIds.progress_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
