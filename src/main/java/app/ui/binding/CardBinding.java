/*
 * Looks up the four required children of a card layout inside an already inflated CardView root,
 * and keeps references to the button, the container and the avatar text alongside the root. There
 * is no inflate method, so the root must come from elsewhere, such as the included card view that
 * CoordinatorScreenBinding.bind passes in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.res.ids.ViewIdResources;

import com.minotra.sdk.view.CircularTextView;

public final class CardBinding implements ViewBinding {
    public final CardView rootView;

    public final Button button;

    @NonNull
    public final RelativeLayout container;

    public final CircularTextView avatarText;

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    public CardBinding(@NonNull CardView rootView,
                       Button actionButton,
                       @NonNull RelativeLayout container,
                       ImageView icon,
                       CircularTextView avatarText) {
        this.rootView = rootView;
        this.button = actionButton;
        this.container = container;
        this.avatarText = avatarText;
    }

    @NonNull
    public static CardBinding bind(@NonNull View rootView) {

        // id always holds the resource id of the lookup in progress, so the exception after the
        // block names the exact absent view; for example, it names card_icon when the third lookup
        // returns null.
        int id;
        // Each missing view breaks out with its id for the error message.
        missingId:
        {
            id = ViewIdResources.card_button;
            Button button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = ViewIdResources.card_container;
            RelativeLayout relativeLayout = rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = ViewIdResources.card_icon;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = ViewIdResources.card_avatar_text;
            CircularTextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }
            // Reaching this line means all four lookups succeeded; the cast throws
            // ClassCastException if the root is not a CardView.
            return new CardBinding((CardView) rootView, button, relativeLayout, imageView, textView);
        }
        // Only a break reaches this throw; getResourceName turns the integer id back into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }


}
