package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.minotra.sdk.view.UntouchableRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

/**
 * Typed holder for the detail layout: title, avatar, images, name, email, list, status and tag
 * under a ConstraintLayout root.
 */
public final class DetailBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView titleView;
    public final CircleImageView avatarView;
    public final ImageView imageView;
    public final ImageView badgeView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView emailView;

    public final UntouchableRecyclerView listView;
    public final TextView statusView;
    public final AppCompatTextView tagView;

    public DetailBinding2(
            ConstraintLayout rootView,
            Barrier guideline,
            AppCompatTextView titleView,
            CircleImageView avatarView,
            ImageView imageView,
            ImageView badgeView,
            AppCompatTextView nameView,
            AppCompatTextView emailView,
            UntouchableRecyclerView listView,
            TextView statusView,
            AppCompatTextView tagView,
            View actionLayout
    ) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.imageView = imageView;
        this.badgeView = badgeView;
        this.nameView = nameView;
        this.emailView = emailView;
        this.listView = listView;
        this.statusView = statusView;
        this.tagView = tagView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Eleven ids are required, checked in the order they appear here. id is reassigned before each
     * lookup, so the exception names the first missing one, and changing the order changes the
     * reported id.
     */
    public static DetailBinding2 bind(View view) {
        // detail_barrier must be a Barrier; the local named guideline holds that Barrier.
        int id = ViewIdResources.detail_barrier;
        Barrier guideline = (Barrier) view.findViewById(id);
        if (guideline != null) {
            id = ViewIdResources.detail_title;
            AppCompatTextView titleView = (AppCompatTextView) view.findViewById(id);
            if (titleView != null) {
                id = ViewIdResources.detail_avatar;
                // The avatar must be a CircleImageView, not just any ImageView, or the cast throws
                // ClassCastException.
                CircleImageView avatarView = (CircleImageView) view.findViewById(id);
                if (avatarView != null) {
                    id = ViewIdResources.detail_image;
                    ImageView imageView = (ImageView) view.findViewById(id);
                    if (imageView != null) {
                        id = ViewIdResources.detail_badge;
                        ImageView badgeView = (ImageView) view.findViewById(id);
                        if (badgeView != null) {
                            id = ViewIdResources.detail_name;
                            AppCompatTextView nameView = (AppCompatTextView) view.findViewById(id);
                            if (nameView != null) {
                                id = ViewIdResources.detail_email;
                                AppCompatTextView emailView = (AppCompatTextView) view.findViewById(id);
                                if (emailView != null) {
                                    id = ViewIdResources.detail_list;
                                    // detail_list must be an UntouchableRecyclerView; a plain
                                    // RecyclerView with this id throws ClassCastException.
                                    UntouchableRecyclerView listView = (UntouchableRecyclerView) view.findViewById(id);
                                    if (listView != null) {
                                        id = ViewIdResources.detail_status;
                                        TextView statusView = (TextView) view.findViewById(id);
                                        if (statusView != null) {
                                            id = ViewIdResources.detail_tag;
                                            AppCompatTextView tagView = (AppCompatTextView) view.findViewById(id);
                                            if (tagView != null) {
                                                // detail_action_layout is taken as a plain View, so
                                                // any view type passes as long as the id exists.
                                                id = ViewIdResources.detail_action_layout;
                                                View actionLayout = view.findViewById(id);
                                                if (actionLayout != null) {
                                                    // The root is cast only after every child is found.
                                                    // A wrong root type therefore surfaces as
                                                    // ClassCastException rather than the missing-view
                                                    // message.
                                                    return new DetailBinding2(
                                                            (ConstraintLayout) view,
                                                            guideline,
                                                            titleView,
                                                            avatarView,
                                                            imageView,
                                                            badgeView,
                                                            nameView,
                                                            emailView,
                                                            listView,
                                                            statusView,
                                                            tagView,
                                                            actionLayout
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Attach is false so bind receives the detail root. parent supplies layout params, and addView
     * runs only on request.
     */
    public static DetailBinding2 inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(LayoutIds.layout_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
