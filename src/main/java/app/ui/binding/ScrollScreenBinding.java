package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.minotra.core.view.OpsScreenView;

import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

/**
 * Lightweight binding for scrollable screen layout.
 */
public final class ScrollScreenBinding implements ViewBinding {
    private final LinearLayout rootView;


    public final ImageButton closeButton;
    public final ScrollView scrollView;
    public final TextView titleText;
    public final OpsScreenView opsView;
    public final ProgressBar progressBar;
    public final TextView footerText;

    public ScrollScreenBinding(
            LinearLayout root,
            ImageButton closeButton,
            ScrollView scrollView,
            TextView titleText,
            OpsScreenView opsView,
            ProgressBar progressBar,
            TextView footerText
    ) {
        this.rootView = root;
        this.closeButton = closeButton;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.opsView = opsView;
        this.progressBar = progressBar;
        this.footerText = footerText;
    }

    public static ScrollScreenBinding bind(View view) {
        int id = ViewIdResources.scroll_close_button;
        // Stops at the first missing view so that its ID is the one reported.
        missingView:
        {
            ImageButton closeButton = view.findViewById(id);
            if (closeButton == null) {
                break missingView;
            }

            id = ViewIdResources.scroll_view;
            ScrollView scrollView = view.findViewById(id);
            if (scrollView == null) {
                break missingView;
            }

            id = ViewIdResources.scroll_title_text;
            TextView titleText = view.findViewById(id);
            if (titleText == null) {
                break missingView;
            }

            id = ViewIdResources.ops_screen_view;
            OpsScreenView opsView = view.findViewById(id);
            if (opsView == null) {
                break missingView;
            }

            id = ViewIdResources.progress_bar;
            ProgressBar progressBar = view.findViewById(id);
            if (progressBar == null) {
                break missingView;
            }

            id = ViewIdResources.scroll_footer_text;
            TextView footerText = view.findViewById(id);
            if (footerText == null) {
                break missingView;
            }

            return new ScrollScreenBinding(
                    (LinearLayout) view,
                    closeButton,
                    scrollView,
                    titleText,
                    opsView,
                    progressBar,
                    footerText
            );
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
