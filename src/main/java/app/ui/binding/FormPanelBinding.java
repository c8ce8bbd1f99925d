/*
 * Binds a form panel whose root is a RelativeLayout by resolving eight required children by ID: an
 * action button, a title, a logo, a header, a description, an input container, a progress bar and
 * a status text. bind is the only factory here. It throws if any child is absent, so a returned
 * binding has every public field set. The root is private and reached through getRoot, as the
 * ViewBinding contract requires.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

/**
 * Lightweight binding for form panel layout.
 */
public final class FormPanelBinding implements ViewBinding {
    private final RelativeLayout rootView;


    public final Button actionButton;
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final TextView statusText;

    public FormPanelBinding(
            RelativeLayout root,
            Button actionButton,
            TextView titleText,
            ImageView logoImage,
            TextView headerText,
            TextView descriptionText,
            LinearLayout inputContainer,
            ProgressBar progressBar,
            TextView statusText
    ) {
        this.rootView = root;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.statusText = statusText;
    }

    /**
     * The lookups follow the constructor's parameter order. If the logo and the status text are
     * both missing, the sequence stops at the logo and the message names form_logo_image alone.
     * progress_bar is an ID that the list and scroll screen bindings also look up. The root cast
     * requires a RelativeLayout.
     */
    public static FormPanelBinding bind(View view) {
        int id = ViewIdResources.form_action_button;
        // Stops at the first missing view so that its ID is the one reported.
        missingView:
        {
            Button actionButton = view.findViewById(id);
            if (actionButton == null) {
                break missingView;
            }

            id = ViewIdResources.form_title_text;
            TextView titleText = view.findViewById(id);
            if (titleText == null) {
                break missingView;
            }

            id = ViewIdResources.form_logo_image;
            ImageView logoImage = view.findViewById(id);
            if (logoImage == null) {
                break missingView;
            }

            id = ViewIdResources.form_header_text;
            TextView headerText = view.findViewById(id);
            if (headerText == null) {
                break missingView;
            }

            id = ViewIdResources.form_description_text;
            TextView descriptionText = view.findViewById(id);
            if (descriptionText == null) {
                break missingView;
            }

            id = ViewIdResources.form_input_container;
            LinearLayout inputContainer = view.findViewById(id);
            if (inputContainer == null) {
                break missingView;
            }

            id = ViewIdResources.progress_bar;
            ProgressBar progressBar = view.findViewById(id);
            if (progressBar == null) {
                break missingView;
            }

            id = ViewIdResources.form_status_text;
            TextView statusText = view.findViewById(id);
            if (statusText == null) {
                break missingView;
            }

            return new FormPanelBinding(
                    (RelativeLayout) view,
                    actionButton,
                    titleText,
                    logoImage,
                    headerText,
                    descriptionText,
                    inputContainer,
                    progressBar,
                    statusText
            );
        }
        // Reached only through a break. getResourceName turns the int ID into its readable
        // resource name for the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
