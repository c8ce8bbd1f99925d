/*
 * Binds the page_text layout, whose root is a ConstraintLayout, to a single TextView field.
 * inflate builds the tree, optionally attaches it, then calls bind. bind requires page_label and
 * throws a NullPointerException naming it when that lookup returns null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;

public final class PageTextBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView label;

    public PageTextBinding(ConstraintLayout root, TextView label) {
        this.root = root;
        this.label = label;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static PageTextBinding bind(View root) {
        int id;
        missingId: {
            // With only one lookup, the labelled block just carries page_label to the error
            // message whenever it is absent.
            id = ViewIdResources.page_label;
            TextView label = (TextView) root.findViewById(id);
            if (label != null) {
                return new PageTextBinding((ConstraintLayout) root, label);
            }
            break missingId;
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PageTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. Attaching happens by hand before bind,
        // so a view that bind rejects stays in the parent.
        View root = inflater.inflate(LayoutIds.page_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
