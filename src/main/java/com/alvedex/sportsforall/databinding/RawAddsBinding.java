/*
 * Binds a layout whose root is itself a ProportionalImageView, with no child views to find.
 * inflate passes the inflated root to bind, which only null-checks and casts it. The same view
 * serves as both rootView and addImage.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.util.ProportionalImageView;

/** View binding for the raw_adds layout. */
public final class RawAddsBinding implements ViewBinding {
    /**
     * Root returned by getRoot; the same object as addImage.
     */
    @NonNull
    private final ProportionalImageView rootView;

    /**
     * Not a child: bind assigns the cast root here.
     */
    @NonNull
    public final ProportionalImageView addImage;

    private RawAddsBinding(@NonNull final ProportionalImageView rootView,
                           @NonNull final ProportionalImageView addImage) {
        this.rootView = rootView;
        this.addImage = addImage;
    }

    @Override
    @NonNull
    public ProportionalImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static RawAddsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses parent only for layout params and attaches by addView when asked; true with a null
     * parent throws a NullPointerException.
     */
    @NonNull
    public static RawAddsBinding inflate(@NonNull final LayoutInflater inflater,
                                         @Nullable final ViewGroup parent,
                                         final boolean attachToParent) {
        View root = inflater.inflate(R.layout.raw_adds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RawAddsBinding bind(@NonNull final View rootView) {
        // An explicit null check, since there are no child lookups; a null rootView throws a
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ProportionalImageView throws ClassCastException here.
        ProportionalImageView addImage = (ProportionalImageView) rootView;
        return new RawAddsBinding(addImage, addImage);
    }
}
