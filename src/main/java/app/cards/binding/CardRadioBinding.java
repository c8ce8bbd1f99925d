package app.cards.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cards.ids.CardLayouts;
import app.cards.ids.CardViewIds;
import androidx.viewbinding.ViewBinding;

/**
 * One selectable card option: an icon, a radio button and a text label.
 */
public final class CardRadioBinding implements ViewBinding {
    public final AppCompatTextView label;
    public final RadioButton radio;
    public final ConstraintLayout root;
    public final ImageView icon;

    public CardRadioBinding(ConstraintLayout constraintLayout, ImageView imageView, RadioButton radioButton, AppCompatTextView appCompatTextView) {
        this.root = constraintLayout;
        this.icon = imageView;
        this.radio = radioButton;
        this.label = appCompatTextView;
    }

    public static CardRadioBinding bind(View view) {
        int id = CardViewIds.icon;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            id = CardViewIds.radio;
            RadioButton radioButton = (RadioButton) view.findViewById(id);
            if (radioButton != null) {
                // The label comes from the footerLabel id, the same id the other card bindings use
                // for their footer text.
                id = CardViewIds.footerLabel;
                AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(id);
                if (appCompatTextView != null) {
                    return new CardRadioBinding((ConstraintLayout) view, imageView, radioButton, appCompatTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates detached and attaches afterwards so bind receives the inflated row. A null
     * viewGroup works only with attachToParent false.
     */
    public static CardRadioBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(CardLayouts.cardRadio, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
