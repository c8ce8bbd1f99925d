package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

/**
 * Holds direct references to the card item's views so callers skip repeated findViewById calls.
 * When built through bind, every stored field is non-null.
 */
public final class CardItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final TextView dateText;
    public final ImageView badgeImage;
    public final ImageView thumbnailImage;
    public final TextView statusText;
    public final ImageView arrowImage;

    /**
     * Arguments are positional and several share a type (TextView, ImageView), so bind must pass
     * them in exactly this order. Swapping two views of the same type still compiles and wires the
     * wrong view. Note thumbnailImage comes before badgeImage here, unlike the field order above.
     */
    public CardItemBinding(ConstraintLayout root,
            TextView titleText,
            TextView subtitleText,
            ImageView iconImage,
            TextView dateText,
            ImageView thumbnailImage,
            ImageView badgeImage,
            ImageView arrowImage,
            Barrier barrier,
            TextView statusText,
            ImageView separatorImage) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.dateText = dateText;
        this.thumbnailImage = thumbnailImage;
        this.badgeImage = badgeImage;
        this.arrowImage = arrowImage;
        this.statusText = statusText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * parent must be non-null when attachToParent is true, or addView throws. Inflating with
     * attach false and adding by hand makes inflate return the layout's own root instead of the
     * parent, and bind needs that root. Passing parent still lets the root's layout_ attributes
     * become LayoutParams that fit it.
     */
    public static CardItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.cardItem, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up each ID in view and its subtree in a fixed order. The first missing one throws
     * NullPointerException naming that resource, so only one missing ID is reported per call. The
     * root cast comes last, so a wrong root type shows as ClassCastException only after every ID
     * has resolved.
     */
    public static CardItemBinding bind(View view) {
        int id;
        id = ViewIdResources.cardTitleText;
        TextView titleText = view.findViewById(id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.cardSubtitleText;
        TextView subtitleText = view.findViewById(id);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.cardIconImage;
        ImageView iconImage = view.findViewById(id);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.cardDateText;
        TextView dateText = view.findViewById(id);
        if (dateText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.cardThumbnailImage;
        ImageView thumbnailImage = view.findViewById(id);
        if (thumbnailImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.cardBadgeImage;
        ImageView badgeImage = view.findViewById(id);
        if (badgeImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.cardArrowImage;
        ImageView arrowImage = view.findViewById(id);
        if (arrowImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.cardBarrier;
        Barrier barrier = view.findViewById(id);
        if (barrier == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.cardStatusText;
        TextView statusText = view.findViewById(id);
        if (statusText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.cardSeparatorImage;
        ImageView separatorImage = view.findViewById(id);
        if (separatorImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new CardItemBinding((ConstraintLayout) view,
                titleText,
                subtitleText,
                iconImage,
                dateText,
                thumbnailImage,
                badgeImage,
                arrowImage,
                barrier,
                statusText,
                separatorImage);
    }

}
