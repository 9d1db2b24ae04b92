/*
 * Holds typed references to the onboarding screen's views: a ViewPager2, a page indicator, two
 * text views and a constraint barrier. inflate creates the layout and hands its root to bind. bind
 * looks up each view by id and, at the first one not found, throws an exception naming it, so an
 * instance always has every field set. The root ConstraintLayout is exposed both through getRoot
 * and as onboardingCl.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alvedex.sportsforall.R;
import com.rd.PageIndicatorView;

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although a Barrier only positions other views, bind still requires it and fails when it is
   * absent.
   */
  @NonNull
  public final Barrier barrierBottom;

  /**
   * Filled by casting the root in bind, so it is the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout onboardingCl;

  @NonNull
  public final TextView onboardingGettingStarted;

  @NonNull
  public final PageIndicatorView onboardingPiv;

  @NonNull
  public final TextView onboardingSkip;

  @NonNull
  public final ViewPager2 onboardingViewPager;

  private ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull ConstraintLayout onboardingCl,
      @NonNull TextView onboardingGettingStarted, @NonNull PageIndicatorView onboardingPiv,
      @NonNull TextView onboardingSkip, @NonNull ViewPager2 onboardingViewPager) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.onboardingCl = onboardingCl;
    this.onboardingGettingStarted = onboardingGettingStarted;
    this.onboardingPiv = onboardingPiv;
    this.onboardingSkip = onboardingSkip;
    this.onboardingViewPager = onboardingViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching with a null parent would fail at
    // addView.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Ids use snake_case while fields use camelCase, so barrier_bottom becomes barrierBottom.
      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      // Cast without a null check because the root is itself this container; a root of another
      // type throws ClassCastException.
      ConstraintLayout onboardingCl = (ConstraintLayout) rootView;

      id = R.id.onboarding_getting_started;
      TextView onboardingGettingStarted = ViewBindings.findChildViewById(rootView, id);
      if (onboardingGettingStarted == null) {
        break missingId;
      }

      id = R.id.onboarding_piv;
      PageIndicatorView onboardingPiv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPiv == null) {
        break missingId;
      }

      id = R.id.onboarding_skip;
      TextView onboardingSkip = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSkip == null) {
        break missingId;
      }

      id = R.id.onboarding_view_pager;
      ViewPager2 onboardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingViewPager == null) {
        break missingId;
      }

      return new ActivityOnBoardingBinding((ConstraintLayout) rootView, barrierBottom, onboardingCl,
          onboardingGettingStarted, onboardingPiv, onboardingSkip, onboardingViewPager);
    }
    // Runs only after a break; id then holds the failed lookup, such as onboarding_piv when the
    // page indicator is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
