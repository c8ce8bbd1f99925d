/*
 * Binds a list item built from a ConstraintLayout holding a circular avatar image and a name text.
 * inflate creates the layout without attaching it, optionally adds it to the parent, and delegates
 * to bind. bind finds item_avatar and then item_name, and throws NullPointerException naming
 * whichever is absent first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CircleItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final CircleImageView avatar;

    public final TextView nameText;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public CircleItemBinding(@NonNull ConstraintLayout rootView,
                             CircleImageView avatarLetter,
                             TextView avatarLabel) {
        this.rootView = rootView;
        this.avatar = avatarLetter;
        this.nameText = avatarLabel;
    }

    @NonNull
    public static CircleItemBinding bind(@NonNull View rootView) {
        int id;
        // Each missing view breaks out with its id for the error message.
        missingId:
        {
            // The order of the lookups decides which id is reported: if both views are missing,
            // the message names item_avatar, because the block exits at the first null.
            id = ViewIdResources.item_avatar;
            CircleImageView circleImageView = rootView.findViewById(id);
            if (circleImageView == null) {
                break missingId;
            }

            id = ViewIdResources.item_name;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            return new CircleItemBinding((ConstraintLayout) rootView, circleImageView, textView);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static CircleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The parent is passed even though attaching is deferred, so the inflater can use it to
        // build the root's layout parameters.
        View root = inflater.inflate(LayoutIds.circle_item, parent, false);
        // A null parent is usable only when attachToParent is false, because this branch calls
        // addView on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
