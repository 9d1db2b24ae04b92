/*
 * Gives typed access to the views of the fragment_booking_venue layout, among them a RecyclerView
 * and a FragmentContainerView. Callers get an instance from either inflate method, or from bind on
 * a view they inflated themselves. Every route ends in bind, which checks 12 required ids in turn
 * and throws a NullPointerException naming the first one absent. The result keeps only final,
 * non-null view references plus the root layout.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class FragmentBookingVenueBinding implements ViewBinding {
  /**
   * This is the same instance as clvBookingVenueRoot, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ConstraintLayout clvBookingVenueRoot;

  @NonNull
  public final Guideline gdlVenueSafeTop;

  @NonNull
  public final LinearLayout layoutTabs;

  @NonNull
  public final RelativeLayout layoutViews;

  @NonNull
  public final AppCompatTextView lblVenueList;

  @NonNull
  public final AppCompatTextView lblVenueMap;

  @NonNull
  public final AppCompatTextView lblVenueTitle;

  /**
   * Holds only the container view; a fragment placed inside it is not referenced by this binding.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final RecyclerView rvListVenues;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvLoadMoreVenuesList;

  @NonNull
  public final View viewLoginBackground;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private FragmentBookingVenueBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull ConstraintLayout clvBookingVenueRoot,
      @NonNull Guideline gdlVenueSafeTop, @NonNull LinearLayout layoutTabs,
      @NonNull RelativeLayout layoutViews, @NonNull AppCompatTextView lblVenueList,
      @NonNull AppCompatTextView lblVenueMap, @NonNull AppCompatTextView lblVenueTitle,
      @NonNull FragmentContainerView map, @NonNull RecyclerView rvListVenues,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvLoadMoreVenuesList,
      @NonNull View viewLoginBackground) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clvBookingVenueRoot = clvBookingVenueRoot;
    this.gdlVenueSafeTop = gdlVenueSafeTop;
    this.layoutTabs = layoutTabs;
    this.layoutViews = layoutViews;
    this.lblVenueList = lblVenueList;
    this.lblVenueMap = lblVenueMap;
    this.lblVenueTitle = lblVenueTitle;
    this.map = map;
    this.rvListVenues = rvListVenues;
    this.scrollView = scrollView;
    this.tvLoadMoreVenuesList = tvLoadMoreVenuesList;
    this.viewLoginBackground = viewLoginBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingVenueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the return value, so bind gets the
    // ConstraintLayout and not the parent.
    View root = inflater.inflate(R.layout.fragment_booking_venue, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingVenueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, leaving id set to the absent
    // view.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById only searches its
      // descendants. A root of another type throws ClassCastException here.
      ConstraintLayout clvBookingVenueRoot = (ConstraintLayout) rootView;

      id = R.id.gdlVenueSafeTop;
      Guideline gdlVenueSafeTop = ViewBindings.findChildViewById(rootView, id);
      if (gdlVenueSafeTop == null) {
        break missingId;
      }

      id = R.id.layoutTabs;
      LinearLayout layoutTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabs == null) {
        break missingId;
      }

      id = R.id.layoutViews;
      RelativeLayout layoutViews = ViewBindings.findChildViewById(rootView, id);
      if (layoutViews == null) {
        break missingId;
      }

      id = R.id.lblVenueList;
      AppCompatTextView lblVenueList = ViewBindings.findChildViewById(rootView, id);
      if (lblVenueList == null) {
        break missingId;
      }

      id = R.id.lblVenueMap;
      AppCompatTextView lblVenueMap = ViewBindings.findChildViewById(rootView, id);
      if (lblVenueMap == null) {
        break missingId;
      }

      id = R.id.lblVenueTitle;
      AppCompatTextView lblVenueTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblVenueTitle == null) {
        break missingId;
      }

      id = R.id.map;
      // Matched by id, then cast to FragmentContainerView on assignment, so a view with this id
      // but another class throws ClassCastException instead of reaching the missing-view error.
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rvListVenues;
      RecyclerView rvListVenues = ViewBindings.findChildViewById(rootView, id);
      if (rvListVenues == null) {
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

      id = R.id.viewLoginBackground;
      View viewLoginBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginBackground == null) {
        break missingId;
      }

      // Reached only when all 12 lookups succeeded. The root fills both the rootView and
      // clvBookingVenueRoot parameters.
      return new FragmentBookingVenueBinding((ConstraintLayout) rootView, btnBack,
          clvBookingVenueRoot, gdlVenueSafeTop, layoutTabs, layoutViews, lblVenueList, lblVenueMap,
          lblVenueTitle, map, rvListVenues, scrollView, tvLoadMoreVenuesList, viewLoginBackground);
    }
    // For example, if rvListVenues is missing, id is R.id.rvListVenues, and the message ends with
    // the full name ending in id/rvListVenues.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
