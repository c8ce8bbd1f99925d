package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

/**
 * Typed holder for the title layout. Its root must be a ConstraintLayout containing a TextView
 * with id title_text.
 */
public final class TitleBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView titleView;

    public TitleBinding(ConstraintLayout rootView, TextView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TitleBinding bind(View view) {
        int id = ViewIdResources.title_text;
        TextView titleView = (TextView) view.findViewById(id);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new TitleBinding((ConstraintLayout) view, titleView);
    }

    /**
     * Inflates with attach false so bind receives the new root rather than parent. The root is
     * then added by hand when asked. attachToParent true with a null parent throws
     * NullPointerException at addView.
     */
    public static TitleBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(LayoutIds.layout_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
