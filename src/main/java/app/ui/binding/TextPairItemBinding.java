package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;

/**
 * Binds a row with a title, a subtitle and a value text. An image must also be present but is not
 * exposed.
 */
public final class TextPairItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView valueTextView;

    public final AppCompatTextView titleTextView;

    public final AppCompatTextView quantityTextView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * cardSwitch fills valueText. divider receives the card_image view and is not stored.
     */
    public TextPairItemBinding(@NonNull ConstraintLayout rootView,
                               @NonNull AppCompatTextView cardTitle,
                               @NonNull AppCompatTextView cardSubTitle,
                               @NonNull TextView cardSwitch,
                               @NonNull ImageView divider) {
        this.rootView = rootView;
        this.titleTextView = cardTitle;
        this.quantityTextView = cardSubTitle;
        this.valueTextView = cardSwitch;
    }

    /**
     * Inflates a {@link TextPairItemBinding} object and optionally
     * attaches the view to its parent view.
     *
     * @param inflater         The {@link LayoutInflater} used to inflate the layout.
     * @param parent           The {@link ViewGroup} to attach the inflated layout to.
     * @param shouldAttachView Whether to attach the inflated view to its parent view.
     * @return A new instance of {@link TextPairItemBinding}.
     */
    @NonNull
    public static TextPairItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean shouldAttachView) {
        // Inflating detached keeps root as the layout root for bind. With a null parent and
        // shouldAttachView true, addView throws NullPointerException.
        View root = inflater.inflate(LayoutIds.text_pair_item, parent, false);
        if (shouldAttachView) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a {@link TextPairItemBinding} for the root {@code View}.
     *
     * @param rootView The root view of the inflated layout.
     * @return A new instance of {@link TextPairItemBinding}.
     */
    @NonNull
    public static TextPairItemBinding bind(@NonNull View rootView) {

        int id;
        // Each missing view breaks out with its id for the error message.
        missingId:
        {
            // card_title and card_image are the same ids TextImageItemBinding looks up. Each
            // binding searches only under its own root, so the layouts do not clash.
            id = ViewIdResources.card_title;
            AppCompatTextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = ViewIdResources.card_subtitle;
            AppCompatTextView textView1 = rootView.findViewById(id);
            if (textView1 == null) {
                break missingId;
            }

            id = ViewIdResources.card_value;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            // The variable is named divider but the id is card_image; the view must be an
            // ImageView.
            id = ViewIdResources.card_image;
            ImageView divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            return new TextPairItemBinding((ConstraintLayout) rootView, textView, textView1, textView2, divider);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

}
