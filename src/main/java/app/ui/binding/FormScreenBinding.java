package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;

import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

/**
 * Typed holder for the form screen. Field names differ from the ids they hold: titleView is
 * form_description, helperView is form_status and footerView is form_stay_action.
 */
public final class FormScreenBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView titleView;
    public final TextInputLayout inputLayout;
    public final TextView subtitleView;
    public final Button submitButton;
    public final TextView helperView;
    public final TextView footerView;

    public final Toolbar toolbar;

    /**
     * The same root view arrives twice, as rootView and as rootLayout.
     */
    public FormScreenBinding(
            LinearLayout rootView,
            TextView descriptionView,
            TextInputLayout inputLayout,
            TextView subtitleView,
            Button submitButton,
            TextView statusTextView,
            TextView stayActionTextView,
            LinearLayout rootLayout,
            ScrollView scrollView,
            Toolbar toolbar
    ) {
        this.rootView = rootView;
        // Each parameter is stored under a differently named field. Keep this mapping when adding
        // or renaming views.
        this.titleView = descriptionView;
        this.inputLayout = inputLayout;
        this.subtitleView = subtitleView;
        this.submitButton = submitButton;
        this.helperView = statusTextView;
        this.footerView = stayActionTextView;
        this.toolbar = toolbar;
    }

    /**
     * Eight ids are required, in the order description, input layout, subtitle, submit button,
     * status, stay action, scroll view, toolbar. id tracks each lookup for the error message.
     */
    public static FormScreenBinding bind(View view) {
        int id = ViewIdResources.form_description;
        TextView descriptionView = (TextView) view.findViewById(id);
        if (descriptionView != null) {
            id = ViewIdResources.form_input_layout;
            TextInputLayout inputLayout = (TextInputLayout) view.findViewById(id);
            if (inputLayout != null) {
                id = ViewIdResources.form_subtitle;
                TextView subtitleView = (TextView) view.findViewById(id);
                if (subtitleView != null) {
                    id = ViewIdResources.form_submit_button;
                    Button submitButton = (Button) view.findViewById(id);
                    if (submitButton != null) {
                        id = ViewIdResources.form_status;
                        TextView statusTextView = (TextView) view.findViewById(id);
                        if (statusTextView != null) {
                            id = ViewIdResources.form_stay_action;
                            TextView stayActionTextView = (TextView) view.findViewById(id);
                            if (stayActionTextView != null) {
                                // The root is cast here, between the stay action and scroll view
                                // lookups. A root that is not a LinearLayout throws
                                // ClassCastException even if the scroll view or toolbar is also
                                // missing.
                                LinearLayout rootLayout = (LinearLayout) view;
                                id = ViewIdResources.form_scroll_view;
                                ScrollView scrollView = (ScrollView) view.findViewById(id);
                                if (scrollView != null) {
                                    id = ViewIdResources.toolbar;
                                    Toolbar toolbar = (Toolbar) view.findViewById(id);
                                    if (toolbar != null) {
                                        return new FormScreenBinding(
                                                (LinearLayout) view,
                                                descriptionView,
                                                inputLayout,
                                                subtitleView,
                                                submitButton,
                                                statusTextView,
                                                stayActionTextView,
                                                rootLayout,
                                                scrollView,
                                                toolbar
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then holds that lookup's id, which
        // getResourceName turns into a readable name.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
