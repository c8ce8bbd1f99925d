/*
 * Wraps the button-item layout in a typed holder. inflate creates the layout without attaching it,
 * adds it to the parent only when asked, and hands the root to bind. bind looks up the required
 * children by id and throws before any holder exists if one is absent. The holder keeps only the
 * root and the action button; the icon must be present but is not stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

public final class ButtonItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final Button actionButton;

    public ButtonItemBinding(
            ConstraintLayout rootView,
            ImageView iconView,
            Button actionButton
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The icon is looked up first, then the action button, and id holds the last id tried. If the
     * icon is found but the button is not, id is button_item_action and the message names it. The
     * root must be a ConstraintLayout, or the cast throws ClassCastException.
     */
    public static ButtonItemBinding bind(View view) {
        int id = ViewIdResources.button_item_icon;
        ImageView iconView = (ImageView) view.findViewById(id);
        if (iconView != null) {
            id = ViewIdResources.button_item_action;
            Button actionButton = (Button) view.findViewById(id);
            if (actionButton != null) {
                return new ButtonItemBinding((ConstraintLayout) view, iconView, actionButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Inflating with attachToParent false makes the inflater return the root rather than the
     * parent, so bind searches this layout's own subtree. parent must be non-null when
     * attachToParent is true.
     */
    public static ButtonItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(LayoutIds.layout_button_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
