package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

/**
 * Lightweight binding for button footer layout.
 */
public final class ButtonFooterBinding implements ViewBinding {

    public final RelativeLayout rootView;
    public final Button cancelButton;
    public final TextView messageText;

    public ButtonFooterBinding(
            RelativeLayout rootView,
            Button cancelButton,
            View spacerView,
            TextView messageText
    ) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.messageText = messageText;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ButtonFooterBinding bind(View view) {
        int id = ViewIdResources.footer_cancel_button;
        // Stops at the first missing view so that its ID is the one reported.
        missingView:
        {
            Button cancelButton = view.findViewById(id);
            if (cancelButton == null) {
                break missingView;
            }

            id = ViewIdResources.footer_spacer_view;
            View spacerView = view.findViewById(id);
            if (spacerView == null) {
                break missingView;
            }

            id = ViewIdResources.footer_message_text;
            TextView messageText = view.findViewById(id);
            if (messageText == null) {
                break missingView;
            }

            return new ButtonFooterBinding(
                    (RelativeLayout) view,
                    cancelButton,
                    spacerView,
                    messageText
            );
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
