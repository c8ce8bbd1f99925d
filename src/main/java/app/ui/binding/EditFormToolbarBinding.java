/*
 * Collects fifteen child views of an already inflated layout into public fields. bind is the only
 * factory: it takes a root view, looks up the toolbar, seven text inputs, a container, two
 * progress bars, an image button and three labels, and throws NullPointerException naming the
 * first absent id. It then passes everything to the constructor, which maps each argument to a
 * field by position. The caller owns inflating and attaching the layout; the binding only holds
 * references into it.
 */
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
    public final EditText validateTelephoneCode1EditText;
    public final EditText validateTelephoneCode2EditText;
    public final EditText validateTelephoneCode3EditText;
    public final EditText validateTelephoneCode4EditText;
    public final EditText validateTelephoneCode5EditText;
    public final EditText validateTelephoneCode6EditText;
    public final LinearLayout validateTelephoneConfirmCodeView;
    public final ProgressBar validateTelephoneConfirmProgressBar;
    public final ImageButton validateTelephoneConnectActionButton;
    public final ProgressBar validateTelephoneConnectActionProgressBar;
    public final EditText validateTelephoneEditText;
    public final TextView validateTelephoneLeftActionTextView;
    public final TextView validateTelephoneRightActionTextView;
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
        this.toolbar = toolbar;
        this.validateTelephoneCode1EditText = inputOne;
        this.validateTelephoneCode2EditText = inputTwo;
        this.validateTelephoneCode3EditText = inputThree;
        this.validateTelephoneCode4EditText = inputFour;
        this.validateTelephoneCode5EditText = inputFive;
        this.validateTelephoneCode6EditText = inputSix;
        this.validateTelephoneConfirmCodeView = container;
        this.validateTelephoneConfirmProgressBar = progressBar;
        this.validateTelephoneConnectActionButton = clearButton;
        this.validateTelephoneConnectActionProgressBar = smallProgressBar;
        this.validateTelephoneEditText = inputSeven;
        this.validateTelephoneLeftActionTextView = labelOne;
        this.validateTelephoneRightActionTextView = labelTwo;
        this.labelThree = labelThree;
    }

    /**
     * The passed view must already contain all fifteen ids and be a ConstraintLayout. No inflater
     * is taken, so any layout bound here must carry the same ids.
     */
    @NonNull
    public static EditFormToolbarBinding bind(@NonNull View rootView) {

        // One id variable is reused for each lookup so that the exception message always names the
        // id that just failed.
        int id;

        id = ViewIdResources.toolbar;
        // The generic findViewById casts at this assignment. A view under this id that is not an
        // androidx.appcompat Toolbar throws ClassCastException here rather than returning null.
        Toolbar toolbar = rootView.findViewById(id);
        if (toolbar == null) throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = ViewIdResources.edit_form_input_one;
        // The six code inputs are checked in ascending order. If several are missing, the message
        // names the lowest-numbered one.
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

        id = ViewIdResources.edit_form_container;
        LinearLayout container = rootView.findViewById(id);
        if (container == null) throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        // The two progress bars are distinct ids. This one is passed as progressBar and ends up in
        // validateTelephoneConfirmProgressBar.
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

        // inputSeven is looked up after the progress views, but it becomes
        // validateTelephoneEditText, separate from the six code inputs.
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

        // The root cast happens only after all fifteen lookups pass. A root that is not a
        // ConstraintLayout throws ClassCastException at this point.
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

    /**
     * Returns the ConstraintLayout held in the private field. The covariant return type narrows
     * ViewBinding's View, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
