/*
 * Binds LayoutIds.web_page, whose root is a RelativeLayout. inflate builds the tree, attaches it
 * if asked and calls bind. A one-argument overload inflates with no parent. bind requires a
 * barrier, an image, a progress bar, a button, a text view and a WebView, and throws
 * NullPointerException naming the first one absent. The constructor stores the root and all of
 * those views except the barrier.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIdResources;
import androidx.viewbinding.ViewBinding;

/**
 * WebView with image, progress bar, button and text.
 */
public final class WebPageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView image;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final Button button;
    @NonNull
    public final TextView text;
    @NonNull
    public final WebView webView;

    /**
     * Positional mapping, with distinct types for image, progress, button, text and webView, so a
     * misordered call fails to compile rather than swapping fields.
     */
    public WebPageBinding(@NonNull RelativeLayout root,
                          @NonNull Barrier viewHotspotBarrier,
                          @NonNull ImageView image,
                          @NonNull ProgressBar progress,
                          @NonNull Button button,
                          @NonNull TextView text,
                          @NonNull WebView webView) {
        this.root = root;
        this.image = image;
        this.progress = progress;
        this.button = button;
        this.text = text;
        this.webView = webView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Delegates with a null parent and no attach. The root is returned detached, and no parent
     * type is available to build its layout parameters during inflation.
     */
    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // With a non-null parent, the inflater uses it only for layout parameters. addView below
        // attaches when requested, and the root is added at most once.
        View root = inflater.inflate(LayoutIds.web_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebPageBinding bind(@NonNull View rootView) {
        int id;
        id = ViewIdResources.web_page_barrier;
        // The view must exist under this id and be a Barrier; any other class throws
        // ClassCastException at the assignment.
        Barrier viewHotspotBarrier = rootView.findViewById(id);
        if (viewHotspotBarrier == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        id = ViewIdResources.web_page_image;
        ImageView image = rootView.findViewById(id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        id = ViewIdResources.web_page_progress;
        ProgressBar progress = rootView.findViewById(id);
        if (progress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        id = ViewIdResources.web_page_button;
        Button button = rootView.findViewById(id);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        // The text view comes from the shared label_two id. The lookup is confined to rootView's
        // subtree.
        id = ViewIdResources.label_two;
        TextView text = rootView.findViewById(id);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        // The WebView is checked last, so a layout missing only it fails after the five other
        // lookups have succeeded.
        id = ViewIdResources.web_view;
        WebView webView = rootView.findViewById(id);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        // Unlike most bindings here, the root must be a RelativeLayout; any other root type throws
        // ClassCastException.
        return new WebPageBinding((RelativeLayout) rootView, viewHotspotBarrier, image, progress, button, text,
                webView);
    }
}
