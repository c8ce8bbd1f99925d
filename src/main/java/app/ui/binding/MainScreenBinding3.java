/*
 * Binds the main screen, a RelativeLayout with a list, a pull-to-refresh container, a progress
 * bar, a toolbar, an add-to-cart bar and an included sub-layout. bind checks twelve child ids in a
 * fixed order. The included view is handed to CardFormBinding.bind, so its own children are
 * resolved into a nested holder before the remaining lookups run. Any null lookup throws naming
 * that id; otherwise the constructor assigns each argument to its field, and the private root is
 * exposed through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.res.ids.ViewIdResources;
import app.ui.binding.form.CardFormBinding;
import androidx.viewbinding.ViewBinding;

public final class MainScreenBinding3 implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * addToCartView holds main_content_layout and addToCartWithPointsTextView holds main_subtitle.
     * The field names describe the add-to-cart bar; the ids do not.
     */
    public final ConstraintLayout addToCartView;
    public final TextView addToCartWithPointsTextView;
    /**
     * This field is public and is also returned by getAddToCartGuideline, so callers reach the
     * same Guideline either way.
     */
    public final Guideline guideline;

    /**
     * addToCartTextView holds main_title, addToCartWithPointsTotalTextView holds main_status,
     * addToCartWithPointsView holds main_actions_layout and addToCartWithPriceButton holds
     * main_action_button.
     */
    public final TextView addToCartTextView;
    public final TextView addToCartWithPointsTotalTextView;
    public final LinearLayout addToCartWithPointsView;
    public final Button addToCartWithPriceButton;
    /**
     * A nested binding rather than a view. It wraps the view found at included_toolbar, so that
     * layout's children are reached through this holder's fields.
     */
    public final CardFormBinding errorView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;

    /** The guideline that splits the add-to-cart bar between the points and price buttons. */
    public Guideline getAddToCartGuideline() {
        return guideline;
    }

    /**
     * Parameter order follows the lookups in bind, not the field order. The constructor only
     * stores what it is given, so a caller other than bind gets none of the null or type checks.
     */
    public MainScreenBinding3(
            RelativeLayout rootView,
            Guideline guideline,
            TextView subtitleView,
            ConstraintLayout contentLayout,
            TextView titleView,
            TextView statusView,
            LinearLayout actionsLayout,
            Button actionButton,
            CardFormBinding includedToolbar,
            ProgressBar progressBar,
            RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout,
            Toolbar toolbar
    ) {
        this.rootView = rootView;
        this.addToCartView = contentLayout;
        this.guideline = guideline;
        this.addToCartWithPointsTextView = subtitleView;
        this.addToCartTextView = titleView;
        this.addToCartWithPointsTotalTextView = statusView;
        this.addToCartWithPointsView = actionsLayout;
        this.addToCartWithPriceButton = actionButton;
        this.errorView = includedToolbar;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * Each findViewById runs only after the previous one returned non-null, and id is set just
     * before it, so on failure id names exactly the first missing view. For example, with
     * everything through the included view found but progress_bar absent, id holds progress_bar
     * and the message names it.
     */
    public static MainScreenBinding3 bind(View view) {
        int id = ViewIdResources.main_guideline;
        Guideline guideline = (Guideline) view.findViewById(id);
        if (guideline != null) {
            id = ViewIdResources.main_subtitle;
            TextView subtitleView = (TextView) view.findViewById(id);
            if (subtitleView != null) {
                id = ViewIdResources.main_content_layout;
                ConstraintLayout contentLayout = (ConstraintLayout) view.findViewById(id);
                if (contentLayout != null) {
                    id = ViewIdResources.main_title;
                    TextView titleView = (TextView) view.findViewById(id);
                    if (titleView != null) {
                        id = ViewIdResources.main_status;
                        TextView statusView = (TextView) view.findViewById(id);
                        if (statusView != null) {
                            id = ViewIdResources.main_actions_layout;
                            LinearLayout actionsLayout = (LinearLayout) view.findViewById(id);
                            if (actionsLayout != null) {
                                id = ViewIdResources.main_action_button;
                                Button actionButton = (Button) view.findViewById(id);
                                if (actionButton != null) {
                                    id = ViewIdResources.included_toolbar;
                                    View includedToolbarView = view.findViewById(id);
                                    if (includedToolbarView != null) {
                                        // The nested bind runs between the included-view check and
                                        // the progress bar lookup. If that call throws, the
                                        // exception propagates from here, and no later id in this
                                        // method is checked.
                                        CardFormBinding includedToolbar = CardFormBinding.bind(includedToolbarView);
                                        id = ViewIdResources.progress_bar;
                                        ProgressBar progressBar = (ProgressBar) view.findViewById(id);
                                        if (progressBar != null) {
                                            id = ViewIdResources.recycler_view;
                                            RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
                                            if (recyclerView != null) {
                                                id = ViewIdResources.refresh_layout;
                                                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view.findViewById(id);
                                                if (refreshLayout != null) {
                                                    id = ViewIdResources.toolbar;
                                                    Toolbar toolbar = (Toolbar) view.findViewById(id);
                                                    if (toolbar != null) {
                                                        return new MainScreenBinding3(
                                                                (RelativeLayout) view,
                                                                guideline,
                                                                subtitleView,
                                                                contentLayout,
                                                                titleView,
                                                                statusView,
                                                                actionsLayout,
                                                                actionButton,
                                                                includedToolbar,
                                                                progressBar,
                                                                recyclerView,
                                                                refreshLayout,
                                                                toolbar
                                                        );
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Builds the same message text as the other binders, using concat instead of +.
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    /**
     * Returns the root passed to the constructor. bind supplies the view it was given, cast to
     * RelativeLayout only after all lookups succeed.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
