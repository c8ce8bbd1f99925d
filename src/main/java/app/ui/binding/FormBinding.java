/*
 * Collects the child views of the form layout into typed fields, so callers reach them without
 * repeated lookups. inflate builds the tree from LayoutIds.form, optionally adds it to a parent,
 * and passes it to bind. bind looks up the required views by ID in a fixed order and hands them to
 * the constructor, which keeps the root plus five of them. If any lookup returns null, bind throws
 * a NullPointerException naming the first missing ID, so a binding exists only when every required
 * view is present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;

public final class FormBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView iconImage;

    public final TextInputEditText editGroupNameInputEditText;

    public final Button cancelButton;

    public final TextInputEditText editGroupDescriptionInputEditText;

    public final Button confirmButton;

    /**
     * Both TextInputLayout arguments are required by bind but are not stored. Field and parameter
     * names differ: iconImage holds expandIcon, editGroupNameInputEditText and cancelButton hold
     * the pubkey views, and editGroupDescriptionInputEditText and confirmButton hold the xpub
     * views.
     */
    public FormBinding(ConstraintLayout root, ImageView expandIcon, TextInputEditText pubkeyEditText, TextInputLayout pubkeyInputLayout, Button pubkeyCollapseButton, TextInputEditText xpubEditText, TextInputLayout xpubInputLayout, Button xpubAdvancedButton) {
        this.root = root;
        this.iconImage = expandIcon;
        this.editGroupNameInputEditText = pubkeyEditText;
        this.cancelButton = pubkeyCollapseButton;
        this.editGroupDescriptionInputEditText = xpubEditText;
        this.confirmButton = xpubAdvancedButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FormBinding bind(View root) {
        int id;
        // Each ID is written into id before its lookup, so when a null leaves this labelled block,
        // id still names the view that was missing. For example, if xpub_edit_text is absent, the
        // message names that resource and the two lookups after it never run.
        missingId: {
            id = ViewIdResources.expand_icon;
            ImageView expandIcon = (ImageView) root.findViewById(id);
            if (expandIcon != null) {
                id = ViewIdResources.pubkey_edit_text;
                TextInputEditText pubkeyEditText = (TextInputEditText) root.findViewById(id);
                if (pubkeyEditText != null) {
                    id = ViewIdResources.pubkey_input_layout;
                    TextInputLayout pubkeyInputLayout = (TextInputLayout) root.findViewById(id);
                    if (pubkeyInputLayout != null) {
                        id = ViewIdResources.pubkey_button;
                        Button pubkeyCollapseButton = (Button) root.findViewById(id);
                        if (pubkeyCollapseButton != null) {
                            id = ViewIdResources.xpub_edit_text;
                            TextInputEditText xpubEditText = (TextInputEditText) root.findViewById(id);
                            if (xpubEditText != null) {
                                id = ViewIdResources.xpub_input_layout;
                                TextInputLayout xpubInputLayout = (TextInputLayout) root.findViewById(id);
                                if (xpubInputLayout != null) {
                                    id = ViewIdResources.xpub_button;
                                    Button xpubAdvancedButton = (Button) root.findViewById(id);
                                    if (xpubAdvancedButton != null) {
                                        // If the root is not a ConstraintLayout, this cast fails
                                        // with ClassCastException instead of the missing-view
                                        // exception.
                                        return new FormBinding((ConstraintLayout) root, expandIcon, pubkeyEditText, pubkeyInputLayout, pubkeyCollapseButton, xpubEditText, xpubInputLayout, xpubAdvancedButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater derive layout params from
        // the parent without attaching. The view is added by hand before bind runs, so a bind that
        // throws still leaves it attached.
        View root = inflater.inflate(LayoutIds.form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
