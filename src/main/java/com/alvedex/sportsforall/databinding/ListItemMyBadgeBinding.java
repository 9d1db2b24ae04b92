/*
 * Binds one badge row: the root ConstraintLayout plus an image, two text views and a divider.
 * inflate passes the inflated root to bind, which casts it and looks up the four children in a
 * fixed order. The private constructor is called only when all four are found; otherwise bind
 * throws a NullPointerException naming the first missing id. clMyBadge is the root itself, not a
 * separate child.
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

/** The type My badges list item binding. */
public final class ListItemMyBadgeBinding implements ViewBinding {
    /**
     * Row root returned by getRoot; the same object as clMyBadge.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from the cast root in bind, not from a lookup by id.
     */
    @NonNull
    public final ConstraintLayout clMyBadge;

    @NonNull
    public final ImageView ivMyBadge;

    @NonNull
    public final TextView tvBadgeInfo;

    @NonNull
    public final TextView tvBadgeTitle;

    /**
     * Declared as a plain View, so any widget type with this id satisfies bind.
     */
    @NonNull
    public final View vBadgeDivider;

    /**
     * Private; only bind calls it after every lookup succeeds, passing the root for both of the
     * first two parameters.
     */
    private ListItemMyBadgeBinding(@NonNull final ConstraintLayout rootView,
                                   @NonNull final ConstraintLayout clMyBadge,
                                   @NonNull final ImageView ivMyBadge,
                                   @NonNull final TextView tvBadgeInfo,
                                   @NonNull final TextView tvBadgeTitle,
                                   @NonNull final View vBadgeDivider) {
        this.rootView = rootView;
        this.clMyBadge = clMyBadge;
        this.ivMyBadge = ivMyBadge;
        this.tvBadgeInfo = tvBadgeInfo;
        this.tvBadgeTitle = tvBadgeTitle;
        this.vBadgeDivider = vBadgeDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemMyBadgeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false so parent supplies only layout params, then adds the view by hand
     * when asked; true with a null parent throws a NullPointerException at addView.
     */
    @NonNull
    public static ListItemMyBadgeBinding inflate(@NonNull final LayoutInflater inflater,
                                                 @Nullable final ViewGroup parent,
                                                 final boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_my_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemMyBadgeBinding bind(@NonNull final View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // Cast before any lookup, so a root of another type throws ClassCastException first.
            final ConstraintLayout clmybadgeitemNew = (ConstraintLayout) rootView;
            // id is set before each lookup so that a null result leaves it naming the missing
            // view.
            id = R.id.iv_my_badge;
            ImageView ivMyBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivMyBadge != null) {
                id = R.id.tv_badge_info;
                TextView tvBadgeInfo = ViewBindings.findChildViewById(rootView, id);
                if (tvBadgeInfo != null) {
                    id = R.id.tv_badge_title;
                    TextView tvBadgeTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvBadgeTitle != null) {
                        id = R.id.v_badge_divider;
                        View vBadgeDivider = ViewBindings.findChildViewById(rootView, id);
                        if (vBadgeDivider != null) {
                            return new ListItemMyBadgeBinding(clmybadgeitemNew, clmybadgeitemNew, ivMyBadge,
                                    tvBadgeInfo, tvBadgeTitle, vBadgeDivider);
                        }
                    }
                }
            }
            // Reached only on a null lookup. For example, a missing tv_badge_title means the two
            // lookups before it succeeded and id holds R.id.tv_badge_title.
            break missingId;
        }
        // Converts id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
