/*
 * Binds a summary card rooted at a ConstraintLayout. Its required children are a Barrier, two
 * ImageViews, a ProgressBar, two AppCompatTextViews and a TextView. inflate builds the layout
 * detached, adds it to the parent if asked, and hands it to bind. bind resolves the seven children
 * in a fixed order and builds the binding, or throws with the resource name of the first absent
 * child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

/**
 * Lightweight binding for summary card layout.
 */
public final class SummaryCardBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ImageView standardImageView;
    public final ImageView standardImageView2;
    public final ProgressBar standardProgressBar;
    public final AppCompatTextView standardTitleTextView;
    public final AppCompatTextView standardSubtitleTextView;
    public final TextView standardValueTextView;

    /**
     * Arguments are stored by position. leftIcon and rightIcon go to standardImageView and
     * standardImageView2, primaryText and secondaryText go to the title and subtitle fields, and
     * footerText goes to standardValueTextView. The two icons share a type, and so do the two
     * AppCompatTextViews, so swapping either pair at the call site compiles but crosses the
     * fields.
     */
    public SummaryCardBinding(
            ConstraintLayout rootView,
            Barrier leftBarrier,
            ImageView leftIcon,
            ImageView rightIcon,
            ProgressBar progressBar,
            AppCompatTextView primaryText,
            AppCompatTextView secondaryText,
            TextView footerText
    ) {
        this.rootView = rootView;
        this.standardImageView = leftIcon;
        this.standardImageView2 = rightIcon;
        this.standardProgressBar = progressBar;
        this.standardTitleTextView = primaryText;
        this.standardSubtitleTextView = secondaryText;
        this.standardValueTextView = footerText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The Barrier is looked up first, so a layout without it fails before any icon or text is
     * checked. If the barrier and the footer are both absent, only summary_left_barrier is
     * reported. The root cast requires a ConstraintLayout.
     */
    public static SummaryCardBinding bind(View view) {
        int id = ViewIdResources.summary_left_barrier;
        // Stops at the first missing view so that its ID is the one reported.
        missingView:
        {
            Barrier leftBarrier = view.findViewById(id);
            if (leftBarrier == null) {
                break missingView;
            }

            id = ViewIdResources.summary_left_icon;
            ImageView leftIcon = view.findViewById(id);
            if (leftIcon == null) {
                break missingView;
            }

            id = ViewIdResources.summary_right_icon;
            ImageView rightIcon = view.findViewById(id);
            if (rightIcon == null) {
                break missingView;
            }

            id = ViewIdResources.summary_progress_bar;
            ProgressBar progressBar = view.findViewById(id);
            if (progressBar == null) {
                break missingView;
            }

            id = ViewIdResources.summary_primary_text;
            // This lookup and the next are declared as AppCompatTextView. The views at both
            // summary text IDs must be that class or a subclass, otherwise the assignment throws
            // ClassCastException rather than breaking out.
            AppCompatTextView primaryText = view.findViewById(id);
            if (primaryText == null) {
                break missingView;
            }

            id = ViewIdResources.summary_secondary_text;
            AppCompatTextView secondaryText = view.findViewById(id);
            if (secondaryText == null) {
                break missingView;
            }

            id = ViewIdResources.summary_footer_text;
            TextView footerText = view.findViewById(id);
            if (footerText == null) {
                break missingView;
            }

            return new SummaryCardBinding(
                    (ConstraintLayout) view,
                    leftBarrier,
                    leftIcon,
                    rightIcon,
                    progressBar,
                    primaryText,
                    secondaryText,
                    footerText
            );
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SummaryCardBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed only so the inflater can build matching layout parameters.
        // Attaching is done separately when attachToParent is true.
        View root = inflater.inflate(LayoutIds.summary_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
