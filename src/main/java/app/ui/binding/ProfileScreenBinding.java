package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;
import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout whose root is a ScrollView. contentView and root are the same object.
 */
public final class ProfileScreenBinding implements ViewBinding {
    public final ScrollView root;

    public final CircleImageView avatarImage;
    public final ImageView badgeImage;
    public final RecyclerView listView;
    public final ScrollView contentView;
    public final TextView titleText;

    public ProfileScreenBinding(ScrollView root,
            CircleImageView avatarImage,
            ImageView badgeImage,
            RecyclerView listView,
            ScrollView contentView,
            TextView titleText) {
        this.root = root;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.listView = listView;
        this.contentView = contentView;
        this.titleText = titleText;
    }

    public ScrollView getRoot() {
        return root;
    }

    /**
     * With no parent, no parent LayoutParams are generated, so the root's layout_ attributes take
     * no effect until the view is added somewhere. attachToParent is false, so addView is never
     * called on the null parent.
     */
    public static ProfileScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProfileScreenBinding inflate(LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.profileScreen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ProfileScreenBinding bind(View view) {
        int id;
        id = ViewIdResources.profileAvatarImage;
        // The layout must use CircleImageView at this ID. Another ImageView class throws
        // ClassCastException on assignment.
        CircleImageView avatarImage = view.findViewById(id);
        if (avatarImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.profileBadgeImage;
        ImageView badgeImage = view.findViewById(id);
        if (badgeImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.profileListView;
        RecyclerView listView = view.findViewById(id);
        if (listView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // contentView is the root itself, not a child lookup, so it can never be missing. The cast
        // throws ClassCastException before the title lookup if the root isn't a ScrollView.
        ScrollView contentView = (ScrollView) view;
        id = ViewIdResources.profileTitleText;
        TextView titleText = view.findViewById(id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new ProfileScreenBinding((ScrollView) view,
                avatarImage,
                badgeImage,
                listView,
                contentView,
                titleText);
    }

}
