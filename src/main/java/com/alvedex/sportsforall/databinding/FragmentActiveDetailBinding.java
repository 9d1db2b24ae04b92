/*
 * Binds a layout with a back image, a finish text button, two guidelines, a NestedScrollView, a
 * RecyclerView, labels and a background view, all under a ConstraintLayout root. inflate creates
 * the tree from R.layout.fragment_active_detail and calls bind. bind walks eleven id lookups in a
 * fixed order and builds the instance only if each one succeeds. The root is stored twice: once as
 * rootView for getRoot and once as clvActivityLevelRoot. Because bind either throws or returns a
 * full object, callers can use every field without null checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class FragmentActiveDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnFinish;

  /**
   * clvActivityLevelRoot is not looked up. It is the root view cast, so it and getRoot() refer to
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clvActivityLevelRoot;

  /**
   * Guidelines are found like any other child. If a guideline is absent from the layout, bind
   * fails on it just as on a visible view.
   */
  @NonNull
  public final Guideline gdlSafeBottom;

  @NonNull
  public final Guideline gdlSafeTop;

  @NonNull
  public final RelativeLayout layoutViews;

  @NonNull
  public final AppCompatTextView lblActivityLevelTitle;

  @NonNull
  public final RelativeLayout rlvButton;

  @NonNull
  public final RecyclerView rvActivityLevel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvHowActiveLabel;

  @NonNull
  public final View viewBackground;

  private FragmentActiveDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnFinish,
      @NonNull ConstraintLayout clvActivityLevelRoot, @NonNull Guideline gdlSafeBottom,
      @NonNull Guideline gdlSafeTop, @NonNull RelativeLayout layoutViews,
      @NonNull AppCompatTextView lblActivityLevelTitle, @NonNull RelativeLayout rlvButton,
      @NonNull RecyclerView rvActivityLevel, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvHowActiveLabel, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFinish = btnFinish;
    this.clvActivityLevelRoot = clvActivityLevelRoot;
    this.gdlSafeBottom = gdlSafeBottom;
    this.gdlSafeTop = gdlSafeTop;
    this.layoutViews = layoutViews;
    this.lblActivityLevelTitle = lblActivityLevelTitle;
    this.rlvButton = rlvButton;
    this.rvActivityLevel = rvActivityLevel;
    this.scrollView = scrollView;
    this.tvHowActiveLabel = tvHowActiveLabel;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. When attachToParent is true the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_active_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Example: if btnBack is found but btnFinish is not, id equals R.id.btnFinish when the break
      // runs, and none of the later views are searched.
      id = R.id.btnFinish;
      AppCompatTextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      // The root is cast partway through the sequence, after btnBack and btnFinish are found. With
      // both present, a root of another type throws ClassCastException before gdlSafeBottom is
      // checked.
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
      RelativeLayout rlvButton = ViewBindings.findChildViewById(rootView, id);
      if (rlvButton == null) {
        break missingId;
      }

      id = R.id.rvActivityLevel;
      RecyclerView rvActivityLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityLevel == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The lookup goes by the generated constant, so the field name tvHowActiveLabel differs from
      // the resource name tv_how_active_label that an error message would show.
      id = R.id.tv_how_active_label;
      AppCompatTextView tvHowActiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHowActiveLabel == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // All eleven lookups passed. The constructor receives the root twice, as rootView and as
      // clvActivityLevelRoot.
      return new FragmentActiveDetailBinding((ConstraintLayout) rootView, btnBack, btnFinish,
          clvActivityLevelRoot, gdlSafeBottom, gdlSafeTop, layoutViews, lblActivityLevelTitle,
          rlvButton, rvActivityLevel, scrollView, tvHowActiveLabel, viewBackground);
    }
    // The resource name has the form package:id/entry, for example
    // com.alvedex.sportsforall:id/btnFinish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
