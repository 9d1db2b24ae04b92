/*
 * Shows and hides a modal progress indicator with value animations, tracking the state in the
 * visible flag. onCreateView inflates the layout and keeps its binding, and onViewCreated gives
 * the indicator image and its frame layout the same outline radius. showIndicator makes the root
 * and layout visible and animates from 0 to 1 over 400 ms with an overshoot, while hideIndicator
 * animates from 1 to 0 over 300 ms and attaches an extra ModalAnimatorListener. Both methods check
 * the flag first, so repeated calls in the same direction do nothing. showIndicator needs
 * onCreateView to have run, since it reads the binding.
 */
package com.alvedex.sportsforall.util;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvedex.sportsforall.R;

import app.base.BaseFragment;
import bindings.CellCountryItemBinding;
import app.callbacks2.ModalAnimatorListener;
import app.filechooser.ModalProgressAnimator;
import app.util.AppUtils;
import util.NullChecks;

public final class ModalProgressIndicatorFragment extends BaseFragment {
    public static final int DEFAULT_STATE = 0;
    /**
     * Assigned in onCreateView and null until then; showIndicator checks it and stops through
     * throwUninitialized when it is still null.
     */
    public CellCountryItemBinding binding;
    /**
     * Flipped before each animation starts, not when it ends, so the guards react to the most
     * recent call even while an animation is still running.
     */
    public boolean visible = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(inflater, "inflater");
        this.binding = CellCountryItemBinding.bind(inflater.inflate(R.layout.fragment_modal_progress_indicator, container, false));
        ConstraintLayout root = this.binding.getRoot();
        NullChecks.requireNonNullMessage(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ImageView image = (ImageView) this.binding.progressIndicatorImage;
        NullChecks.requireNonNullMessage(image, "progressIndicatorImage");
        // The image and the layout below both receive Float.MAX_VALUE as their outline radius.
        AppUtils.setOutlineRadius(image, Float.MAX_VALUE);
        FrameLayout layout = (FrameLayout) this.binding.progressIndicatorLayout;
        NullChecks.requireNonNullMessage(layout, "progressIndicatorLayout");
        AppUtils.setOutlineRadius(layout, Float.MAX_VALUE);
    }

    public void hideIndicator() {
        // When the indicator is already hidden, nothing happens.
        if (this.visible) {
            // Cleared before the fade starts, so a showIndicator call during the 300 ms fade is
            // not blocked by its guard.
            this.visible = false;
            ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(1.0f, 0.0f);
            valueAnimatorOfFloat.addUpdateListener(new ModalProgressAnimator(this, 0));
            // Only the hide animation gets this listener; the show animation below has an update
            // listener only.
            valueAnimatorOfFloat.addListener(new ModalAnimatorListener(this, 1));
            valueAnimatorOfFloat.setDuration(300L);
            valueAnimatorOfFloat.setInterpolator(new AccelerateDecelerateInterpolator());
            valueAnimatorOfFloat.start();
        }
    }

    public void showIndicator() {
        if (this.visible) {
            return;
        }
        CellCountryItemBinding cellCountryItemBinding = this.binding;
        if (cellCountryItemBinding == null) {
            NullChecks.throwUninitialized("binding");
            // If throwUninitialized ever returned, throwing null would raise a
            // NullPointerException, so this branch never falls through to use the binding.
            throw null;
        }
        // The root and layout must be visible before the 0-to-1 animation,
        // otherwise its updates would not be seen.
        cellCountryItemBinding.getRoot().setVisibility(View.VISIBLE);
        CellCountryItemBinding cellCountryItemBinding2 = this.binding;
        if (cellCountryItemBinding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((FrameLayout) cellCountryItemBinding2.progressIndicatorLayout).setVisibility(View.VISIBLE);
        // Set before the animation starts, so a second showIndicator call during the 400 ms
        // animation returns early.
        this.visible = true;
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimatorOfFloat.addUpdateListener(new ModalProgressAnimator(this, 1));
        valueAnimatorOfFloat.setDuration(400L);
        // With OvershootInterpolator the animated value goes past 1.0 and then settles back to
        // 1.0, unlike the hide animation, which stays between 1 and 0.
        valueAnimatorOfFloat.setInterpolator(new OvershootInterpolator());
        valueAnimatorOfFloat.start();
    }
}
