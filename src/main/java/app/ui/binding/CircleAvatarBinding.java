package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

import app.res.ids.LayoutIds;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout whose root view is a CircleImageView.
 */
public final class CircleAvatarBinding implements ViewBinding {

    public final CircleImageView rootView;
    public final CircleImageView avatarView;

    public CircleAvatarBinding(CircleImageView rootView, CircleImageView avatarView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
    }

    public CircleImageView getRoot() {
        return rootView;
    }

    public static CircleAvatarBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        CircleImageView avatar = (CircleImageView) view;
        return new CircleAvatarBinding(avatar, avatar);
    }

    public static CircleAvatarBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.circle_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
