/*
 * Binds a layout whose root is itself a Toolbar containing an icon and a title text, as used for
 * the included toolbar in CoordinatorScreenBinding. bind casts the root first, then finds
 * toolbar_icon and toolbar_title, throwing NullPointerException that names the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.res.ids.ViewIdResources;

public final class ToolbarBinding implements ViewBinding {
    public final Toolbar rootView;

    public final ImageView icon;

    public final AppCompatTextView titleText;

    public ToolbarBinding(@NonNull Toolbar rootView, Toolbar toolbar, ImageView icon, AppCompatTextView name) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = name;
    }

    @NonNull
    @Override
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a Toolbar throws
        // ClassCastException even when both children exist.
        Toolbar toolbar = (Toolbar) rootView;

        int id;
        // Each missing view breaks out with its id for the error message.
        missingId:
        {
            id = ViewIdResources.toolbar_icon;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = ViewIdResources.toolbar_title;
            AppCompatTextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }
            // The same root object is passed in both the rootView and toolbar positions.
            return new ToolbarBinding((Toolbar) rootView, toolbar, imageView, textView);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }


}
