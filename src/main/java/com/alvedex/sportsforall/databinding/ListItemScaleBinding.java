/*
 * Binds one scale row: the root ConstraintLayout, a symbol image and a text view. inflate passes
 * the inflated root to bind, which casts it and looks up the two children in order. It builds the
 * binding only if both are found, and otherwise throws a NullPointerException naming the first
 * missing id. clScaleItem is the root itself.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

/** The type Scale list item binding. */
public final class ListItemScaleBinding implements ViewBinding {
    /**
     * Row root returned by getRoot; the same object as clScaleItem.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clScaleItem;

    @NonNull
    public final ImageView ivScaleSymbol;

    @NonNull
    public final TextView tvScaleText;

    /**
     * Private; bind calls it with the root for both of the first two parameters once both lookups
     * succeed.
     */
    private ListItemScaleBinding(@NonNull final ConstraintLayout rootView,
                                 @NonNull final ConstraintLayout clScaleItem,
                                 @NonNull final ImageView ivScaleSymbol,
                                 @NonNull final TextView tvScaleText) {
        this.rootView = rootView;
        this.clScaleItem = clScaleItem;
        this.ivScaleSymbol = ivScaleSymbol;
        this.tvScaleText = tvScaleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemScaleBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses parent only for layout params and attaches by addView when requested; true with a null
     * parent throws a NullPointerException.
     */
    @NonNull
    public static ListItemScaleBinding inflate(@NonNull final LayoutInflater inflater,
                                               @Nullable final ViewGroup parent,
                                               final boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_scale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemScaleBinding bind(@NonNull final View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // Cast before the lookups, so a root of another type throws ClassCastException first.
            final ConstraintLayout clscaleitemNew = (ConstraintLayout) rootView;
            // id is set before each lookup so a null result leaves it naming the missing view.
            id = R.id.iv_scale_symbol;
            ImageView ivScaleSymbol = ViewBindings.findChildViewById(rootView, id);
            if (ivScaleSymbol != null) {
                id = R.id.tv_scale_text;
                TextView tvScaleText = ViewBindings.findChildViewById(rootView, id);
                if (tvScaleText != null) {
                    return new ListItemScaleBinding(clscaleitemNew, clscaleitemNew, ivScaleSymbol, tvScaleText);
                }
            }
            // Reached only when a lookup failed: if iv_scale_symbol is absent, id holds that id;
            // if only tv_scale_text is absent, id holds tv_scale_text.
            break missingId;
        }
        // Resolves id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
