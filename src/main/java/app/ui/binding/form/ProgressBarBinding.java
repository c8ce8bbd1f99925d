/*
 * Wraps a layout whose root view is itself the ProgressBar, so bind casts the root instead of
 * searching children; inflate builds that layout and can attach it to a parent.
 */
package app.ui.binding.form;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import app.ui.ids.ProgressIds;

import java.util.Objects;
import androidx.viewbinding.ViewBinding;

public final class ProgressBarBinding implements ViewBinding {
    public final ProgressBar progressBar;

    public ProgressBarBinding(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public static ProgressBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false still lets parent supply layout params; the addView below attaches once
        // when asked, and then parent must be non-null.
        View view = inflater.inflate(ProgressIds.progressLayoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    public static ProgressBarBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new ProgressBarBinding((ProgressBar) rootView);
    }

    public ProgressBar getRoot() {
        return progressBar;
    }
}
