package app.ui.binding.profile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.order.cell.ProfileViewIds;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a screen with a CoordinatorLayout root. bind requires thirteen child views, but the
 * collapsing toolbar and the header text are not kept as fields.
 */
public final class ProfileScreenBinding implements ViewBinding {
    private final CoordinatorLayout rootView;


    // Elementos principais do layout
    public final AppBarLayout appBar;
    public final ImageButton backButton;
    public final CircleImageView avatarImage;
    public final TextView titleText;
    public final Button editButton;
    public final TextView subtitleText;
    
    // Elementos da UI interativa
    public final Button shareButton;
    public final ProgressBar loadingBar;
    public final RecyclerView itemsList;
    public final RelativeLayout footer;
    public final TextView footerText;

    /**
     * Parameters are positional. The title, subtitle, header and footer TextViews share a type,
     * and so do the edit and share Buttons. A swapped argument still compiles but stores the wrong
     * view.
     */
    public ProfileScreenBinding(
        CoordinatorLayout rootLayout,
        AppBarLayout appBarLayout,
        ImageButton backButton,
        CollapsingToolbarLayout collapsingToolbarLayout,
        CircleImageView avatarImage,
        TextView titleText,
        Button editButton,
        TextView subtitleText,
        Button shareButton,
        ProgressBar loadingBar,
        RecyclerView itemsList,
        TextView headerText,
        RelativeLayout footer,
        TextView footerText
    ) {
        this.rootView = rootLayout;
        this.appBar = appBarLayout;
        this.backButton = backButton;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.editButton = editButton;
        this.subtitleText = subtitleText;
        this.shareButton = shareButton;
        this.loadingBar = loadingBar;
        this.itemsList = itemsList;
        this.footer = footer;
        this.footerText = footerText;
    }

    /**
     * Each lookup must succeed before the next one runs, and i always holds the ID just tried. The
     * exception therefore names the first missing view, in the order listed here.
     */
    public static ProfileScreenBinding bind(View rootView) {
        int i = ProfileViewIds.appBarId;
        AppBarLayout appBarLayout = rootView.findViewById(i);
        if (appBarLayout != null) {
            i = ProfileViewIds.backButtonId;
            ImageButton backButton = rootView.findViewById(i);
            if (backButton != null) {
                i = ProfileViewIds.collapsingToolbarId;
                CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(i);
                if (collapsingToolbarLayout != null) {
                    i = ProfileViewIds.avatarImageId;
                    CircleImageView avatarImage = rootView.findViewById(i);
                    if (avatarImage != null) {
                        i = ProfileViewIds.titleTextId;
                        TextView titleText = rootView.findViewById(i);
                        if (titleText != null) {
                            i = ProfileViewIds.editButtonId;
                            Button editButton = rootView.findViewById(i);
                            if (editButton != null) {
                                i = ProfileViewIds.subtitleTextId;
                                TextView subtitleText = rootView.findViewById(i);
                                if (subtitleText != null) {
                                    i = ProfileViewIds.shareButtonId;
                                    Button shareButton = rootView.findViewById(i);
                                    if (shareButton != null) {
                                        i = ProfileViewIds.loadingBarId;
                                        ProgressBar loadingBar = rootView.findViewById(i);
                                        if (loadingBar != null) {
                                            i = ProfileViewIds.itemsListId;
                                            RecyclerView itemsList = rootView.findViewById(i);
                                            if (itemsList != null) {
                                                i = ProfileViewIds.headerTextId;
                                                TextView headerText = rootView.findViewById(i);
                                                if (headerText != null) {
                                                    i = ProfileViewIds.footerId;
                                                    RelativeLayout footer = rootView.findViewById(i);
                                                    if (footer != null) {
                                                        i = ProfileViewIds.footerTextId;
                                                        TextView footerText = rootView.findViewById(i);
                                                        if (footerText != null) {
                                                            // This cast throws ClassCastException unless
                                                            // rootView is a CoordinatorLayout, even when every
                                                            // child view was found.
                                                            return new ProfileScreenBinding(
                                                                (CoordinatorLayout) rootView,
                                                                appBarLayout,
                                                                backButton,
                                                                collapsingToolbarLayout,
                                                                avatarImage,
                                                                titleText,
                                                                editButton,
                                                                subtitleText,
                                                                shareButton,
                                                                loadingBar,
                                                                itemsList,
                                                                headerText,
                                                                footer,
                                                                footerText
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
        }

        // The message carries the full resource name in package:type/entry form. If i has no
        // resource name, getResourceName throws Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: " +
                        rootView.getResources().getResourceName(i));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
