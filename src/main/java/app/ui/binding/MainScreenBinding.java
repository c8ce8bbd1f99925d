/*
 * Binds the main screen layout, a ConstraintLayout root with nineteen required children. They
 * include images, texts, a progress bar, two buttons, a LinearLayout, a RecyclerView, a
 * SwipeRefreshLayout and a nested ConstraintLayout. bind looks them up by ID in a fixed order and
 * passes them with the root to the constructor, which stores sixteen of them in public final
 * fields. Any absent child ends the sequence and throws with that child's resource name, so a
 * returned binding never holds null views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

/**
 * Lightweight binding for the main screen layout.
 */
public final class MainScreenBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    /**
     * Holds the ImageView found at main_avatar_image.
     */
    public final ImageView pickupOrderTypeGroupImageView;
    public final ImageView logoImage;
    /**
     * Holds the ProgressBar found at main_loading_bar.
     */
    public final ProgressBar aggregatorsProgressBar;
    /**
     * Holds the Button found at the shared action_button ID. The Button at main_action_button goes
     * to button instead.
     */
    public final Button geolocationBackButton;
    /**
     * Holds the view found at main_divider_view.
     */
    public final View accountBadge;
    /**
     * Holds the TextView found at main_title_text.
     */
    public final TextView geolocationTextView;
    /**
     * Holds the ImageView found at main_icon_image.
     */
    public final ImageView deliveryOrderTypeGroupImageView;
    /**
     * Holds the TextView found at subtitle_text.
     */
    public final TextView pickupOrderTypeGroupTextView;
    /**
     * Holds the TextView found at main_footer_text.
     */
    public final TextView deliveryOrderTypeGroupTextView;
    /**
     * Holds the ImageView found at main_close_image.
     */
    public final ImageView emptyImageView;
    public final TextView emptyTextView;
    public final View separatorView;
    /**
     * Holds the TextView found at main_count_text, not the one at main_header_text.
     */
    public final TextView emptyTitleTextView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds the Button found at main_action_button.
     */
    public final Button button;

    /**
     * Arguments are assigned by position, not by name, so this parameter order must match the
     * argument order in bind. Swapping two arguments of the same type there, such as two of the
     * TextViews, would still compile but would put views in the wrong fields.
     */
    public MainScreenBinding(
            ConstraintLayout rootView,
            ImageView avatarImage,
            ImageView logoImage,
            ProgressBar loadingBar,
            Button retryButton,
            View dividerView,
            TextView titleText,
            ImageView iconImage,
            TextView subtitleText,
            TextView footerText,
            ImageView closeImage,
            LinearLayout emptyGroup,
            TextView emptyText,
            AppCompatTextView headerText,
            View separatorView,
            TextView countText,
            RecyclerView listView,
            SwipeRefreshLayout refreshLayout,
            ConstraintLayout contentLayout,
            Button button
    ) {
        this.rootView = rootView;
        this.pickupOrderTypeGroupImageView = avatarImage;
        this.logoImage = logoImage;
        this.aggregatorsProgressBar = loadingBar;
        this.geolocationBackButton = retryButton;
        this.accountBadge = dividerView;
        this.geolocationTextView = titleText;
        this.deliveryOrderTypeGroupImageView = iconImage;
        this.pickupOrderTypeGroupTextView = subtitleText;
        this.deliveryOrderTypeGroupTextView = footerText;
        this.emptyImageView = closeImage;
        this.emptyTextView = emptyText;
        this.separatorView = separatorView;
        this.emptyTitleTextView = countText;
        this.recyclerView = listView;
        this.swipeRefreshLayout = refreshLayout;
        this.button = button;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With nineteen lookups in sequence, a layout that lacks both main_footer_text and
     * main_refresh_layout reports only main_footer_text, because the block is left at the first
     * failure. The root cast throws ClassCastException if view is not a ConstraintLayout.
     */
    public static MainScreenBinding bind(View view) {
        int id = ViewIdResources.main_avatar_image;
        // Stops at the first missing view so that its ID is the one reported.
        missingView:
        {
            ImageView avatarImage = view.findViewById(id);
            if (avatarImage == null) {
                break missingView;
            }

            id = ViewIdResources.main_logo_image;
            ImageView logoImage = view.findViewById(id);
            if (logoImage == null) {
                break missingView;
            }

            id = ViewIdResources.main_loading_bar;
            ProgressBar loadingBar = view.findViewById(id);
            if (loadingBar == null) {
                break missingView;
            }

            // action_button is also looked up by the list screen binding, so a change to this
            // constant affects both bindings.
            id = ViewIdResources.action_button;
            Button retryButton = view.findViewById(id);
            if (retryButton == null) {
                break missingView;
            }

            id = ViewIdResources.main_divider_view;
            View dividerView = view.findViewById(id);
            if (dividerView == null) {
                break missingView;
            }

            id = ViewIdResources.main_title_text;
            TextView titleText = view.findViewById(id);
            if (titleText == null) {
                break missingView;
            }

            id = ViewIdResources.main_icon_image;
            ImageView iconImage = view.findViewById(id);
            if (iconImage == null) {
                break missingView;
            }

            id = ViewIdResources.subtitle_text;
            TextView subtitleText = view.findViewById(id);
            if (subtitleText == null) {
                break missingView;
            }

            id = ViewIdResources.main_footer_text;
            TextView footerText = view.findViewById(id);
            if (footerText == null) {
                break missingView;
            }

            id = ViewIdResources.main_close_image;
            ImageView closeImage = view.findViewById(id);
            if (closeImage == null) {
                break missingView;
            }

            id = ViewIdResources.main_empty_group;
            LinearLayout emptyGroup = view.findViewById(id);
            if (emptyGroup == null) {
                break missingView;
            }

            id = ViewIdResources.main_empty_text;
            TextView emptyText = view.findViewById(id);
            if (emptyText == null) {
                break missingView;
            }

            id = ViewIdResources.main_header_text;
            // This lookup is typed as AppCompatTextView. The view at this ID must be that class or
            // a subclass, otherwise the assignment throws ClassCastException instead of breaking
            // out.
            AppCompatTextView headerText = view.findViewById(id);
            if (headerText == null) {
                break missingView;
            }

            id = ViewIdResources.main_separator_view;
            View separatorView = view.findViewById(id);
            if (separatorView == null) {
                break missingView;
            }

            id = ViewIdResources.main_count_text;
            TextView countText = view.findViewById(id);
            if (countText == null) {
                break missingView;
            }

            // list_view is shared with the list and toolbar screen bindings.
            id = ViewIdResources.list_view;
            RecyclerView listView = view.findViewById(id);
            if (listView == null) {
                break missingView;
            }

            id = ViewIdResources.main_refresh_layout;
            SwipeRefreshLayout refreshLayout = view.findViewById(id);
            if (refreshLayout == null) {
                break missingView;
            }

            id = ViewIdResources.main_content_layout;
            ConstraintLayout contentLayout = view.findViewById(id);
            if (contentLayout == null) {
                break missingView;
            }

            id = ViewIdResources.main_action_button;
            Button button = view.findViewById(id);
            if (button == null) {
                break missingView;
            }

            return new MainScreenBinding(
                    (ConstraintLayout) view,
                    avatarImage,
                    logoImage,
                    loadingBar,
                    retryButton,
                    dividerView,
                    titleText,
                    iconImage,
                    subtitleText,
                    footerText,
                    closeImage,
                    emptyGroup,
                    emptyText,
                    headerText,
                    separatorView,
                    countText,
                    listView,
                    refreshLayout,
                    contentLayout,
                    button
            );
        }
        // Reached only through a break. getResourceName converts the int ID into its resource name
        // for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
