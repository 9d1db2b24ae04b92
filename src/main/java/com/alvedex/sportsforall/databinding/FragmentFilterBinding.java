/*
 * Binds the views of the fragment_filter layout to typed fields, including two LinearLayouts, a
 * RecyclerView, four TextViews and a nested LayoutAppBarBinding. inflate creates the tree from the
 * layout resource and passes its root to bind, which casts the root to ConstraintLayout, then
 * checks eight child IDs in a fixed order before calling the private constructor. The first absent
 * ID stops bind with an exception naming it, so every field of a returned binding is set.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class FragmentFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind sets this to the root itself, so it and getRoot return one object.
   */
  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final LinearLayout llAllEvents;

  @NonNull
  public final LinearLayout llInterested;

  @NonNull
  public final RecyclerView rvActivities;

  /**
   * A nested binding built from the view with ID toolbar_layout, not the view; the views inside
   * are reached through its fields.
   */
  @NonNull
  public final LayoutAppBarBinding toolbarLayout;

  @NonNull
  public final TextView tvAllEvents;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvInterested;

  @NonNull
  public final TextView tvSelectSports;

  private FragmentFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilter, @NonNull LinearLayout llAllEvents,
      @NonNull LinearLayout llInterested, @NonNull RecyclerView rvActivities,
      @NonNull LayoutAppBarBinding toolbarLayout, @NonNull TextView tvAllEvents,
      @NonNull TextView tvApply, @NonNull TextView tvInterested, @NonNull TextView tvSelectSports) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.llAllEvents = llAllEvents;
    this.llInterested = llInterested;
    this.rvActivities = rvActivities;
    this.toolbarLayout = toolbarLayout;
    this.tvAllEvents = tvAllEvents;
    this.tvApply = tvApply;
    this.tvInterested = tvInterested;
    this.tvSelectSports = tvSelectSports;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is unattached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, if any, only shapes layout params, and the optional
    // addView below does the attaching so it happens at most once.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      // Cast before any lookup, as findChildViewById searches only below rootView; a root of
      // another type throws ClassCastException even if all eight IDs exist.
      ConstraintLayout clFilter = (ConstraintLayout) rootView;

      id = R.id.ll_all_events;
      // Order matters for errors: if ll_all_events and tv_apply are both absent, id still holds
      // R.id.ll_all_events at the break, so only that one is named.
      LinearLayout llAllEvents = ViewBindings.findChildViewById(rootView, id);
      if (llAllEvents == null) {
        break missingId;
      }

      id = R.id.ll_interested;
      LinearLayout llInterested = ViewBindings.findChildViewById(rootView, id);
      if (llInterested == null) {
        break missingId;
      }

      id = R.id.rv_activities;
      RecyclerView rvActivities = ViewBindings.findChildViewById(rootView, id);
      if (rvActivities == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutAppBarBinding binding_toolbarLayout = LayoutAppBarBinding.bind(toolbarLayout);

      id = R.id.tv_all_events;
      TextView tvAllEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvAllEvents == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_interested;
      TextView tvInterested = ViewBindings.findChildViewById(rootView, id);
      if (tvInterested == null) {
        break missingId;
      }

      id = R.id.tv_select_sports;
      TextView tvSelectSports = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSports == null) {
        break missingId;
      }

      return new FragmentFilterBinding((ConstraintLayout) rootView, clFilter, llAllEvents,
          llInterested, rvActivities, binding_toolbarLayout, tvAllEvents, tvApply, tvInterested,
          tvSelectSports);
    }
    // The numeric id becomes a name like "com.alvedex.sportsforall:id/tv_apply" for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
