package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

/**
 * References to the form's input fields and submit button. Through bind, every field is non-null.
 */
public final class FormFieldsBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final TextInputEditText phoneInput;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout cityLayout;
    public final TextInputEditText zipInput;
    public final TextInputEditText memoInput;
    public final TextInputLayout zipLayout;
    public final TextInputEditText noteInput;
    public final TextInputLayout memoLayout;
    public final TextInputLayout noteLayout;
    public final Button submitButton;
    /**
     * Field declaration order differs from the constructor and bind order. Only the constructor
     * order has to match bind.
     */
    public final TextInputEditText cityInput;

    /**
     * Six TextInputEditText and six TextInputLayout arguments are passed by position, so bind's
     * call must follow this list exactly. Swapping two inputs or two layouts compiles and silently
     * binds the wrong field. The input and layout pairs don't share one order: city and zip take
     * the layout first.
     */
    public FormFieldsBinding(ConstraintLayout root,
            TextInputEditText nameInput,
            TextInputLayout nameLayout,
            TextInputEditText phoneInput,
            TextInputLayout phoneLayout,
            TextInputLayout cityLayout,
            TextInputEditText cityInput,
            TextInputLayout zipLayout,
            TextInputEditText zipInput,
            TextInputEditText noteInput,
            TextInputLayout noteLayout,
            Button submitButton,
            TextInputEditText memoInput,
            TextInputLayout memoLayout) {
        this.root = root;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.cityLayout = cityLayout;
        this.cityInput = cityInput;
        this.zipLayout = zipLayout;
        this.zipInput = zipInput;
        this.noteInput = noteInput;
        this.noteLayout = noteLayout;
        this.submitButton = submitButton;
        this.memoInput = memoInput;
        this.memoLayout = memoLayout;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * parent must be non-null when attachToParent is true. Adding by hand keeps the inflated root
     * as the view bind casts to ConstraintLayout.
     */
    public static FormFieldsBinding inflate(LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.formFields, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Thirteen IDs are required and checked in the same order as the constructor arguments. The
     * first missing one throws NullPointerException with its resource name. The root cast runs
     * only after all lookups succeed.
     */
    public static FormFieldsBinding bind(View view) {
        int id;
        id = ViewIdResources.nameInput;
        TextInputEditText nameInput = view.findViewById(id);
        if (nameInput == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.nameLayout;
        TextInputLayout nameLayout = view.findViewById(id);
        if (nameLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.phoneInput;
        TextInputEditText phoneInput = view.findViewById(id);
        if (phoneInput == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.phoneLayout;
        TextInputLayout phoneLayout = view.findViewById(id);
        if (phoneLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // For city and zip the layout is looked up before the input, matching the constructor's
        // argument order.
        id = ViewIdResources.cityLayout;
        TextInputLayout cityLayout = view.findViewById(id);
        if (cityLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.cityInput;
        TextInputEditText cityInput = view.findViewById(id);
        if (cityInput == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.zipLayout;
        TextInputLayout zipLayout = view.findViewById(id);
        if (zipLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.zipInput;
        TextInputEditText zipInput = view.findViewById(id);
        if (zipInput == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.noteInput;
        TextInputEditText noteInput = view.findViewById(id);
        if (noteInput == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.noteLayout;
        TextInputLayout noteLayout = view.findViewById(id);
        if (noteLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // This is the form's own submit ID, separate from the login layout's submit ID.
        id = ViewIdResources.formSubmitButton;
        Button submitButton = view.findViewById(id);
        if (submitButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.memoInput;
        TextInputEditText memoInput = view.findViewById(id);
        if (memoInput == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.memoLayout;
        TextInputLayout memoLayout = view.findViewById(id);
        if (memoLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new FormFieldsBinding((ConstraintLayout) view,
                nameInput,
                nameLayout,
                phoneInput,
                phoneLayout,
                cityLayout,
                cityInput,
                zipLayout,
                zipInput,
                noteInput,
                noteLayout,
                submitButton,
                memoInput,
                memoLayout);
    }

}
