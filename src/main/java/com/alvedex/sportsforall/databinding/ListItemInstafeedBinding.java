/*
 * Holds typed references to the views of one instafeed row: eleven children found by id, plus the
 * root exposed twice. inflate produces the root and passes it to bind, which checks each id in
 * turn and calls the private constructor only after all eleven are found. If one is missing, bind
 * throws a NullPointerException carrying the resource name of the first missing id. The fields are
 * final, so a binding always reflects the root it was built from.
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
import com.alvedex.sportsforall.view.InstagramVideoView;

/** View binding for the list_item_instafeed layout. */
public final class ListItemInstafeedBinding implements ViewBinding {
    /**
     * Row root returned by getRoot; bind casts the passed view to ConstraintLayout to fill it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clInstaContent;

    /**
     * Not looked up by id: bind assigns the cast root, so it is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout clItemInstafeed;

    @NonNull
    public final ImageView ivInstaComment;

    @NonNull
    public final ImageView ivInstaContentCover;

    @NonNull
    public final ImageView ivInstaContentSound;

    @NonNull
    public final ImageView ivInstaLike;

    @NonNull
    public final ImageView ivInstaProfilePic;

    @NonNull
    public final ImageView ivInstaShare;

    @NonNull
    public final TextView tvInstaCaption;

    @NonNull
    public final TextView tvInstaLike;

    @NonNull
    public final TextView tvInstaProfileName;

    /**
     * Custom InstagramVideoView; the assignment in bind casts the found view to this class, so the
     * layout element with this id must be of that type or ClassCastException follows.
     */
    @NonNull
    public final InstagramVideoView vvInstaContent;

    /**
     * Private; only bind calls it, once all eleven lookups have succeeded. Most neighbouring
     * parameters share a type, so their order must match the call in bind exactly.
     */
    private ListItemInstafeedBinding(@NonNull final ConstraintLayout rootView,
                                     @NonNull final ConstraintLayout clInstaContent,
                                     @NonNull final ConstraintLayout clItemInstafeed,
                                     @NonNull final ImageView ivInstaComment,
                                     @NonNull final ImageView ivInstaContentCover,
                                     @NonNull final ImageView ivInstaContentSound,
                                     @NonNull final ImageView ivInstaLike,
                                     @NonNull final ImageView ivInstaProfilePic,
                                     @NonNull final ImageView ivInstaShare,
                                     @NonNull final TextView tvInstaCaption,
                                     @NonNull final TextView tvInstaLike,
                                     @NonNull final TextView tvInstaProfileName,
                                     @NonNull final InstagramVideoView vvInstaContent) {
        this.rootView = rootView;
        this.clInstaContent = clInstaContent;
        this.clItemInstafeed = clItemInstafeed;
        this.ivInstaComment = ivInstaComment;
        this.ivInstaContentCover = ivInstaContentCover;
        this.ivInstaContentSound = ivInstaContentSound;
        this.ivInstaLike = ivInstaLike;
        this.ivInstaProfilePic = ivInstaProfilePic;
        this.ivInstaShare = ivInstaShare;
        this.tvInstaCaption = tvInstaCaption;
        this.tvInstaLike = tvInstaLike;
        this.tvInstaProfileName = tvInstaProfileName;
        this.vvInstaContent = vvInstaContent;
    }

    /**
     * Satisfies ViewBinding with the row root, the same object as clItemInstafeed.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent and no attaching; the returned root is standalone.
     */
    @NonNull
    public static ListItemInstafeedBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent only for layout params, then attaches by addView when asked;
     * attachToParent true needs a non-null parent, or addView throws a NullPointerException.
     */
    @NonNull
    public static ListItemInstafeedBinding inflate(@NonNull final LayoutInflater inflater,
                                                   @Nullable final ViewGroup parent,
                                                   final boolean attachToParent) {
        // With attach false, inflate returns the layout's own root, which is what bind must
        // receive.
        View root = inflater.inflate(R.layout.list_item_instafeed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemInstafeedBinding bind(@NonNull final View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Labelled block: each failed null check falls through to the single break, leaving id set
        // to the id that was not found.
        missingId:
        {
            // id is assigned before every lookup so that it names the view whenever the following
            // null check fails.
            id = R.id.cl_insta_content;
            ConstraintLayout clInstaContent = ViewBindings.findChildViewById(rootView, id);
            if (clInstaContent != null) {
                // A root that is not a ConstraintLayout throws ClassCastException here.
                ConstraintLayout clItemInstafeed =  (ConstraintLayout) rootView;
                id = R.id.iv_insta_comment;
                ImageView ivInstaComment = ViewBindings.findChildViewById(rootView, id);
                if (ivInstaComment != null) {
                    id = R.id.iv_insta_content_cover;
                    ImageView ivInstaContentCover = ViewBindings.findChildViewById(rootView, id);
                    if (ivInstaContentCover != null) {
                        id = R.id.iv_insta_content_sound;
                        ImageView ivInstaContentSound = ViewBindings.findChildViewById(rootView, id);
                        if (ivInstaContentSound != null) {
                            id = R.id.iv_insta_like;
                            ImageView ivInstaLike = ViewBindings.findChildViewById(rootView, id);
                            if (ivInstaLike != null) {
                                id = R.id.iv_insta_profile_pic;
                                ImageView ivInstaProfilePic = ViewBindings.findChildViewById(rootView, id);
                                if (ivInstaProfilePic != null) {
                                    id = R.id.iv_insta_share;
                                    ImageView ivInstaShare = ViewBindings.findChildViewById(rootView, id);
                                    if (ivInstaShare != null) {
                                        id = R.id.tv_insta_caption;
                                        TextView tvInstaCaption = ViewBindings.findChildViewById(rootView, id);
                                        if (tvInstaCaption != null) {
                                            id = R.id.tv_insta_like;
                                            TextView tvInstaLike = ViewBindings.findChildViewById(rootView, id);
                                            if (tvInstaLike != null) {
                                                id = R.id.tv_insta_profile_name;
                                                TextView tvInstaProfileName = ViewBindings.findChildViewById(rootView, id);
                                                if (tvInstaProfileName != null) {
                                                    id = R.id.vv_insta_content;
                                                    // Last lookup; the assignment casts the result to
                                                    // InstagramVideoView.
                                                    InstagramVideoView vvInstaContent = ViewBindings.findChildViewById(rootView, id);
                                                    if (vvInstaContent != null) {
                                                        // rootView is cast again here, so the first
                                                        // constructor argument is the same object as
                                                        // clItemInstafeed.
                                                        return new ListItemInstafeedBinding((ConstraintLayout) rootView,
                                                                clInstaContent, clItemInstafeed, ivInstaComment,
                                                                ivInstaContentCover, ivInstaContentSound, ivInstaLike,
                                                                ivInstaProfilePic, ivInstaShare, tvInstaCaption,
                                                                tvInstaLike, tvInstaProfileName, vvInstaContent);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a null lookup. For example, if tv_insta_like is absent, the eight
            // lookups before it succeeded and id holds R.id.tv_insta_like.
            break missingId;
        }
        // Resolves the numeric id to its resource name for the message; an id with no name makes
        // getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
