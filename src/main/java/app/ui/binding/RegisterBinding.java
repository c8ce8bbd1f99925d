/*
 * Gathers the views of a sign-up screen into one object exposing the email, password and second
 * password inputs, the buttons, the progress bar, the scroll container and the toolbar. bind takes
 * an already inflated tree with a RelativeLayout root and looks up each child view by ID in a
 * fixed order. It wraps the header view in a CheckBoxItemBinding and passes all results to the
 * constructor, which keeps only some of them. Many IDs are the same ones LoginBinding uses, such
 * as email_edit_text, auth_switch_button, progress_bar and search_toolbar. A null lookup ends in a
 * NullPointerException naming the first absent ID.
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

public final class RegisterBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot.
     */
    private final RelativeLayout root;

    public final CheckBoxItemBinding checkboxTermsView;

    public final TextInputEditText emailEditText;

    public final TextInputLayout emailTextInputLayout;

    /**
     * Holds the Button found under auth_switch_button.
     */
    public final Button signInButton;

    public final ImageView imageView;

    /**
     * Holds the field found under register_password_edit_text.
     */
    public final TextInputEditText passwordEditText;

    public final TextInputLayout passwordTextInputLayout;

    /**
     * Holds the field found under password_edit_text, the ID that LoginBinding uses for its
     * password field. nameTextInputLayout likewise comes from password_input_layout.
     */
    public final TextInputEditText nameEditText;

    public final TextInputLayout nameTextInputLayout;

    public final ProgressBar progressBar;

    public final ScrollView scrollView;

    /**
     * Holds the Button found under register_button.
     */
    public final Button googleButton;

    /**
     * Holds the ConstraintLayout found under register_content.
     */
    public final ConstraintLayout signUpActionView;

    public final Toolbar toolbar;

    /**
     * Holds the ImageButton found under toolbar_nav_button. The toolbar field comes from
     * search_toolbar.
     */
    public final ImageButton menuButton;

    /**
     * Parameter names follow the lookup order in bind rather than the fields. buttonLayout,
     * headerLayoutView, mainContainer and loginLinkTextView are required by bind but dropped here.
     */
    public RegisterBinding(RelativeLayout root, LinearLayout buttonLayout, CheckBoxItemBinding headerLayout, TextInputEditText emailEditText, TextInputLayout emailInputLayout, Button loginButton, ImageView logoImageView, TextInputEditText passwordEditText, TextInputLayout passwordInputLayout, TextInputEditText registerConfirmEditText, TextInputLayout registerConfirmInputLayout, ProgressBar loadingProgressBar, ScrollView bodyLayout, Button registerButton, TextView headerLayoutView, ConstraintLayout scrollContent, RelativeLayout mainContainer, TextView loginLinkTextView, Toolbar toolbar, ImageButton toolbarNavButton) {
        this.root = root;
        this.checkboxTermsView = headerLayout;
        this.emailEditText = emailEditText;
        this.emailTextInputLayout = emailInputLayout;
        this.signInButton = loginButton;
        this.imageView = logoImageView;
        this.passwordEditText = passwordEditText;
        this.passwordTextInputLayout = passwordInputLayout;
        this.nameEditText = registerConfirmEditText;
        this.nameTextInputLayout = registerConfirmInputLayout;
        this.progressBar = loadingProgressBar;
        this.scrollView = bodyLayout;
        this.googleButton = registerButton;
        this.signUpActionView = scrollContent;
        this.toolbar = toolbar;
        this.menuButton = toolbarNavButton;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static RegisterBinding bind(View root) {
        int id;
        // Each ID is stored in id before its lookup, so a null that ends the chain leaves the
        // absent view's ID in id for the message below. For example, if
        // register_password_input_layout is missing, the message names it, and password_edit_text
        // is never checked. Reordering lookups changes which ID is reported when several are
        // missing.
        missingId: {
            id = ViewIdResources.button_layout;
            LinearLayout buttonLayout = (LinearLayout) root.findViewById(id);
            if (buttonLayout != null) {
                id = ViewIdResources.header_layout;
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
                            Button loginButton = (Button) root.findViewById(id);
                            if (loginButton != null) {
                                id = ViewIdResources.logo_image_view;
                                ImageView logoImageView = (ImageView) root.findViewById(id);
                                if (logoImageView != null) {
                                    // The register-specific password IDs are looked up first. The
                                    // shared password_edit_text and password_input_layout are
                                    // looked up after them and end up in nameEditText and
                                    // nameTextInputLayout.
                                    id = ViewIdResources.register_password_edit_text;
                                    TextInputEditText passwordEditText = (TextInputEditText) root.findViewById(id);
                                    if (passwordEditText != null) {
                                        id = ViewIdResources.register_password_input_layout;
                                        TextInputLayout passwordInputLayout = (TextInputLayout) root.findViewById(id);
                                        if (passwordInputLayout != null) {
                                            id = ViewIdResources.password_edit_text;
                                            TextInputEditText registerConfirmEditText = (TextInputEditText) root.findViewById(id);
                                            if (registerConfirmEditText != null) {
                                                id = ViewIdResources.password_input_layout;
                                                TextInputLayout registerConfirmInputLayout = (TextInputLayout) root.findViewById(id);
                                                if (registerConfirmInputLayout != null) {
                                                    id = ViewIdResources.progress_bar;
                                                    ProgressBar loadingProgressBar = (ProgressBar) root.findViewById(id);
                                                    if (loadingProgressBar != null) {
                                                        id = ViewIdResources.body_scroll_view;
                                                        ScrollView bodyLayout = (ScrollView) root.findViewById(id);
                                                        if (bodyLayout != null) {
                                                            id = ViewIdResources.register_button;
                                                            Button registerButton = (Button) root.findViewById(id);
                                                            if (registerButton != null) {
                                                                id = ViewIdResources.register_title_text;
                                                                TextView headerLayoutView = (TextView) root.findViewById(id);
                                                                if (headerLayoutView != null) {
                                                                    id = ViewIdResources.register_content;
                                                                    ConstraintLayout scrollContent = (ConstraintLayout) root.findViewById(id);
                                                                    if (scrollContent != null) {
                                                                        // The root is cast only after register_content is
                                                                        // found. A root of another type raises
                                                                        // ClassCastException at this point rather than a
                                                                        // missing-view exception.
                                                                        RelativeLayout mainContainer = (RelativeLayout) root;
                                                                        id = ViewIdResources.register_subtitle_text;
                                                                        TextView loginLinkTextView = (TextView) root.findViewById(id);
                                                                        if (loginLinkTextView != null) {
                                                                            id = ViewIdResources.search_toolbar;
                                                                            Toolbar toolbar = (Toolbar) root.findViewById(id);
                                                                            if (toolbar != null) {
                                                                                id = ViewIdResources.toolbar_nav_button;
                                                                                ImageButton toolbarNavButton = (ImageButton) root.findViewById(id);
                                                                                if (toolbarNavButton != null) {
                                                                                    // mainContainer is passed both as the root and as
                                                                                    // the discarded mainContainer argument.
                                                                                    return new RegisterBinding(mainContainer, buttonLayout, headerLayout1Binding, emailEditText, emailInputLayout, loginButton, logoImageView, passwordEditText, passwordInputLayout, registerConfirmEditText, registerConfirmInputLayout, loadingProgressBar, bodyLayout, registerButton, headerLayoutView, scrollContent, mainContainer, loginLinkTextView, toolbar, toolbarNavButton);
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
            }
            break missingId;
        }
        // getResourceName turns the numeric ID into a package:type/entry name. It throws
        // Resources.NotFoundException if the ID has no entry.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
