/*
 * Binds an already inflated panel holding an image, a list and a text view under a
 * ConstraintLayout root; there is no inflate helper. bind looks the three children up in order,
 * throws naming the first id that returns null, and otherwise stores all three as public fields.
 * The root is private and is read through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPanelBinding2 implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView imageView;
    public final RecyclerView listView;
    public final TextView textView;

    public RecyclerPanelBinding2(
            ConstraintLayout rootView,
            ImageView imageView,
            RecyclerView listView,
            TextView textView
    ) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.listView = listView;
        this.textView = textView;
    }

    public static RecyclerPanelBinding2 bind(View view) {
        int id = ViewIdResources.panel_image;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            id = ViewIdResources.panel_list;
            RecyclerView listView = (RecyclerView) view.findViewById(id);
            if (listView != null) {
                // The text view uses the generic text_view id. Because findViewById searches only
                // this view's subtree, the match comes from within this panel.
                id = ViewIdResources.text_view;
                TextView textView = (TextView) view.findViewById(id);
                if (textView != null) {
                    return new RecyclerPanelBinding2(
                            (ConstraintLayout) view,
                            imageView,
                            listView,
                            textView
                    );
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
