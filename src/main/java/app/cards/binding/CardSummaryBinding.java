package app.cards.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cards.ids.CardLayouts;
import app.cards.ids.CardViewIds;
import androidx.viewbinding.ViewBinding;

/**
 * Summary row with an icon and a label/value pair of texts.
 */
public final class CardSummaryBinding implements ViewBinding {
    public final ImageView icon;
    public final AppCompatTextView label;
    public final ConstraintLayout root;
    public final AppCompatTextView value;

    public CardSummaryBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.root = constraintLayout;
        this.icon = imageView2;
        this.label = appCompatTextView;
        this.value = appCompatTextView2;
    }

    /**
     * Both leadingIcon and icon must be present, and bind throws on the first one that is missing.
     */
    public static CardSummaryBinding bind(View view) {
        int id = CardViewIds.leadingIcon;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            id = CardViewIds.icon;
            ImageView imageView2 = (ImageView) view.findViewById(id);
            if (imageView2 != null) {
                id = CardViewIds.label;
                AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(id);
                if (appCompatTextView != null) {
                    id = CardViewIds.value;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(id);
                    if (appCompatTextView2 != null) {
                        return new CardSummaryBinding((ConstraintLayout) view, imageView, imageView2, appCompatTextView, appCompatTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates detached and attaches afterwards so bind receives the row itself. A null viewGroup
     * works only with attachToParent false.
     */
    public static CardSummaryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(CardLayouts.cardSummary, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
