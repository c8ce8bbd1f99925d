/*
 * Holds typed references to the views of the contact_us_view layout, whose root is a LinearLayout.
 * Both inflate methods build the view tree and pass its root to bind. bind looks up each required
 * view by id and returns a binding holding all of them, or throws naming the first id it could not
 * find. A binding made by bind around an existing view is the same as one made by inflate; the
 * screen then reads the public fields to set the version text and the button listeners.
 */
package com.minotra.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.R;

/**
 * Binding for the contact screen: the contact buttons and the version text.
 */
public final class ContactUsViewBinding implements ViewBinding {
    /**
     * The layout root that getRoot returns; bind casts the given view to LinearLayout, so a root
     * of another type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView versionTextView;

    @NonNull
    public final Button btnGiveUsYourFeedback;

    @NonNull
    public final Button btnPhone;

    @NonNull
    public final Button btnWhatsapp;

    @NonNull
    public final Button btnEmail;

    @NonNull
    public final Button btnFacebook;

    @NonNull
    public final Button btnInstagram;

    @NonNull
    public final Button btnTwitter;

    @NonNull
    public final Button btnOurWebsite;

    /**
     * Private, so bindings come only from bind, after every view has been found.
     */
    private ContactUsViewBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView versionTextView, @NonNull Button btnGiveUsYourFeedback, @NonNull Button btnPhone, @NonNull Button btnWhatsapp, @NonNull Button btnEmail, @NonNull Button btnFacebook, @NonNull Button btnInstagram, @NonNull Button btnTwitter, @NonNull Button btnOurWebsite) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.versionTextView = versionTextView;
        this.btnGiveUsYourFeedback = btnGiveUsYourFeedback;
        this.btnPhone = btnPhone;
        this.btnWhatsapp = btnWhatsapp;
        this.btnEmail = btnEmail;
        this.btnFacebook = btnFacebook;
        this.btnInstagram = btnInstagram;
        this.btnTwitter = btnTwitter;
        this.btnOurWebsite = btnOurWebsite;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactUsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout's root params are not resolved against one and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactUsViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false even when attaching, because inflate with attach true returns
        // the parent rather than the layout root; the parent still supplies the layout params.
        // attachToParent true needs a non-null parent, since parent.addView is then called.
        View root = inflater.inflate(R.layout.contact_us_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactUsViewBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup returns null the break leaves it holding
        // that view's id for the exception message.
        int id;
        // Each null lookup breaks out of this block to the throw; the return inside is reached
        // only when all ten views are found.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.versionTextView;
            TextView versionTextView = rootView.findViewById(id);
            if (versionTextView == null) {
                break missingId;
            }

            id = R.id.btnGiveUsYourFeedback;
            Button btnGiveUsYourFeedback = rootView.findViewById(id);
            if (btnGiveUsYourFeedback == null) {
                break missingId;
            }

            id = R.id.btnPhone;
            Button btnPhone = rootView.findViewById(id);
            if (btnPhone == null) {
                break missingId;
            }

            id = R.id.btnWhatsapp;
            Button btnWhatsapp = rootView.findViewById(id);
            if (btnWhatsapp == null) {
                break missingId;
            }

            id = R.id.btnEmail;
            Button btnEmail = rootView.findViewById(id);
            if (btnEmail == null) {
                break missingId;
            }

            id = R.id.btnFacebook;
            Button btnFacebook = rootView.findViewById(id);
            if (btnFacebook == null) {
                break missingId;
            }

            id = R.id.btnInstagram;
            Button btnInstagram = rootView.findViewById(id);
            if (btnInstagram == null) {
                break missingId;
            }

            id = R.id.btnTwitter;
            Button btnTwitter = rootView.findViewById(id);
            if (btnTwitter == null) {
                break missingId;
            }

            id = R.id.btnOurWebsite;
            Button btnOurWebsite = rootView.findViewById(id);
            if (btnOurWebsite == null) {
                break missingId;
            }

            return new ContactUsViewBinding((LinearLayout) rootView, toolbar, versionTextView, btnGiveUsYourFeedback, btnPhone, btnWhatsapp, btnEmail, btnFacebook, btnInstagram, btnTwitter, btnOurWebsite);
        }
        // For example, a layout without btnEmail stops the lookups there, and the message gives
        // the resource name of R.id.btnEmail.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
