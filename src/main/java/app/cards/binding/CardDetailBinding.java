package app.cards.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.ids.CardViewIds;
import androidx.viewbinding.ViewBinding;

/**
 * Detail screen with a close button, a title, a note, a progress bar and a list.
 */
public final class CardDetailBinding implements ViewBinding {
    public final ImageButton closeButton;
    public final RecyclerView list;
    public final TextView noteText;
    public final ProgressBar progress;
    public final ConstraintLayout root;
    public final TextView titleText;

    public CardDetailBinding(ConstraintLayout constraintLayout, ImageButton imageButton, TextView textView, ProgressBar progressBar, RecyclerView recyclerView, TextView textView2, TextView textView3, TextView textView4) {
        this.root = constraintLayout;
        this.closeButton = imageButton;
        this.titleText = textView;
        this.progress = progressBar;
        this.list = recyclerView;
        this.noteText = textView4;
    }

    /**
     * Seven children are required. The close button is looked up by the actionButton id, shared
     * with other card layouts.
     */
    public static CardDetailBinding bind(View view) {
        int id = CardViewIds.actionButton;
        ImageButton imageButton = (ImageButton) view.findViewById(id);
        if (imageButton != null) {
            id = CardViewIds.titleText;
            TextView textView = (TextView) view.findViewById(id);
            if (textView != null) {
                id = CardViewIds.progress;
                ProgressBar progressBar = (ProgressBar) view.findViewById(id);
                if (progressBar != null) {
                    id = CardViewIds.list;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
                    if (recyclerView != null) {
                        id = CardViewIds.noteText;
                        TextView textView2 = (TextView) view.findViewById(id);
                        if (textView2 != null) {
                            id = CardViewIds.footerLabel;
                            TextView textView3 = (TextView) view.findViewById(id);
                            if (textView3 != null) {
                                id = CardViewIds.footerText;
                                TextView textView4 = (TextView) view.findViewById(id);
                                if (textView4 != null) {
                                    return new CardDetailBinding((ConstraintLayout) view, imageButton, textView, progressBar, recyclerView, textView2, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first lookup that returned null, so the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
