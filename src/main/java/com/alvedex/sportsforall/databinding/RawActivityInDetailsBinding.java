/*
 * Binds a layout whose root is a ConstraintLayout holding one image view. inflate passes the
 * inflated root to bind, which looks up that image and, if it is present, casts the root and calls
 * the private constructor. A missing image makes bind throw a NullPointerException naming
 * activity_icon.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

/** View binding for the raw_activity_in_details layout. */
public final class RawActivityInDetailsBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the passed view to ConstraintLayout for it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView activityIcon;

    private RawActivityInDetailsBinding(@NonNull final ConstraintLayout rootView,
                                        @NonNull final ImageView activityIcon) {
        this.rootView = rootView;
        this.activityIcon = activityIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RawActivityInDetailsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses parent only for layout params and attaches by addView when asked; true with a null
     * parent throws a NullPointerException.
     */
    @NonNull
    public static RawActivityInDetailsBinding inflate(@NonNull final LayoutInflater inflater,
                                                      @Nullable final ViewGroup parent,
                                                      final boolean attachToParent) {
        View root = inflater.inflate(R.layout.raw_activity_in_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RawActivityInDetailsBinding bind(@NonNull final View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // With a single lookup, id is assigned only on the failure path; that assignment before
        // the break is what gives id a value on the throwing path.
        missingId:
        {
            // The assignment casts the result to ImageView, so a view with this id of another type
            // throws ClassCastException.
            final ImageView activityIcon = ViewBindings.findChildViewById(rootView, R.id.activity_icon);
            if (activityIcon == null) {
                id = R.id.activity_icon;
                break missingId;
            }
            // The root cast happens only after the image is found, so a non-ConstraintLayout root
            // that lacks activity_icon gets the missing-view error instead of a
            // ClassCastException.
            return new RawActivityInDetailsBinding((ConstraintLayout) rootView, activityIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
