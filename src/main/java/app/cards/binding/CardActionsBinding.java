package app.cards.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.ids.CardViewIds;
import androidx.viewbinding.ViewBinding;

/**
 * Card actions screen with a menu button, a primary button, a title, a progress bar and a list.
 */
public final class CardActionsBinding implements ViewBinding {
    public final ImageButton menuButton;
    public final Button primaryButton;
    public final ProgressBar progress;
    public final ConstraintLayout root;
    public final TextView titleText;
    public final RecyclerView list;

    public CardActionsBinding(ConstraintLayout constraintLayout, ImageButton imageButton, Button button, TextView textView, ProgressBar progressBar, RecyclerView recyclerView, TextView textView2, TextView textView3) {
        this.root = constraintLayout;
        this.menuButton = imageButton;
        this.primaryButton = button;
        this.titleText = textView;
        this.progress = progressBar;
        this.list = recyclerView;
    }

    /**
     * Seven children must exist for bind to succeed, including noteText and footerLabel, which
     * have no field here.
     */
    public static CardActionsBinding bind(View view) {
        // The menu button is looked up by the actionButton id.
        int id = CardViewIds.actionButton;
        ImageButton imageButton = (ImageButton) view.findViewById(id);
        if (imageButton != null) {
            id = CardViewIds.primaryButton;
            Button button = (Button) view.findViewById(id);
            if (button != null) {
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
                                    return new CardActionsBinding((ConstraintLayout) view, imageButton, button, textView, progressBar, recyclerView, textView2, textView3);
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
