/*
 * Binds a ConstraintLayout row holding four text views. inflate creates the layout, optionally
 * attaches it, and passes the root to bind. bind looks up first_text through fourth_text in order
 * and throws NullPointerException on the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;

public final class FourTextItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView shareUser2SubtitleTextView;

    public final TextView shareUser1TextView;

    public final TextView shareUser2TextView;

    public final TextView shareUser1SubtitleTextView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The positional order differs from the field declaration order: first_text fills
     * shareUser1TextView, second_text fills shareUser1SubtitleTextView, third_text fills
     * shareUser2TextView and fourth_text fills shareUser2SubtitleTextView.
     */
    public FourTextItemBinding(@NonNull ConstraintLayout rootView,
                               TextView titleText,
                               TextView valueText,
                               @NonNull TextView labelText,
                               @NonNull TextView footerText) {
        this.rootView = rootView;
        this.shareUser1TextView = titleText;
        this.shareUser1SubtitleTextView = valueText;
        this.shareUser2TextView = labelText;
        this.shareUser2SubtitleTextView = footerText;
    }

    @NonNull
    public static FourTextItemBinding bind(@NonNull View rootView) {
        int id;
        // Each missing view breaks out with its id for the error message.
        missingId:
        {
            // If all four ids are absent, only first_text is reported, since the block exits at
            // the first null.
            id = ViewIdResources.first_text;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = ViewIdResources.second_text;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            id = ViewIdResources.third_text;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            id = ViewIdResources.fourth_text;
            TextView footerText = rootView.findViewById(id);
            if (footerText == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a ConstraintLayout.
            return new FourTextItemBinding((ConstraintLayout) rootView, textView, textView2, textView3, footerText);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FourTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating without attaching returns the item root itself, which bind needs; attachment
        // is handled separately below.
        View root = inflater.inflate(LayoutIds.four_text_item, parent, false);
        if (attachToParent) {
            // This line runs only when attachToParent is true, so a null parent is acceptable only
            // with false.
            parent.addView(root);
        }
        return bind(root);
    }

}
