/*
 * Binds a search screen with a RelativeLayout root to typed fields for its action button, two
 * progress bars, input field, results list, empty-state text and toolbar. bind checks each
 * required view in turn and leaves the block early on the first null, then builds the binding from
 * every view it found. The constructor stores only some of the views it receives; the rest just
 * have to exist. A missing view produces a NullPointerException naming its ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res.ids.ViewIdResources;

public final class SearchBinding implements ViewBinding {
    /**
     * Public here, unlike some other bindings, and also returned by getRoot.
     */
    public final RelativeLayout rootView;

    /**
     * Holds the Button found under search_refresh_button.
     */
    public final Button addCouponButton;
    
    /**
     * Holds the ProgressBar found under search_progress_bar. discountCouponProgressBar below comes
     * from search_loading_progress.
     */
    public final ProgressBar addCouponProgressBar;
    /**
     * Holds the EditText found under search_edit_text.
     */
    public final EditText discountCouponEditText;
    
    public final ProgressBar discountCouponProgressBar;
    
    /**
     * Holds the RecyclerView found under search_results_recycler_view.
     */
    public final RecyclerView discountCouponRecyclerView;
    
    public final TextView emptyText;
    
    public final Toolbar toolbar;

    /**
     * searchHintText, searchResultsCountText, searchErrorText and toolbarShadow are required by
     * bind but not stored.
     */
    public SearchBinding(RelativeLayout rootView,Button searchActionButton,ProgressBar searchLoadingBar,TextView searchHintText,EditText searchInputField,ProgressBar searchProgressBar,RecyclerView searchResultsList,TextView searchResultsCountText,TextView searchEmptyText,TextView searchErrorText,View toolbarShadow,Toolbar searchToolbar) {
        this.rootView = rootView;
        this.addCouponButton = searchActionButton;
        this.addCouponProgressBar = searchLoadingBar;
        this.discountCouponEditText = searchInputField;
        this.discountCouponProgressBar = searchProgressBar;
        this.discountCouponRecyclerView = searchResultsList;
        this.emptyText = searchEmptyText;
        this.toolbar = searchToolbar;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static SearchBinding bind(View rootView) {
        int id;
        // Unlike the nested style in the other bindings, each check breaks out as soon as a lookup
        // returns null, so id holds that view's ID when the message is built. For example, a
        // missing search_error_text means toolbar_shadow and search_toolbar are never looked up.
        missingId: {
            id = ViewIdResources.search_refresh_button;
            // The generic findViewById infers the target type from the assignment, so a view of
            // the wrong type under this ID fails with ClassCastException, not with the
            // missing-view error.
            Button searchActionButton = rootView.findViewById(id);
            if (searchActionButton == null) {
                break missingId;
            }

            id = ViewIdResources.search_progress_bar;
            ProgressBar searchLoadingBar = rootView.findViewById(id);
            if (searchLoadingBar == null) {
                break missingId;
            }

            id = ViewIdResources.search_instruction_text;
            TextView searchHintText = rootView.findViewById(id);
            if (searchHintText == null) {
                break missingId;
            }

            id = ViewIdResources.search_edit_text;
            EditText searchInputField = rootView.findViewById(id);
            if (searchInputField == null) {
                break missingId;
            }

            id = ViewIdResources.search_loading_progress;
            ProgressBar searchProgressBar = rootView.findViewById(id);
            if (searchProgressBar == null) {
                break missingId;
            }

            id = ViewIdResources.search_results_recycler_view;
            RecyclerView searchResultsList = rootView.findViewById(id);
            if (searchResultsList == null) {
                break missingId;
            }

            id = ViewIdResources.search_results_count_text;
            TextView searchResultsCountText = rootView.findViewById(id);
            if (searchResultsCountText == null) {
                break missingId;
            }

            id = ViewIdResources.search_empty_text;
            TextView searchEmptyText = rootView.findViewById(id);
            if (searchEmptyText == null) {
                break missingId;
            }

            id = ViewIdResources.search_error_text;
            TextView searchErrorText = rootView.findViewById(id);
            if (searchErrorText == null) {
                break missingId;
            }

            id = ViewIdResources.toolbar_shadow;
            View toolbarShadow = rootView.findViewById(id);
            if (toolbarShadow == null) {
                break missingId;
            }

            id = ViewIdResources.search_toolbar;
            Toolbar searchToolbar = rootView.findViewById(id);
            if (searchToolbar == null) {
                break missingId;
            }

            // The root cast runs only after all lookups pass. A non-RelativeLayout root raises
            // ClassCastException here.
            return new SearchBinding((RelativeLayout) rootView, searchActionButton, searchLoadingBar, searchHintText, searchInputField, searchProgressBar, searchResultsList, searchResultsCountText, searchEmptyText, searchErrorText, toolbarShadow, searchToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
