package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

/**
 * Typed holder for a spinner form field with title, subtitle, caption, icon and the spinner.
 */
public final class SpinnerFormBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView captionView;

    public final Spinner spinner;
    public final ImageView iconView;

    public SpinnerFormBinding(
            ConstraintLayout rootView,
            AppCompatTextView titleView,
            AppCompatTextView subtitleView,
            ImageView iconView,
            AppCompatTextView captionView,
            Spinner spinner,
            TextView invalidText
    ) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.captionView = captionView;
        this.spinner = spinner;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Six children are required, in the order title, subtitle, icon, caption, spinner,
     * invalid_text. id follows each lookup so the message names the first absent one.
     */
    public static SpinnerFormBinding bind(View view) {
        int id = ViewIdResources.spinner_form_title;
        // The three text views are cast to AppCompatTextView, so a view of another TextView class
        // with these ids throws ClassCastException. invalid_text only needs to be a TextView.
        AppCompatTextView titleView = (AppCompatTextView) view.findViewById(id);
        if (titleView != null) {
            id = ViewIdResources.spinner_form_subtitle;
            AppCompatTextView subtitleView = (AppCompatTextView) view.findViewById(id);
            if (subtitleView != null) {
                id = ViewIdResources.spinner_form_icon;
                ImageView iconView = (ImageView) view.findViewById(id);
                if (iconView != null) {
                    id = ViewIdResources.spinner_form_caption;
                    AppCompatTextView captionView = (AppCompatTextView) view.findViewById(id);
                    if (captionView != null) {
                        id = ViewIdResources.spinner;
                        Spinner spinner = (Spinner) view.findViewById(id);
                        if (spinner != null) {
                            id = ViewIdResources.invalid_text;
                            TextView invalidText = (TextView) view.findViewById(id);
                            if (invalidText != null) {
                                return new SpinnerFormBinding(
                                        (ConstraintLayout) view,
                                        titleView,
                                        subtitleView,
                                        iconView,
                                        captionView,
                                        spinner,
                                        invalidText
                                );
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Attach is false so the inflater returns the form root for bind. The root is added to parent
     * only when asked.
     */
    public static SpinnerFormBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(LayoutIds.layout_spinner_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
