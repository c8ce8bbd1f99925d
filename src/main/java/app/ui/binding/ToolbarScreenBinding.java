package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

/**
 * Lightweight binding for toolbar screen layout.
 */
public final class ToolbarScreenBinding implements ViewBinding {
    private final ConstraintLayout rootView;


    public final Button actionButton;
    public final TextView titleText;
    public final RecyclerView listView;
    public final Toolbar toolbar;

    public ToolbarScreenBinding(
            ConstraintLayout root,
            Button actionButton,
            TextView titleText,
            RecyclerView listView,
            Toolbar toolbar
    ) {
        this.rootView = root;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.listView = listView;
        this.toolbar = toolbar;
    }

    public static ToolbarScreenBinding bind(View view) {
        int id = ViewIdResources.toolbar_action_button;
        // Stops at the first missing view so that its ID is the one reported.
        missingView:
        {
            Button actionButton = view.findViewById(id);
            if (actionButton == null) {
                break missingView;
            }

            id = ViewIdResources.toolbar_title_text;
            TextView titleText = view.findViewById(id);
            if (titleText == null) {
                break missingView;
            }

            id = ViewIdResources.list_view;
            RecyclerView listView = view.findViewById(id);
            if (listView == null) {
                break missingView;
            }

            id = ViewIdResources.toolbar;
            Toolbar toolbar = view.findViewById(id);
            if (toolbar == null) {
                break missingView;
            }

            return new ToolbarScreenBinding(
                    (ConstraintLayout) view,
                    actionButton,
                    titleText,
                    listView,
                    toolbar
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
