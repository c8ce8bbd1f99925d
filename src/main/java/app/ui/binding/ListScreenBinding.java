package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

/**
 * Lightweight binding for list screen layout.
 */
public final class ListScreenBinding implements ViewBinding {
    private final ConstraintLayout rootView;


    public final Button actionButton;
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final RecyclerView listView;

    public ListScreenBinding(
            ConstraintLayout root,
            ImageView iconImage,
            Button actionButton,
            TextView titleText,
            ProgressBar progressBar,
            RecyclerView listView
    ) {
        this.rootView = root;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.listView = listView;
    }

    public static ListScreenBinding bind(View view) {
        int id = ViewIdResources.list_icon_image;
        // Stops at the first missing view so that its ID is the one reported.
        missingView:
        {
            ImageView iconImage = view.findViewById(id);
            if (iconImage == null) {
                break missingView;
            }

            id = ViewIdResources.action_button;
            Button actionButton = view.findViewById(id);
            if (actionButton == null) {
                break missingView;
            }

            id = ViewIdResources.subtitle_text;
            TextView titleText = view.findViewById(id);
            if (titleText == null) {
                break missingView;
            }

            id = ViewIdResources.progress_bar;
            ProgressBar progressBar = view.findViewById(id);
            if (progressBar == null) {
                break missingView;
            }

            id = ViewIdResources.list_view;
            RecyclerView listView = view.findViewById(id);
            if (listView == null) {
                break missingView;
            }

            return new ListScreenBinding(
                    (ConstraintLayout) view,
                    iconImage,
                    actionButton,
                    titleText,
                    progressBar,
                    listView
            );
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
