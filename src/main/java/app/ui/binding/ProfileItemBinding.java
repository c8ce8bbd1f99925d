package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

/**
 * Typed holder for a profile row: icon, arrow and label under a ConstraintLayout root.
 */
public final class ProfileItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView iconView;
    public final AppCompatTextView labelView;

    public ProfileItemBinding(
            ConstraintLayout rootView,
            ImageView iconView,
            AppCompatImageView arrowView,
            AppCompatTextView labelView
    ) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Requires icon, arrow and label, in that order. The arrow must be an AppCompatImageView and
     * the label an AppCompatTextView, while the icon may be any ImageView.
     */
    public static ProfileItemBinding bind(View view) {
        int id = ViewIdResources.profile_item_icon;
        ImageView iconView = (ImageView) view.findViewById(id);
        if (iconView != null) {
            id = ViewIdResources.profile_item_arrow;
            AppCompatImageView arrowView = (AppCompatImageView) view.findViewById(id);
            if (arrowView != null) {
                id = ViewIdResources.profile_item_label;
                AppCompatTextView labelView = (AppCompatTextView) view.findViewById(id);
                if (labelView != null) {
                    return new ProfileItemBinding((ConstraintLayout) view, iconView, arrowView, labelView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * A null parent with attachToParent true throws at addView. Otherwise the row is returned
     * bound, attached or not.
     */
    public static ProfileItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(LayoutIds.layout_profile_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
