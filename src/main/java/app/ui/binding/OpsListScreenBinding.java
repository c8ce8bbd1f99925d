package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.minotra.core.view.OpsScreenView;

import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout whose root must be a LinearLayout. It only offers bind, so the caller
 * inflates the view.
 */
public final class OpsListScreenBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView iconImage;
    public final OpsScreenView screenView;
    public final ProgressBar progressBar;
    public final RecyclerView listView;

    /**
     * Arguments are positional and must follow bind's lookup order. The two ImageViews, iconImage
     * and logoImage, can be swapped without a compile error.
     */
    public OpsListScreenBinding(LinearLayout rootView,
            ImageView iconImage,
            ImageView logoImage,
            OpsScreenView screenView,
            ProgressBar progressBar,
            RecyclerView listView,
            TextView titleText,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.screenView = screenView;
        this.progressBar = progressBar;
        this.listView = listView;
    }

    /**
     * Seven IDs must all exist or this throws on the first missing one. The root cast runs only
     * after every lookup succeeds.
     */
    public static OpsListScreenBinding bind(View view) {
        int id;
        id = ViewIdResources.opsIconImage;
        ImageView iconImage = view.findViewById(id);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.opsLogoImage;
        ImageView logoImage = view.findViewById(id);
        if (logoImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The layout must use OpsScreenView or a subclass at this ID, or assignment throws
        // ClassCastException.
        id = ViewIdResources.opsScreenView;
        OpsScreenView screenView = view.findViewById(id);
        if (screenView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // progressBar and toolbar use IDs shared with other layouts. Lookup returns the first
        // match in this view's subtree.
        id = ViewIdResources.progressBar;
        ProgressBar progressBar = view.findViewById(id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.opsListView;
        RecyclerView listView = view.findViewById(id);
        if (listView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.opsTitleText;
        TextView titleText = view.findViewById(id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = ViewIdResources.toolbar;
        Toolbar toolbar = view.findViewById(id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new OpsListScreenBinding((LinearLayout) view,
                iconImage,
                logoImage,
                screenView,
                progressBar,
                listView,
                titleText,
                toolbar);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
