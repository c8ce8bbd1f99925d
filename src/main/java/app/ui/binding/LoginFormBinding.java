package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a login layout whose root must be a ConstraintLayout. It only offers bind, so the
 * caller inflates.
 */
public final class LoginFormBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final ProgressBar progressBar;
    public final Button submitButton;
    public final ScrollView contentScroll;
    public final Toolbar toolbar;

    /**
     * Arguments are positional and follow bind's lookup order. Keep this order when adding a view.
     */
    public LoginFormBinding(ConstraintLayout root,
            TextInputEditText emailInput,
            TextInputLayout emailLayout,
            ProgressBar progressBar,
            Button submitButton,
            ScrollView contentScroll,
            Toolbar toolbar) {
        this.rootView = root;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.contentScroll = contentScroll;
        this.toolbar = toolbar;
    }

    /**
     * All six IDs are required. The first missing one is named in the NullPointerException, and
     * the ConstraintLayout cast runs only after every lookup succeeds.
     */
    public static LoginFormBinding bind(View view) {
        int id;
        id = ViewIdResources.emailInput;
        TextInputEditText emailInput = view.findViewById(id);
        if (emailInput == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.emailLayout;
        TextInputLayout emailLayout = view.findViewById(id);
        if (emailLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.progressBar;
        ProgressBar progressBar = view.findViewById(id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.loginSubmitButton;
        Button submitButton = view.findViewById(id);
        if (submitButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // contentScroll is a child ScrollView found by ID, a different view from the
        // ConstraintLayout root.
        id = ViewIdResources.loginContentScroll;
        ScrollView contentScroll = view.findViewById(id);
        if (contentScroll == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.toolbar;
        Toolbar toolbar = view.findViewById(id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // Throws ClassCastException if the layout root isn't a ConstraintLayout.
        return new LoginFormBinding((ConstraintLayout) view,
                emailInput,
                emailLayout,
                progressBar,
                submitButton,
                contentScroll,
                toolbar);
    }


    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
