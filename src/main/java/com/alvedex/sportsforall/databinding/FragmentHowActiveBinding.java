/*
 * Binds the views of R.layout.fragment_how_active into final, typed fields so callers reach them
 * without their own id lookups. inflate produces the view tree and passes its root to bind, which
 * can also be called directly on a tree that already exists. bind checks every required id in a
 * fixed order. The first absent one stops the lookup and raises an exception naming it, so a
 * returned binding always has every field filled.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class FragmentHowActiveBinding implements ViewBinding {
    
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final AppCompatImageView btnBack;
    
    /**
     * btnCancel and btnSelect are typed AppCompatTextView, so bind fails with ClassCastException
     * if the views under those ids are of an unrelated class.
     */
    @NonNull
    public final AppCompatTextView btnCancel;
    
    @NonNull
    public final AppCompatTextView btnSelect;
    
    /**
     * Not looked up: bind assigns the root view itself, so this is the same object that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout clvActivityLevelRoot;
    
    @NonNull
    public final Guideline gdlSafeBottom;
    
    @NonNull
    public final Guideline gdlSafeTop;
    
    @NonNull
    public final AppCompatImageView imgActiveBanner;
    
    @NonNull
    public final RelativeLayout layoutViews;
    
    @NonNull
    public final AppCompatTextView lblActivityLevelTitle;
    
    @NonNull
    public final LinearLayoutCompat rlvButton;
    
    @NonNull
    public final NestedScrollView scrollView;
    
    @NonNull
    public final AppCompatTextView tvActiveDescription;
    
    @NonNull
    public final AppCompatTextView tvHowActiveHead;
    
    @NonNull
    public final AppCompatTextView tvHowActiveSubHead;
    
    @NonNull
    public final AppCompatTextView tvHowActiveType;
    
    @NonNull
    public final View viewBackground;
    
    /**
     * Only bind calls this constructor. Many parameters are AppCompatTextView, so arguments must
     * stay in declaration order, because the compiler cannot catch a swap between them.
     */
    private FragmentHowActiveBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnCancel,
            @NonNull AppCompatTextView btnSelect, @NonNull ConstraintLayout clvActivityLevelRoot,
            @NonNull Guideline gdlSafeBottom, @NonNull Guideline gdlSafeTop,
            @NonNull AppCompatImageView imgActiveBanner, @NonNull RelativeLayout layoutViews,
            @NonNull AppCompatTextView lblActivityLevelTitle,
            @NonNull LinearLayoutCompat rlvButton, @NonNull NestedScrollView scrollView,
            @NonNull AppCompatTextView tvActiveDescription,
            @NonNull AppCompatTextView tvHowActiveHead,
            @NonNull AppCompatTextView tvHowActiveSubHead,
            @NonNull AppCompatTextView tvHowActiveType, @NonNull View viewBackground) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCancel = btnCancel;
        this.btnSelect = btnSelect;
        this.clvActivityLevelRoot = clvActivityLevelRoot;
        this.gdlSafeBottom = gdlSafeBottom;
        this.gdlSafeTop = gdlSafeTop;
        this.imgActiveBanner = imgActiveBanner;
        this.layoutViews = layoutViews;
        this.lblActivityLevelTitle = lblActivityLevelTitle;
        this.rlvButton = rlvButton;
        this.scrollView = scrollView;
        this.tvActiveDescription = tvActiveDescription;
        this.tvHowActiveHead = tvHowActiveHead;
        this.tvHowActiveSubHead = tvHowActiveSubHead;
        this.tvHowActiveType = tvHowActiveType;
        this.viewBackground = viewBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHowActiveBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no layout parameters from a container. Passing
        // false ensures the null parent is never used.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHowActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only lends layout parameters. The optional
        // attach below then adds the root once.
        View root = inflater.inflate(R.layout.fragment_how_active, parent, false);
        // When attachToParent is true, parent must be non-null, or the addView call throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException instead of returning when any required view is absent. A view of
     * the wrong class gives ClassCastException.
     */
    @NonNull
    public static FragmentHowActiveBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the value left after a break identifies the failing view.
        int id;
        missingId: {
            id = R.id.btnBack;
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnSelect;
            AppCompatTextView btnSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnSelect == null) {
                break missingId;
            }

            // The cast comes after btnBack, btnCancel and btnSelect are checked, so those three
            // ids are reported missing before a wrong root type is detected.
            ConstraintLayout clvActivityLevelRoot = (ConstraintLayout) rootView;

            id = R.id.gdlSafeBottom;
            Guideline gdlSafeBottom = ViewBindings.findChildViewById(rootView, id);
            if (gdlSafeBottom == null) {
                break missingId;
            }

            id = R.id.gdlSafeTop;
            Guideline gdlSafeTop = ViewBindings.findChildViewById(rootView, id);
            if (gdlSafeTop == null) {
                break missingId;
            }

            id = R.id.imgActiveBanner;
            AppCompatImageView imgActiveBanner = ViewBindings.findChildViewById(rootView, id);
            if (imgActiveBanner == null) {
                break missingId;
            }

            id = R.id.layoutViews;
            RelativeLayout layoutViews = ViewBindings.findChildViewById(rootView, id);
            if (layoutViews == null) {
                break missingId;
            }

            id = R.id.lblActivityLevelTitle;
            AppCompatTextView lblActivityLevelTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblActivityLevelTitle == null) {
                break missingId;
            }

            id = R.id.rlvButton;
            LinearLayoutCompat rlvButton = ViewBindings.findChildViewById(rootView, id);
            if (rlvButton == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // From here the resource ids use underscore names such as tv_active_description while
            // the fields use camel case. An error message shows the id's resource name, not the
            // field's.
            id = R.id.tv_active_description;
            AppCompatTextView tvActiveDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvActiveDescription == null) {
                break missingId;
            }

            id = R.id.tv_how_active_head;
            AppCompatTextView tvHowActiveHead = ViewBindings.findChildViewById(rootView, id);
            if (tvHowActiveHead == null) {
                break missingId;
            }

            id = R.id.tv_how_active_sub_head;
            AppCompatTextView tvHowActiveSubHead = ViewBindings.findChildViewById(rootView, id);
            if (tvHowActiveSubHead == null) {
                break missingId;
            }

            id = R.id.tv_how_active_type;
            AppCompatTextView tvHowActiveType = ViewBindings.findChildViewById(rootView, id);
            if (tvHowActiveType == null) {
                break missingId;
            }

            id = R.id.viewBackground;
            View viewBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewBackground == null) {
                break missingId;
            }

            // Reached only when every lookup succeeds. The root is passed both as rootView and as
            // clvActivityLevelRoot.
            return new FragmentHowActiveBinding((ConstraintLayout) rootView, btnBack, btnCancel,
                    btnSelect, clvActivityLevelRoot, gdlSafeBottom, gdlSafeTop, imgActiveBanner,
                    layoutViews, lblActivityLevelTitle, rlvButton, scrollView, tvActiveDescription,
                    tvHowActiveHead, tvHowActiveSubHead, tvHowActiveType, viewBackground);
        }
        // Resolves the int id of the first missing view back to its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
