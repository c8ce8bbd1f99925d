/*
 * Gathers every view a collapsing-toolbar screen needs from a CoordinatorLayout root: the app bar
 * and its collapsing title, a header card, two lists, a refresh layout, a floating action button,
 * a progress bar and several text and image views. bind walks the ids in a fixed order. For three
 * included layouts (the card, the player controls and the toolbar) it finds the include root and
 * delegates to that layout's own bind, storing the nested binding instead of the raw view. The
 * first id that yields null stops the walk and is reported in a NullPointerException; otherwise
 * the result is a set of final references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.res.ids.ViewIdResources;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.minotra.core.view.OpsScreenView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CoordinatorScreenBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final AppBarLayout appBar;

    /**
     * This nested binding is produced by CardBinding.bind on the view found under card_include;
     * its own fields reach the card's children.
     */
    public final CardBinding cardBinding;

    public final FloatingActionButton fab;

    @NonNull
    public final RecyclerView list;

    public final TextView label;

    public final TextView caption;

    public final ImageView icon;

    public final TextView title;

    public final CardView card;

    public final ConstraintLayout content;

    public final TextView subtitle;

    public final ProgressBar progress;

    /**
     * Nested binding built by PlayerControlsBinding.bind from the view found under
     * player_controls.
     */
    public final PlayerControlsBinding headerBinding;

    public final FrameLayout container;

    public final CircleImageView avatar;

    public final OpsScreenView opsView;

    @NonNull
    public final RecyclerView detailList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public final TextView emptyText;

    /**
     * Nested binding for the view under toolbar; ToolbarBinding.bind requires that view to be a
     * Toolbar.
     */
    public final ToolbarBinding toolbarBinding;

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Arguments are taken by position, so bind must pass them in exactly this order. Several
     * parameter types repeat (five TextViews, two RecyclerViews), so a swapped pair would still
     * compile and fill the wrong field.
     */
    public CoordinatorScreenBinding(@NonNull CoordinatorLayout rootView,
                                    AppBarLayout appBarLayout,
                                    CardBinding cardBinding,
                                    CollapsingToolbarLayout collapsingToolbarLayout,
                                    TextView title,
                                    CardView card,
                                    FrameLayout container,
                                    @NonNull RecyclerView list,
                                    ConstraintLayout content,
                                    CircleImageView avatar,
                                    TextView subtitle,
                                    TextView label,
                                    TextView caption,
                                    ImageView icon,
                                    FloatingActionButton fab,
                                    ProgressBar progress,
                                    PlayerControlsBinding headerBinding,
                                    OpsScreenView opsView,
                                    @NonNull RecyclerView detailList,
                                    @NonNull SwipeRefreshLayout refreshLayout,
                                    TextView emptyText,
                                    ToolbarBinding toolbarBinding) {
        this.rootView = rootView;
        this.appBar = appBarLayout;
        this.cardBinding = cardBinding;
        this.title = title;
        this.card = card;
        this.container = container;
        this.list = list;
        this.content = content;
        this.avatar = avatar;
        this.subtitle = subtitle;
        this.label = label;
        this.caption = caption;
        this.icon = icon;
        this.fab = fab;
        this.progress = progress;
        this.headerBinding = headerBinding;
        this.opsView = opsView;
        this.detailList = detailList;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.toolbarBinding = toolbarBinding;
    }

    @NonNull
    public static CoordinatorScreenBinding bind(@NonNull View rootView) {
        int id;
        // Each missing view breaks out with its id for the error message.
        missingId:
        {
            // Lookups run in constructor order, and id is reassigned before each one so that a
            // failure anywhere names the view that was missing.
            id = ViewIdResources.app_bar;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = ViewIdResources.card_include;
            // This is fetched as a plain View because it is the root of an included layout. It is
            // handed to CardBinding.bind only after the null check, and that call may itself throw
            // for a missing child id.
            View cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }
            // A failure inside CardBinding.bind surfaces as that method's own exception, which
            // names the card's inner id rather than card_include.
            CardBinding cardBinding = CardBinding.bind(cardView);

            id = ViewIdResources.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = ViewIdResources.collapsing_title;
            TextView collapsingTitle = rootView.findViewById(id);
            if (collapsingTitle == null) {
                break missingId;
            }

            id = ViewIdResources.header_card;
            CardView headerCard = rootView.findViewById(id);
            if (headerCard == null) {
                break missingId;
            }

            id = ViewIdResources.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = ViewIdResources.list;
            // list and detail_list are separate RecyclerViews; swapping these two ids would still
            // compile and bind the wrong list to each field.
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            id = ViewIdResources.content;
            ConstraintLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = ViewIdResources.avatar;
            CircleImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = ViewIdResources.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            id = ViewIdResources.label;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            id = ViewIdResources.caption;
            TextView caption = rootView.findViewById(id);
            if (caption == null) {
                break missingId;
            }

            id = ViewIdResources.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIdResources.fab;
            FloatingActionButton fab = rootView.findViewById(id);
            if (fab == null) {
                break missingId;
            }

            id = ViewIdResources.progress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = ViewIdResources.player_controls;
            // This follows the same include pattern as the card: the include root is null-checked
            // first and only then passed to PlayerControlsBinding.bind.
            View headerView = rootView.findViewById(id);
            if (headerView == null) {
                break missingId;
            }
            PlayerControlsBinding playerControlsBinding = PlayerControlsBinding.bind(headerView);

            id = ViewIdResources.ops_view;
            OpsScreenView opsView = rootView.findViewById(id);
            if (opsView == null) {
                break missingId;
            }

            id = ViewIdResources.detail_list;
            RecyclerView detailList = rootView.findViewById(id);
            if (detailList == null) {
                break missingId;
            }

            id = ViewIdResources.refresh_layout;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ViewIdResources.empty_text;
            TextView emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }

            id = ViewIdResources.toolbar;
            // The view under toolbar goes to ToolbarBinding.bind, which casts it to Toolbar; any
            // other view type here throws ClassCastException.
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);

            // The root cast requires a CoordinatorLayout. The arguments follow the constructor's
            // parameter order, so collapsing_title lands in title and header_card lands in card.
            return new CoordinatorScreenBinding((CoordinatorLayout) rootView,
                    appBarLayout,
                    cardBinding,
                    collapsingToolbarLayout,
                    collapsingTitle,
                    headerCard,
                    container,
                    list,
                    content,
                    avatar,
                    subtitle,
                    label,
                    caption,
                    icon,
                    fab,
                    progress,
                    playerControlsBinding,
                    opsView,
                    detailList,
                    refreshLayout,
                    emptyText,
                    toolbarBinding);
        }
        // Only a break from the block reaches here, so id is the lookup that returned null,
        // resolved to its resource name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }


}
