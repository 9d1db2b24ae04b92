/*
 * Binds the fragment_get_tickets layout. inflate builds the view tree and passes it to bind. bind
 * looks up eighteen child views by id, in a fixed order, and the private constructor stores them
 * together with the root in public final fields. The result is either a fully populated binding or
 * a NullPointerException naming the first missing id. The root ConstraintLayout doubles as
 * clvTicketsRoot, and map holds only the FragmentContainerView, not any fragment placed inside it.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class FragmentGetTicketsBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same object as clvTicketsRoot, since bind casts the one
   * root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ChipGroup cgTabs;

  @NonNull
  public final Chip chipTitle;

  @NonNull
  public final Chip chipToggle;

  @NonNull
  public final ConstraintLayout clvTicketsRoot;

  @NonNull
  public final Guideline gdlSafeTop;

  @NonNull
  public final HorizontalScrollView hsvTabs;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final RelativeLayout layoutViews;

  @NonNull
  public final AppCompatTextView lblGetTicketsTitle;

  /**
   * Only the container view is bound here; whatever fragment the hosting code puts into it is
   * managed outside this binding.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlvNoData;

  @NonNull
  public final RecyclerView rvHomeEvents;

  @NonNull
  public final RecyclerView rvListEvents;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvLoadMoreEventsList;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final View viewTicketsBackground;

  /**
   * Private, so instances come only from bind once all eighteen lookups have returned views.
   */
  private FragmentGetTicketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull ChipGroup cgTabs, @NonNull Chip chipTitle,
      @NonNull Chip chipToggle, @NonNull ConstraintLayout clvTicketsRoot,
      @NonNull Guideline gdlSafeTop, @NonNull HorizontalScrollView hsvTabs,
      @NonNull ImageView imgNoData, @NonNull RelativeLayout layoutViews,
      @NonNull AppCompatTextView lblGetTicketsTitle, @NonNull FragmentContainerView map,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlvNoData,
      @NonNull RecyclerView rvHomeEvents, @NonNull RecyclerView rvListEvents,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvLoadMoreEventsList,
      @NonNull AppCompatTextView tvNoData, @NonNull View viewTicketsBackground) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cgTabs = cgTabs;
    this.chipTitle = chipTitle;
    this.chipToggle = chipToggle;
    this.clvTicketsRoot = clvTicketsRoot;
    this.gdlSafeTop = gdlSafeTop;
    this.hsvTabs = hsvTabs;
    this.imgNoData = imgNoData;
    this.layoutViews = layoutViews;
    this.lblGetTicketsTitle = lblGetTicketsTitle;
    this.map = map;
    this.progressBar = progressBar;
    this.rlvNoData = rlvNoData;
    this.rvHomeEvents = rvHomeEvents;
    this.rvListEvents = rvListEvents;
    this.scrollView = scrollView;
    this.tvLoadMoreEventsList = tvLoadMoreEventsList;
    this.tvNoData = tvNoData;
    this.viewTicketsBackground = viewTicketsBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without container layout parameters.
   */
  @NonNull
  public static FragmentGetTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the root is added below with
    // addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_get_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetTicketsBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still names the view whose lookup
    // failed.
    int id;
    // Every lookup assigns id before searching and breaks on null, so the error always names the
    // first absent view in this order, and later views are never checked once one fails.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cgTabs;
      // The lookup searches the whole tree under rootView, so the chips below are found directly
      // by their ids rather than through cgTabs.
      ChipGroup cgTabs = ViewBindings.findChildViewById(rootView, id);
      if (cgTabs == null) {
        break missingId;
      }

      id = R.id.chipTitle;
      Chip chipTitle = ViewBindings.findChildViewById(rootView, id);
      if (chipTitle == null) {
        break missingId;
      }

      id = R.id.chipToggle;
      Chip chipToggle = ViewBindings.findChildViewById(rootView, id);
      if (chipToggle == null) {
        break missingId;
      }

      // The root cast comes only after the first four lookups. If one of those views is missing,
      // the missing-view exception is thrown before a root of the wrong type could raise
      // ClassCastException here.
      ConstraintLayout clvTicketsRoot = (ConstraintLayout) rootView;

      id = R.id.gdlSafeTop;
      Guideline gdlSafeTop = ViewBindings.findChildViewById(rootView, id);
      if (gdlSafeTop == null) {
        break missingId;
      }

      id = R.id.hsvTabs;
      HorizontalScrollView hsvTabs = ViewBindings.findChildViewById(rootView, id);
      if (hsvTabs == null) {
        break missingId;
      }

      id = R.id.imgNoData;
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.layoutViews;
      RelativeLayout layoutViews = ViewBindings.findChildViewById(rootView, id);
      if (layoutViews == null) {
        break missingId;
      }

      id = R.id.lblGetTicketsTitle;
      AppCompatTextView lblGetTicketsTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblGetTicketsTitle == null) {
        break missingId;
      }

      id = R.id.map;
      // Bound as a plain view like the others; a null here breaks out just as for any other
      // missing id.
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlvNoData;
      RelativeLayout rlvNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlvNoData == null) {
        break missingId;
      }

      id = R.id.rvHomeEvents;
      RecyclerView rvHomeEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeEvents == null) {
        break missingId;
      }

      id = R.id.rvListEvents;
      RecyclerView rvListEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvListEvents == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvLoadMoreEventsList;
      AppCompatTextView tvLoadMoreEventsList = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMoreEventsList == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.viewTicketsBackground;
      View viewTicketsBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewTicketsBackground == null) {
        break missingId;
      }

      // The root is cast a second time for the private root field, so getRoot and clvTicketsRoot
      // return the same instance.
      return new FragmentGetTicketsBinding((ConstraintLayout) rootView, btnBack, cgTabs, chipTitle,
          chipToggle, clvTicketsRoot, gdlSafeTop, hsvTabs, imgNoData, layoutViews,
          lblGetTicketsTitle, map, progressBar, rlvNoData, rvHomeEvents, rvListEvents, scrollView,
          tvLoadMoreEventsList, tvNoData, viewTicketsBackground);
    }
    // Only reachable through a break. For example, if every view up to progressBar exists but
    // rlvNoData does not, id still equals R.id.rlvNoData and the message ends with that id's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
