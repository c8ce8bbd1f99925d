/*
 * Binds a progress panel whose LinearLayout root holds an action area, an icon, a status text and
 * a CircleProgress view. bind requires all four ids, stops at the first missing one and reports
 * it. The binding exposes the icon, the text and the progress view as fields, with the root
 * reachable only through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.res.ids.ViewIdResources;

import com.minotra.sdk.view.CircleProgress;

public final class ProgressBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView icon;

    public final TextView statusTextView;

    public final CircleProgress progress;



    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Parameters map by position: playerToggle fills icon, playerExit fills statusTextView and
     * playerDownload fills progress.
     */
    public ProgressBinding(@NonNull LinearLayout rootView,
                           RelativeLayout bottomActions,
                           @NonNull ImageView playerToggle,
                           @NonNull TextView playerExit,
                           @NonNull CircleProgress playerDownload) {
        this.rootView = rootView;
        this.icon = playerToggle;
        this.statusTextView = playerExit;
        this.progress = playerDownload;
    }

    @NonNull
    public static ProgressBinding bind(@NonNull View rootView) {
        int id;
        // Each missing view breaks out with its id for the error message.
        missingId:
        {
            // progress_actions is checked first, so when it is absent the message names it even if
            // later views are missing too.
            id = ViewIdResources.progress_actions;
            RelativeLayout relativeLayout = rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = ViewIdResources.progress_icon;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = ViewIdResources.progress_label;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = ViewIdResources.circle_progress;
            CircleProgress circleProgress = rootView.findViewById(id);
            if (circleProgress == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ProgressBinding((LinearLayout) rootView, relativeLayout, imageView, textView, circleProgress);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

}
