package app.ui.binding.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.order.cell.ItemLayoutIds;
import app.order.cell.ProfileViewIds;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the rowLayoutId layout. bind requires eleven child views and a ConstraintLayout
 * root, but only seven of those children are kept as fields.
 */
public final class ProfileHeaderBinding implements ViewBinding {
    
    public final ConstraintLayout rootLayout;
    
    // Views diretamente acessíveis
    public final ImageView avatarImage;
    public final TextView nameText;
    public final TextView emailText;
    public final TextView phoneText;
    public final TextView addressText;
    public final TextView cityText;
    public final TextView statusText;

    /**
     * Parameters are positional, and several share a type: two ImageViews and seven TextViews.
     * Swapping two of them still compiles but stores the wrong view.
     */
    public ProfileHeaderBinding(
        ConstraintLayout rootLayout,
        Barrier barrier,
        ImageView avatarIcon,
        TextView nameText,
        TextView emailText,
        ImageView avatarImage,
        TextView phoneText,
        TextView addressText,
        ConstraintLayout containerLayout,
        TextView cityText,
        TextView statusText,
        TextView extraInfo
    ) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.cityText = cityText;
        this.statusText = statusText;
    }

    /**
     * Inflates without attaching, so a non-null parent still supplies the layout params. With
     * attachToParent true, a null parent throws NullPointerException.
     */
    public static ProfileHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ItemLayoutIds.rowLayoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        
        return bind(view);
    }

    /**
     * Lookups run in a fixed order and stop at the first missing view. i keeps that view's ID for
     * the error message. findViewById searches the whole subtree, so these views may sit at any
     * depth.
     */
    public static ProfileHeaderBinding bind(View rootView) {
        int i = ProfileViewIds.barrierId;
        Barrier barrier = rootView.findViewById(i);
        if (barrier != null) {
            i = ProfileViewIds.iconViewId;
            ImageView avatarIcon = rootView.findViewById(i);
            if (avatarIcon != null) {
                i = ProfileViewIds.nameTextId;
                TextView nameText = rootView.findViewById(i);
                if (nameText != null) {
                    i = ProfileViewIds.emailTextId;
                    TextView emailText = rootView.findViewById(i);
                    if (emailText != null) {
                        i = ProfileViewIds.headerAvatarImageId;
                        ImageView avatarImage = rootView.findViewById(i);
                        if (avatarImage != null) {
                            i = ProfileViewIds.phoneTextId;
                            TextView phoneText = rootView.findViewById(i);
                            if (phoneText != null) {
                                i = ProfileViewIds.addressTextId;
                                TextView addressText = rootView.findViewById(i);
                                if (addressText != null) {
                                    i = ProfileViewIds.containerLayoutId;
                                    ConstraintLayout containerLayout = rootView.findViewById(i);
                                    if (containerLayout != null) {
                                        i = ProfileViewIds.cityTextId;
                                        TextView cityText = rootView.findViewById(i);
                                        if (cityText != null) {
                                            i = ProfileViewIds.statusTextId;
                                            TextView statusText = rootView.findViewById(i);
                                            if (statusText != null) {
                                                i = ProfileViewIds.extraTextId;
                                                TextView extraInfo = rootView.findViewById(i);
                                                if (extraInfo != null) {
                                                    // The root must be a ConstraintLayout, or this cast
                                                    // throws ClassCastException.
                                                    return new ProfileHeaderBinding((ConstraintLayout) rootView,
                                                        barrier,
                                                        avatarIcon,
                                                        nameText,
                                                        emailText,
                                                        avatarImage,
                                                        phoneText,
                                                        addressText,
                                                        containerLayout,
                                                        cityText,
                                                        statusText,
                                                        extraInfo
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
        
        // If i has no resource name, getResourceName throws Resources.NotFoundException, which
        // replaces this exception.
        throw new NullPointerException("Missing required view with ID: " +
                        rootView.getResources().getResourceName(i));
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
