/*
 * Gives typed access to the card container layout, whose root is a CoordinatorLayout holding a
 * card. Both inflate overloads end in bind, which checks four children in a fixed order and throws
 * before any holder is built if one is absent. Of those four children, only the card view is kept
 * as a field, next to the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

public final class CardContainerBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final CardView cardView;

    public CardContainerBinding(
            CoordinatorLayout rootView,
            FrameLayout constraintSetCopy,
            CardView cardView,
            View cardHeaderBg,
            FrameLayout cardContent
    ) {
        this.rootView = rootView;
        this.cardView = cardView;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static CardContainerBinding bind(View view) {
        // The lookups run in a chain and stop at the first null. For example, with
        // constraint_set_copy and card_view found but card_header_bg absent, id holds
        // card_header_bg when the throw runs, and card_content is never searched.
        int id = ViewIdResources.constraint_set_copy;
        FrameLayout constraintSetCopy = (FrameLayout) view.findViewById(id);
        if (constraintSetCopy != null) {
            id = ViewIdResources.card_view;
            CardView cardView = (CardView) view.findViewById(id);
            if (cardView != null) {
                id = ViewIdResources.card_header_bg;
                View cardHeaderBg = view.findViewById(id);
                if (cardHeaderBg != null) {
                    id = ViewIdResources.card_content;
                    FrameLayout cardContent = (FrameLayout) view.findViewById(id);
                    if (cardContent != null) {
                        return new CardContainerBinding((CoordinatorLayout) view, constraintSetCopy, cardView, cardHeaderBg, cardContent);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Passing a null parent means the inflated root gets no layout params from a parent and is
     * never attached. The caller must add it to a hierarchy itself.
     */
    public static CardContainerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating with the parent but attach set to false lets the parent supply layout params while
     * the call still returns the root, which is what bind needs. parent must be non-null when
     * attachToParent is true.
     */
    public static CardContainerBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(LayoutIds.layout_card_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
