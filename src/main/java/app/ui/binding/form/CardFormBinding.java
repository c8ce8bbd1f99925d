package app.ui.binding.form;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ids.CardFormIds;
import androidx.viewbinding.ViewBinding;

public final class CardFormBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button btnNext;
    public final TextView titleText;

    public CardFormBinding(LinearLayout rootView, Button btnNext, TextView titleText, View divider, TextView subtitleText) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.titleText = titleText;
    }

    /**
     * All four views must exist, including the divider and subtitle that are not kept as fields.
     * The first missing one is reported by its resource name.
     */
    public static CardFormBinding bind(View rootView) {
        // id always holds the ID just tried, so the exception names the view that was missing.
        int id = CardFormIds.primaryButtonId;
        Button btnNext = rootView.findViewById(id);
        if (btnNext != null) {
            id = CardFormIds.titleTextId;
            TextView titleText = rootView.findViewById(id);
            if (titleText != null) {
                id = CardFormIds.dividerId;
                View divider = rootView.findViewById(id);
                if (divider != null) {
                    id = CardFormIds.subtitleTextId;
                    TextView subtitleText = rootView.findViewById(id);
                    if (subtitleText != null) {
                        // The root must be a LinearLayout, or this cast throws ClassCastException.
                        return new CardFormBinding((LinearLayout) rootView, btnNext, titleText, divider, subtitleText);
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
