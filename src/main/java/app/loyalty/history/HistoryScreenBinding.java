/*
 * Binds the history screen layout, whose root is a LinearLayout. bind looks up six child views by
 * id in order: an empty-state view, a screen view, a progress bar, a list, a swipe-refresh
 * container and a toolbar. It throws an exception naming the first one it cannot find. On success,
 * the root is kept in a private field exposed through getRoot, and the children are kept in public
 * final fields.
 */
package app.loyalty.history;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.minotra.dalvito.HistoryEmptyStateViewHolder;
import com.minotra.core.view.OpsScreenView;

import app.dalvito.HistoryIds;
import androidx.viewbinding.ViewBinding;

public final class HistoryScreenBinding implements ViewBinding {
    /**
     * This field is private, unlike the child views, so the root is reached only through getRoot.
     */
    private final LinearLayout rootView;

    public final HistoryEmptyStateViewHolder emptyStateView;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final OpsScreenView opsScreenView;
    public final Toolbar toolbar;

    public HistoryScreenBinding(LinearLayout linearLayout, HistoryEmptyStateViewHolder historyEmptyStateViewHolder, OpsScreenView opsScreenView, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
        this.rootView = linearLayout;
        this.emptyStateView = historyEmptyStateViewHolder;
        this.opsScreenView = opsScreenView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    public static HistoryScreenBinding bind(View view) {
        // id is overwritten before each lookup so that, on failure, the exception reports the id
        // of the view that returned null. Views after that one are not searched.
        int id = HistoryIds.emptyState;
        HistoryEmptyStateViewHolder historyEmptyStateViewHolder = (HistoryEmptyStateViewHolder) view.findViewById(id);
        if (historyEmptyStateViewHolder != null) {
            id = HistoryIds.screen;
            OpsScreenView opsScreenView = (OpsScreenView) view.findViewById(id);
            if (opsScreenView != null) {
                id = HistoryIds.progress;
                ProgressBar progressBar = (ProgressBar) view.findViewById(id);
                if (progressBar != null) {
                    id = HistoryIds.list;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
                    if (recyclerView != null) {
                        id = HistoryIds.refresh;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(id);
                        if (swipeRefreshLayout != null) {
                            id = HistoryIds.toolbar;
                            Toolbar toolbar = (Toolbar) view.findViewById(id);
                            if (toolbar != null) {
                                // The cast requires the view passed to bind to be a LinearLayout;
                                // any other root type throws ClassCastException here.
                                return new HistoryScreenBinding((LinearLayout) view, historyEmptyStateViewHolder, opsScreenView, progressBar, recyclerView, swipeRefreshLayout, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // If the toolbar is the only missing view, id equals HistoryIds.toolbar at this point, and
        // its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower LinearLayout type, so callers get the root
     * without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
