package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

/**
 * No inflate is provided; callers pass an already inflated view to bind.
 */
public final class EditFormToolbarBinding implements ViewBinding {
    private final ConstraintLayout rootView;


    public final Toolbar toolbar;
    public final EditText inputOne;
    public final EditText inputTwo;
    public final EditText inputThree;
    public final EditText inputFour;
    public final EditText inputFive;
    public final EditText inputSix;
    public final LinearLayout container;
    public final ProgressBar progressBar;
    public final ImageButton clearButton;
    public final ProgressBar smallProgressBar;
    public final EditText inputSeven;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;

    // 16 parameters → suppress the too-many-parameters warning
    @SuppressWarnings("java:S107")
    public EditFormToolbarBinding(
            @NonNull ConstraintLayout root,
            @NonNull Toolbar toolbar,
            @NonNull EditText inputOne,
            @NonNull EditText inputTwo,
            @NonNull EditText inputThree,
            @NonNull EditText inputFour,
            @NonNull EditText inputFive,
            @NonNull EditText inputSix,
            @NonNull LinearLayout container,
            @NonNull ProgressBar progressBar,
            @NonNull ImageButton clearButton,
            @NonNull ProgressBar smallProgressBar,
            @NonNull EditText inputSeven,
            @NonNull TextView labelOne,
            @NonNull TextView labelTwo,
            @NonNull TextView labelThree
    ) {
        this.rootView = root;
        // bind casts the root to ConstraintLayout, so another root type throws
        // ClassCastException.
        this.toolbar = toolbar;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.inputFive = inputFive;
        this.inputSix = inputSix;
        this.container = container;
        this.progressBar = progressBar;
        this.clearButton = clearButton;
        this.smallProgressBar = smallProgressBar;
        this.inputSeven = inputSeven;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    /**
     * Fifteen views are looked up in fixed order. The first id not found throws
     * NullPointerException with that id's resource name. A view of the wrong type throws
     * ClassCastException at its assignment.
     */
    @NonNull
    public static EditFormToolbarBinding bind(@NonNull View rootView) {

        int id;

        // The toolbar id is generic, not prefixed with edit_form like the rest.
        id = ViewIdResources.toolbar;
        Toolbar toolbar = rootView.findViewById(id);
        if (toolbar == null) throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = ViewIdResources.edit_form_input_one;
        EditText inputOne = rootView.findViewById(id);
        if (inputOne == null) throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = ViewIdResources.edit_form_input_two;
        EditText inputTwo = rootView.findViewById(id);
        if (inputTwo == null) throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = ViewIdResources.edit_form_input_three;
        EditText inputThree = rootView.findViewById(id);
        if (inputThree == null) throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = ViewIdResources.edit_form_input_four;
        EditText inputFour = rootView.findViewById(id);
        if (inputFour == null) throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = ViewIdResources.edit_form_input_five;
        EditText inputFive = rootView.findViewById(id);
        if (inputFive == null) throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = ViewIdResources.edit_form_input_six;
        EditText inputSix = rootView.findViewById(id);
        if (inputSix == null) throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        // container must be a LinearLayout, or its assignment throws ClassCastException.
        id = ViewIdResources.edit_form_container;
        LinearLayout container = rootView.findViewById(id);
        if (container == null) throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        // Two ProgressBars are bound under separate ids. Swapping them compiles but attaches each
        // field to the other view.
        id = ViewIdResources.edit_form_progress;
        ProgressBar progressBar = rootView.findViewById(id);
        if (progressBar == null) throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = ViewIdResources.edit_form_clear_button;
        ImageButton clearButton = rootView.findViewById(id);
        if (clearButton == null) throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = ViewIdResources.edit_form_small_progress;
        ProgressBar smallProgressBar = rootView.findViewById(id);
        if (smallProgressBar == null) throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        // inputSeven is looked up after the progress bars and clear button, matching its position
        // in the constructor.
        id = ViewIdResources.edit_form_input_seven;
        EditText inputSeven = rootView.findViewById(id);
        if (inputSeven == null) throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = ViewIdResources.edit_form_label_one;
        TextView labelOne = rootView.findViewById(id);
        if (labelOne == null) throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = ViewIdResources.edit_form_label_two;
        TextView labelTwo = rootView.findViewById(id);
        if (labelTwo == null) throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = ViewIdResources.edit_form_label_three;
        TextView labelThree = rootView.findViewById(id);
        if (labelThree == null) throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        // Argument order must follow the constructor exactly. Seven EditText, three TextView and
        // two ProgressBar arguments share types, so a swap among them still compiles and binds the
        // wrong view.
        return new EditFormToolbarBinding(
                (ConstraintLayout) rootView,
                toolbar,
                inputOne,
                inputTwo,
                inputThree,
                inputFour,
                inputFive,
                inputSix,
                container,
                progressBar,
                clearButton,
                smallProgressBar,
                inputSeven,
                labelOne,
                labelTwo,
                labelThree
        );
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
