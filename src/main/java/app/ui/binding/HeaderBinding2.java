/*
 * Binds a header layout rooted in a RelativeLayout: a Toolbar, title and subtitle texts, two
 * labels and five AppCompatImageView icons. bind requires eleven ids in a fixed order and throws
 * NullPointerException naming the first one that is missing. There is no inflate, so the caller
 * must supply an already inflated root. The root is held privately and reached through getRoot,
 * while the children are public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.res.ids.ViewIdResources;

public final class HeaderBinding2 implements ViewBinding {
    /**
     * Unlike the children, the root is private; callers get it through getRoot.
     */
    private final RelativeLayout rootView;

    public final AppCompatImageView logoIcon;

    @NonNull
    public final AppCompatImageView backIcon;

    public final AppCompatImageView searchIcon;

    public final AppCompatImageView menuIcon;

    @NonNull
    public final AppCompatImageView closeIcon;

    public final TextView firstLabel;

    public final TextView secondLabel;

    @NonNull
    public final TextView titleText;

    public final Toolbar toolbar;

    @NonNull
    public final TextView subtitle;



    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Parameter names do not match the fields they fill, so the mapping is positional: viewerClose
     * becomes backIcon, logoIcon becomes menuIcon, viewerShare becomes closeIcon, viewerCounter
     * becomes subtitle, viewerToolbar becomes toolbar and backIcon becomes logoIcon. Traced from
     * bind, each id ends up in the field of the matching name; for example, the back_icon view
     * reaches backIcon through viewerClose.
     */
    public HeaderBinding2(@NonNull RelativeLayout rootView,
                          @NonNull LinearLayout headerBody,
                          @NonNull AppCompatImageView viewerClose,
                          @NonNull TextView viewerTitle,
                          AppCompatImageView logoIcon,
                          AppCompatImageView searchIcon,
                          @NonNull AppCompatImageView viewerShare,
                          @NonNull TextView viewerCounter,
                          @NonNull Toolbar viewerToolbar,
                          AppCompatImageView backIcon,
                          TextView firstLabel,
                          TextView secondLabel) {
        this.rootView = rootView;
        this.backIcon = viewerClose;
        this.titleText = viewerTitle;
        this.menuIcon = logoIcon;
        this.searchIcon = searchIcon;
        this.closeIcon = viewerShare;
        this.subtitle = viewerCounter;
        this.toolbar = viewerToolbar;
        this.logoIcon = backIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @NonNull
    public static HeaderBinding2 bind(@NonNull View rootView) {

        int id;
        // Each missing view breaks out with its id for the error message.
        missingId:
        {
            // header_body must exist for bind to succeed, and because it is checked first, its
            // absence is reported ahead of any other missing view.
            id = ViewIdResources.header_body;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = ViewIdResources.back_icon;
            AppCompatImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = ViewIdResources.title_text;
            TextView viewerTitle = rootView.findViewById(id);
            if (viewerTitle == null) {
                break missingId;
            }

            id = ViewIdResources.menu_icon;
            AppCompatImageView appCompatImageView = rootView.findViewById(id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = ViewIdResources.search_icon;
            AppCompatImageView searchAppCompatImageView = rootView.findViewById(id);
            if (searchAppCompatImageView == null) {
                break missingId;
            }

            id = ViewIdResources.close_icon;
            AppCompatImageView appCompatImageView2 = rootView.findViewById(id);
            if (appCompatImageView2 == null) {
                break missingId;
            }

            id = ViewIdResources.header_subtitle;
            TextView viewerCounter = rootView.findViewById(id);
            if (viewerCounter == null) {
                break missingId;
            }

            // The result is assigned to a Toolbar variable, so a view of another type under this
            // id throws ClassCastException at the assignment.
            id = ViewIdResources.toolbar;
            Toolbar viewerToolbar = rootView.findViewById(id);
            if (viewerToolbar == null) {
                break missingId;
            }

            id = ViewIdResources.logo_icon;
            AppCompatImageView appCompatImageView4 = rootView.findViewById(id);
            if (appCompatImageView4 == null) {
                break missingId;
            }

            id = ViewIdResources.first_label;
            TextView footerLabel = rootView.findViewById(id);
            if (footerLabel == null) {
                break missingId;
            }

            id = ViewIdResources.second_label;
            TextView footerTitle = rootView.findViewById(id);
            if (footerTitle == null) {
                break missingId;
            }

            // Arguments line up with the constructor's parameter order, not the field order;
            // swapping two AppCompatImageView arguments would still compile and swap the icons.
            return new HeaderBinding2((RelativeLayout) rootView,
                    linearLayout,
                    imageView, viewerTitle,
                    appCompatImageView, searchAppCompatImageView, appCompatImageView2,
                    viewerCounter, viewerToolbar, appCompatImageView4, footerLabel, footerTitle);
        }
        // Only a break reaches this throw, with id set to the lookup that came back null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }


}
