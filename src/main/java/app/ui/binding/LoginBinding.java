/*
 * Gathers the views of a sign-in screen into one object whose public fields give direct access to
 * the email and password inputs, the buttons, the progress bar, the scroll container and the
 * toolbar. The only way to build one is bind, which takes an already inflated tree whose root is a
 * RelativeLayout. bind looks up each child view by ID in a fixed order, wraps the header view in a
 * CheckBoxItemBinding, and passes everything to the constructor. Several views are required but
 * not kept, so they only decide whether binding succeeds. A null lookup ends in a
 * NullPointerException that names the first absent ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.res.ids.ViewIdResources;

public final class LoginBinding implements ViewBinding {
    /**
     * Private, unlike the other fields, so outside code reaches the root only through getRoot.
     */
    private final RelativeLayout root;

    /**
     * Holds the binding built from the header_layout view, not the raw view.
     */
    public final CheckBoxItemBinding checkboxTermsView;

    public final TextInputEditText emailEditText;

    public final TextInputLayout emailTextInputLayout;

    /**
     * Holds the Button found under auth_switch_button.
     */
    public final Button signUpButton;

    public final ImageView imageView;

    public final TextInputEditText passwordEditText;

    public final TextInputLayout passwordTextInputLayout;

    public final ProgressBar progressBar;

    /**
     * Holds the Button found under login_button.
     */
    public final Button googleButton;

    public final ScrollView scrollView;

    /**
     * Holds the ConstraintLayout found under login_content.
     */
    public final ConstraintLayout signInActionView;

    /**
     * Holds the Button found under login_link_button.
     */
    public final Button resetPasswordButton;

    public final Toolbar toolbar;

    /**
     * Holds the ImageButton found under toolbar_nav_button. The toolbar field above comes from
     * search_toolbar.
     */
    public final ImageButton menuButton;

    /**
     * Keeps only part of what it receives. buttonLayout, scrollContentView, headerLayoutView and
     * mainContainer are dropped. When called from bind, mainContainer is the same object as root.
     */
    public LoginBinding(RelativeLayout root, LinearLayout buttonLayout, CheckBoxItemBinding headerLayout, TextInputEditText emailEditText, TextInputLayout emailInputLayout, Button registerButton, ImageView logoImageView, TextInputEditText passwordEditText, TextInputLayout passwordInputLayout, ProgressBar loadingProgressBar, Button loginButton, ScrollView bodyLayout, TextView scrollContentView, ConstraintLayout scrollContent, RelativeLayout mainContainer, TextView headerLayoutView, Button loginLink, Toolbar toolbar, ImageButton toolbarNavButton) {
        this.root = root;
        this.checkboxTermsView = headerLayout;
        this.emailEditText = emailEditText;
        this.emailTextInputLayout = emailInputLayout;
        this.signUpButton = registerButton;
        this.imageView = logoImageView;
        this.passwordEditText = passwordEditText;
        this.passwordTextInputLayout = passwordInputLayout;
        this.progressBar = loadingProgressBar;
        this.googleButton = loginButton;
        this.scrollView = bodyLayout;
        this.signInActionView = scrollContent;
        this.resetPasswordButton = loginLink;
        this.toolbar = toolbar;
        this.menuButton = toolbarNavButton;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static LoginBinding bind(View root) {
        int id;
        // Each ID is written into id before its lookup, so a null that stops the nested chain
        // leaves id naming the missing view. Control then reaches the break and the throw below.
        // For example, if email_input_layout is absent, the two lookups before it have succeeded,
        // the header binding has been built, and the message names email_input_layout. Only the
        // first missing ID is ever reported, whatever else is absent.
        missingId: {
            id = ViewIdResources.button_layout;
            LinearLayout buttonLayout = (LinearLayout) root.findViewById(id);
            if (buttonLayout != null) {
                id = ViewIdResources.header_layout;
                // Taken as a plain View because it is only handed to CheckBoxItemBinding.bind, not
                // stored directly.
                View headerLayout = root.findViewById(id);
                if (headerLayout != null) {
                    // The header is an included layout with its own binding.
                    CheckBoxItemBinding headerLayout1Binding = CheckBoxItemBinding.bind(headerLayout);
                    id = ViewIdResources.email_edit_text;
                    TextInputEditText emailEditText = (TextInputEditText) root.findViewById(id);
                    if (emailEditText != null) {
                        id = ViewIdResources.email_input_layout;
                        TextInputLayout emailInputLayout = (TextInputLayout) root.findViewById(id);
                        if (emailInputLayout != null) {
                            id = ViewIdResources.auth_switch_button;
                            Button registerButton = (Button) root.findViewById(id);
                            if (registerButton != null) {
                                id = ViewIdResources.logo_image_view;
                                ImageView logoImageView = (ImageView) root.findViewById(id);
                                if (logoImageView != null) {
                                    id = ViewIdResources.password_edit_text;
                                    TextInputEditText passwordEditText = (TextInputEditText) root.findViewById(id);
                                    if (passwordEditText != null) {
                                        id = ViewIdResources.password_input_layout;
                                        TextInputLayout passwordInputLayout = (TextInputLayout) root.findViewById(id);
                                        if (passwordInputLayout != null) {
                                            id = ViewIdResources.progress_bar;
                                            ProgressBar loadingProgressBar = (ProgressBar) root.findViewById(id);
                                            if (loadingProgressBar != null) {
                                                id = ViewIdResources.login_button;
                                                Button loginButton = (Button) root.findViewById(id);
                                                if (loginButton != null) {
                                                    id = ViewIdResources.body_scroll_view;
                                                    ScrollView bodyLayout = (ScrollView) root.findViewById(id);
                                                    if (bodyLayout != null) {
                                                        id = ViewIdResources.login_title_text;
                                                        TextView scrollContentView = (TextView) root.findViewById(id);
                                                        if (scrollContentView != null) {
                                                            id = ViewIdResources.login_content;
                                                            ConstraintLayout scrollContent = (ConstraintLayout) root.findViewById(id);
                                                            if (scrollContent != null) {
                                                                // The root is cast here, partway through the chain.
                                                                // If it is not a RelativeLayout, a
                                                                // ClassCastException is thrown after the earlier
                                                                // lookups have succeeded, and the later lookups
                                                                // never run.
                                                                RelativeLayout mainContainer = (RelativeLayout) root;
                                                                id = ViewIdResources.login_subtitle_text;
                                                                TextView headerLayoutView = (TextView) root.findViewById(id);
                                                                if (headerLayoutView != null) {
                                                                    id = ViewIdResources.login_link_button;
                                                                    Button loginLink = (Button) root.findViewById(id);
                                                                    if (loginLink != null) {
                                                                        id = ViewIdResources.search_toolbar;
                                                                        Toolbar toolbar = (Toolbar) root.findViewById(id);
                                                                        if (toolbar != null) {
                                                                            id = ViewIdResources.toolbar_nav_button;
                                                                            ImageButton toolbarNavButton = (ImageButton) root.findViewById(id);
                                                                            if (toolbarNavButton != null) {
                                                                                // mainContainer is passed twice, as the root and as
                                                                                // the mainContainer argument that the constructor
                                                                                // discards.
                                                                                return new LoginBinding(mainContainer, buttonLayout, headerLayout1Binding, emailEditText, emailInputLayout, registerButton, logoImageView, passwordEditText, passwordInputLayout, loadingProgressBar, loginButton, bodyLayout, scrollContentView, scrollContent, mainContainer, headerLayoutView, loginLink, toolbar, toolbarNavButton);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        // It throws Resources.NotFoundException if the ID has no resource entry.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
