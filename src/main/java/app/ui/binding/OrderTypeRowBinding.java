/*
 * Inflates the order_type_row layout and keeps typed references to its FrameLayout root, icon view
 * and label view. Both inflate overloads build the view tree and hand it to bind, which looks up
 * the two children by id once, so callers read the fields instead of searching per use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.R;

/**
 * Binding for one row of the order type spinner: the order type's icon and label.
 */
public final class OrderTypeRowBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView orderTypeImageView;
    @NonNull
    public final TextView orderTypeTextView;

    private OrderTypeRowBinding(@NonNull FrameLayout rootView, @NonNull ImageView orderTypeImageView,
            @NonNull TextView orderTypeTextView) {
        this.rootView = rootView;
        this.orderTypeImageView = orderTypeImageView;
        this.orderTypeTextView = orderTypeTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderTypeRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderTypeRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching is asked for, so parent only
        // supplies layout params and the view is added below; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.order_type_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderTypeRowBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Casts the root to FrameLayout, so binding a view whose root is another type throws
        // ClassCastException.
        return new OrderTypeRowBinding((FrameLayout) rootView,
                (ImageView) rootView.findViewById(R.id.orderTypeImageView),
                (TextView) rootView.findViewById(R.id.orderTypeTextView));
    }
}
