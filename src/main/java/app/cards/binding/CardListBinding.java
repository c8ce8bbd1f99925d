package app.cards.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.minotra.cards.cardList.CardListEmptyStateViewHolder;

import app.cards.ids.CardViewIds;
import androidx.viewbinding.ViewBinding;

/**
 * Card list screen with a list, pull-to-refresh, a progress bar, an empty state and a toolbar.
 */
public final class CardListBinding implements ViewBinding {
    public final CardListEmptyStateViewHolder emptyState;
    public final RecyclerView list;
    public final ProgressBar progress;
    public final SwipeRefreshLayout refresh;
    public final ConstraintLayout root;
    public final Toolbar toolbar;

    public CardListBinding(ConstraintLayout constraintLayout, CardListEmptyStateViewHolder cardListEmptyStateViewHolder, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
        this.root = constraintLayout;
        this.emptyState = cardListEmptyStateViewHolder;
        this.progress = progressBar;
        this.list = recyclerView;
        this.refresh = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * There is no inflate helper here, so the caller passes a view already inflated from the
     * matching layout. Its root must be a ConstraintLayout.
     */
    public static CardListBinding bind(View view) {
        // Lookups run one after another, and id always holds the last id tried, which is the
        // missing one when control falls through to the throw.
        int id = CardViewIds.emptyState;
        CardListEmptyStateViewHolder cardListEmptyStateViewHolder = (CardListEmptyStateViewHolder) view.findViewById(id);
        if (cardListEmptyStateViewHolder != null) {
            id = CardViewIds.progress;
            ProgressBar progressBar = (ProgressBar) view.findViewById(id);
            if (progressBar != null) {
                id = CardViewIds.list;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
                if (recyclerView != null) {
                    id = CardViewIds.refresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(id);
                    if (swipeRefreshLayout != null) {
                        id = CardViewIds.toolbar;
                        Toolbar toolbar = (Toolbar) view.findViewById(id);
                        if (toolbar != null) {
                            return new CardListBinding((ConstraintLayout) view, cardListEmptyStateViewHolder, progressBar, recyclerView, swipeRefreshLayout, toolbar);
                        }
                    }
                }
            }
        }
        // The resource's full name is included so a missing view can be traced to its layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
