/*
 * Binds a progress screen whose root is a ConstraintLayout. bind looks up five views in order and
 * stores all of them with the root, so every looked-up view is reachable afterwards. It takes an
 * already inflated tree and throws a NullPointerException naming the first ID whose lookup returns
 * null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.ids.ViewIdResources;

public final class ProgressBinding2 implements ViewBinding {
    public final ConstraintLayout root;

    public final ProgressBar progressBar;

    public final TextView time1TextView;

    public final TextView time2TextView;

    public final TextView time3TextView;

    public final View timeIndicatorView;

    /**
     * Fields take different names from the views they hold: time1TextView, time2TextView and
     * time3TextView hold the title, message and footer texts, and timeIndicatorView holds the
     * overlay.
     */
    public ProgressBinding2(ConstraintLayout root, ProgressBar progressBar, TextView titleText, TextView messageText, TextView footerText, View backgroundOverlay) {
        this.root = root;
        this.progressBar = progressBar;
        this.time1TextView = titleText;
        this.time2TextView = messageText;
        this.time3TextView = footerText;
        this.timeIndicatorView = backgroundOverlay;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ProgressBinding2 bind(View root) {
        int id;
        // Each ID is written into id just before its lookup, so a failed lookup leaves the missing
        // view's ID in id for the message. For example, if progress_footer_text is absent,
        // progress_overlay is never looked up, and the message names the footer.
        missingId: {
            id = ViewIdResources.progress_bar;
            ProgressBar progressBar = (ProgressBar) root.findViewById(id);
            if (progressBar != null) {
                id = ViewIdResources.progress_title_text;
                TextView titleText = (TextView) root.findViewById(id);
                if (titleText != null) {
                    id = ViewIdResources.progress_message_text;
                    TextView messageText = (TextView) root.findViewById(id);
                    if (messageText != null) {
                        id = ViewIdResources.progress_footer_text;
                        TextView footerText = (TextView) root.findViewById(id);
                        if (footerText != null) {
                            id = ViewIdResources.progress_overlay;
                            // Kept as a plain View, so any view type under progress_overlay
                            // satisfies the lookup.
                            View backgroundOverlay = root.findViewById(id);
                            if (backgroundOverlay != null) {
                                // If the root is not a ConstraintLayout, this cast raises
                                // ClassCastException after all five lookups have passed.
                                return new ProgressBinding2((ConstraintLayout) root, progressBar, titleText, messageText, footerText, backgroundOverlay);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
