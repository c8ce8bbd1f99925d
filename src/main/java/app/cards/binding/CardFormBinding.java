package app.cards.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.cards.ids.CardViewIds;
import androidx.viewbinding.ViewBinding;

/**
 * Form screen with five text fields (name, email, phone, address, zip). Each is a TextInputLayout
 * wrapping a TextInputEditText, alongside a logo, a clear button, a submit button, a progress bar
 * and a scroll container.
 */
public final class CardFormBinding implements ViewBinding {
    public final TextInputLayout addressLayout;
    public final ImageButton clearButton;
    public final TextInputLayout emailLayout;
    public final TextInputLayout nameLayout;
    public final TextInputLayout phoneLayout;
    public final ProgressBar progress;
    public final ConstraintLayout root;
    public final ScrollView scrollView;
    public final Button submitButton;
    public final TextInputLayout zipLayout;
    public final ImageView logo;

    /**
     * Arguments follow the lookup order in bind. Edit texts are passed in but only their layouts
     * are kept, so an input is reached through its layout's getEditText().
     */
    public CardFormBinding(ConstraintLayout constraintLayout, TextInputEditText textInputEditText, TextInputLayout textInputLayout, ImageView imageView, TextInputEditText textInputEditText2, TextInputLayout textInputLayout2, TextInputEditText textInputEditText3, TextInputLayout textInputLayout3, ImageButton imageButton, TextInputEditText textInputEditText4, ImageView imageView2, TextInputLayout textInputLayout4, TextInputEditText textInputEditText5, TextInputLayout textInputLayout5, ProgressBar progressBar, Button button, ScrollView scrollView, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.nameLayout = textInputLayout;
        this.logo = imageView;
        this.emailLayout = textInputLayout2;
        this.phoneLayout = textInputLayout3;
        this.clearButton = imageButton;
        this.addressLayout = textInputLayout4;
        this.zipLayout = textInputLayout5;
        this.progress = progressBar;
        this.submitButton = button;
        this.scrollView = scrollView;
    }

    /**
     * Nineteen children are required, checked in constructor-parameter order. Any missing one
     * aborts with its resource name and no binding is returned.
     */
    public static CardFormBinding bind(View view) {
        // Each field's input is checked before its layout. When several views are missing, the
        // order decides which id is reported.
        int id = CardViewIds.nameInput;
        TextInputEditText textInputEditText = (TextInputEditText) view.findViewById(id);
        if (textInputEditText != null) {
            id = CardViewIds.nameLayout;
            TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(id);
            if (textInputLayout != null) {
                id = CardViewIds.logo;
                ImageView imageView = (ImageView) view.findViewById(id);
                if (imageView != null) {
                    id = CardViewIds.emailInput;
                    TextInputEditText textInputEditText2 = (TextInputEditText) view.findViewById(id);
                    if (textInputEditText2 != null) {
                        id = CardViewIds.emailLayout;
                        TextInputLayout textInputLayout2 = (TextInputLayout) view.findViewById(id);
                        if (textInputLayout2 != null) {
                            id = CardViewIds.phoneInput;
                            TextInputEditText textInputEditText3 = (TextInputEditText) view.findViewById(id);
                            if (textInputEditText3 != null) {
                                id = CardViewIds.phoneLayout;
                                TextInputLayout textInputLayout3 = (TextInputLayout) view.findViewById(id);
                                if (textInputLayout3 != null) {
                                    // The clear button uses the actionButton id, which the actions
                                    // and detail bindings also require.
                                    id = CardViewIds.actionButton;
                                    ImageButton imageButton = (ImageButton) view.findViewById(id);
                                    if (imageButton != null) {
                                        id = CardViewIds.addressInput;
                                        TextInputEditText textInputEditText4 = (TextInputEditText) view.findViewById(id);
                                        if (textInputEditText4 != null) {
                                            // helperIcon is checked between the address input and
                                            // its layout. It must be present even though no field
                                            // keeps it.
                                            id = CardViewIds.helperIcon;
                                            ImageView imageView2 = (ImageView) view.findViewById(id);
                                            if (imageView2 != null) {
                                                id = CardViewIds.addressLayout;
                                                TextInputLayout textInputLayout4 = (TextInputLayout) view.findViewById(id);
                                                if (textInputLayout4 != null) {
                                                    id = CardViewIds.zipInput;
                                                    TextInputEditText textInputEditText5 = (TextInputEditText) view.findViewById(id);
                                                    if (textInputEditText5 != null) {
                                                        id = CardViewIds.zipLayout;
                                                        TextInputLayout textInputLayout5 = (TextInputLayout) view.findViewById(id);
                                                        if (textInputLayout5 != null) {
                                                            id = CardViewIds.progress;
                                                            ProgressBar progressBar = (ProgressBar) view.findViewById(id);
                                                            if (progressBar != null) {
                                                                id = CardViewIds.submitButton;
                                                                Button button = (Button) view.findViewById(id);
                                                                if (button != null) {
                                                                    id = CardViewIds.scrollView;
                                                                    ScrollView scrollView = (ScrollView) view.findViewById(id);
                                                                    if (scrollView != null) {
                                                                        // noteText and footerLabel must exist for bind to
                                                                        // pass, though this class keeps neither.
                                                                        id = CardViewIds.noteText;
                                                                        TextView textView = (TextView) view.findViewById(id);
                                                                        if (textView != null) {
                                                                            id = CardViewIds.footerLabel;
                                                                            TextView textView2 = (TextView) view.findViewById(id);
                                                                            if (textView2 != null) {
                                                                                // The root is cast to ConstraintLayout only after
                                                                                // every lookup succeeds, so a wrong root type shows
                                                                                // up as ClassCastException, not as the missing-view
                                                                                // error.
                                                                                return new CardFormBinding((ConstraintLayout) view, textInputEditText, textInputLayout, imageView, textInputEditText2, textInputLayout2, textInputEditText3, textInputLayout3, imageButton, textInputEditText4, imageView2, textInputLayout4, textInputEditText5, textInputLayout5, progressBar, button, scrollView, textView, textView2);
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
        // Reached only when a lookup returned null. getResourceName throws
        // Resources.NotFoundException if id has no resource entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
