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
 * Binding for one card row: an icon and a badge plus three text lines under a ConstraintLayout
 * root.
 */
public final class CardItemBinding implements ViewBinding {
    public final ImageView badge;
    public final AppCompatTextView footerLabel;
    public final ImageView icon;
    public final ConstraintLayout root;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;

    public CardItemBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        this.root = constraintLayout;
        this.icon = imageView;
        this.badge = imageView2;
        this.title = appCompatTextView;
        this.subtitle = appCompatTextView2;
        this.footerLabel = appCompatTextView3;
    }

    /**
     * All five children are required. A null from any lookup ends the chain and throws, naming
     * that id.
     */
    public static CardItemBinding bind(View view) {
        int id = CardViewIds.leadingIcon;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            id = CardViewIds.badge;
            ImageView imageView2 = (ImageView) view.findViewById(id);
            if (imageView2 != null) {
                id = CardViewIds.title;
                AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(id);
                if (appCompatTextView != null) {
                    id = CardViewIds.subtitle;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(id);
                    if (appCompatTextView2 != null) {
                        id = CardViewIds.footerLabel;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(id);
                        if (appCompatTextView3 != null) {
                            return new CardItemBinding((ConstraintLayout) view, imageView, imageView2, appCompatTextView, appCompatTextView2, appCompatTextView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Always inflates with attachToParent false, so the inflater returns the row itself rather
     * than the parent, which bind needs. The row is added by hand only when asked. In that case
     * viewGroup must not be null.
     */
    public static CardItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(CardLayouts.cardItem, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * This is the same view that was passed to bind, cast there to ConstraintLayout.
     */
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
