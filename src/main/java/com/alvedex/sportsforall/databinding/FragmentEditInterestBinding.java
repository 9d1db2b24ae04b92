/*
 * Binds the views of the fragment_edit_interest layout to typed final fields. Both inflate
 * overloads parse the layout and pass the root to bind, which checks each required id in order,
 * reuses the root cast to ConstraintLayout as clvEditInterestRoot, and passes everything to the
 * private constructor. Unlike the two dashboard bindings, it has no nested bindings: every field
 * is a view taken directly from the tree. A missing id ends bind with a NullPointerException
 * naming that id.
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

public final class FragmentEditInterestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under R.id.btnBack must be an AppCompatImageView or a subclass, otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * The root itself, cast in bind; getRoot returns the same object.
   */
  @NonNull
  public final ConstraintLayout clvEditInterestRoot;

  /**
   * Guidelines are matched by id like any other view, so gdlSafeBottom and gdlSafeTop must both be
   * present for bind to succeed.
   */
  @NonNull
  public final Guideline gdlSafeBottom;

  @NonNull
  public final Guideline gdlSafeTop;

  @NonNull
  public final RelativeLayout layoutViews;

  @NonNull
  public final AppCompatTextView lblEditInterestTitle;

  @NonNull
  public final RecyclerView rvListInterest;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvLoadMoreVenuesList;

  /**
   * Typed as plain View, so any view class under R.id.viewBackground is accepted without a type
   * mismatch.
   */
  @NonNull
  public final View viewBackground;

  /**
   * Private: only bind builds instances, after every lookup has passed its null check.
   */
  private FragmentEditInterestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnSave,
      @NonNull ConstraintLayout clvEditInterestRoot, @NonNull Guideline gdlSafeBottom,
      @NonNull Guideline gdlSafeTop, @NonNull RelativeLayout layoutViews,
      @NonNull AppCompatTextView lblEditInterestTitle, @NonNull RecyclerView rvListInterest,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvLoadMoreVenuesList,
      @NonNull View viewBackground) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.clvEditInterestRoot = clvEditInterestRoot;
    this.gdlSafeBottom = gdlSafeBottom;
    this.gdlSafeTop = gdlSafeTop;
    this.layoutViews = layoutViews;
    this.lblEditInterestTitle = lblEditInterestTitle;
    this.rvListInterest = rvListInterest;
    this.scrollView = scrollView;
    this.tvLoadMoreVenuesList = tvLoadMoreVenuesList;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that uses no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root that bind needs rather than
    // the parent; when attachment is requested, addView does it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditInterestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Ids are checked in the order written here, and the first absent one is reported: with
      // btnBack present but btnSave missing, the exception names R.id.btnSave.
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Taken from rootView directly because findChildViewById does not return the root itself.
      ConstraintLayout clvEditInterestRoot = (ConstraintLayout) rootView;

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

      id = R.id.lblEditInterestTitle;
      AppCompatTextView lblEditInterestTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblEditInterestTitle == null) {
        break missingId;
      }

      id = R.id.rvListInterest;
      RecyclerView rvListInterest = ViewBindings.findChildViewById(rootView, id);
      if (rvListInterest == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvLoadMoreVenuesList;
      AppCompatTextView tvLoadMoreVenuesList = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMoreVenuesList == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      // Declared as View, so no cast can fail here; only absence is checked.
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Every local passed here is non-null, having passed its check above.
      return new FragmentEditInterestBinding((ConstraintLayout) rootView, btnBack, btnSave,
          clvEditInterestRoot, gdlSafeBottom, gdlSafeTop, layoutViews, lblEditInterestTitle,
          rvListInterest, scrollView, tvLoadMoreVenuesList, viewBackground);
    }
    // Reached only through a break; id still holds the last id assigned, which is the missing
    // view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
