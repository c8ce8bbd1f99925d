/*
 * Wraps an already-inflated screen whose root is a LinearLayout holding a toolbar, an icon and six
 * text views. bind is the only factory: it casts the root first, then looks up eight children by
 * id. It throws a NullPointerException naming the first missing id. The constructor stores the
 * children in public fields and the root privately for getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

public final class ToolbarListBinding implements ViewBinding {
    /**
     * Private; the root is reachable only through getRoot.
     */
    private final LinearLayout rootView;

    public final Toolbar toolbar;
    public final ImageView iconImage;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView dateText;
    public final TextView amountText;
    public final TextView nameText;
    public final TextView noteText;

    /**
     * bind passes the same LinearLayout as both rootView and root. Only rootView is stored.
     */
    public ToolbarListBinding(LinearLayout rootView,
            LinearLayout root,
            Toolbar toolbar,
            ImageView iconImage,
            TextView labelText,
            TextView valueText,
            TextView dateText,
            TextView amountText,
            TextView nameText,
            TextView noteText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.valueText = valueText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.nameText = nameText;
        this.noteText = noteText;
    }

    /**
     * Shares ViewIdResources.toolbar with the login and list screen bindings, so the root passed
     * in decides which toolbar is found.
     */
    public static ToolbarListBinding bind(View view) {
        // Unlike the other bindings, the root is cast before any lookup. A root of the wrong type
        // fails with ClassCastException before any child id is checked.
        LinearLayout root = (LinearLayout) view;
        int id;
        id = ViewIdResources.toolbar;
        Toolbar toolbar = view.findViewById(id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.listIconImage;
        ImageView iconImage = view.findViewById(id);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.listLabelText;
        TextView labelText = view.findViewById(id);
        if (labelText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.listValueText;
        TextView valueText = view.findViewById(id);
        if (valueText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.listDateText;
        TextView dateText = view.findViewById(id);
        if (dateText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.listAmountText;
        TextView amountText = view.findViewById(id);
        if (amountText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.listNameText;
        TextView nameText = view.findViewById(id);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.listNoteText;
        TextView noteText = view.findViewById(id);
        if (noteText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The view is cast a second time for rootView. Both arguments are the same object as the
        // root local.
        return new ToolbarListBinding((LinearLayout) view,
                root,
                toolbar,
                iconImage,
                labelText,
                valueText,
                dateText,
                amountText,
                nameText,
                noteText);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
