/*
 * Binds the views of the fragment_dashboard_details layout to typed final fields, with the same
 * inflate-then-bind flow: inflate parses the layout, bind looks up each required child by id, and
 * the private constructor stores the results. The root must be a ConstraintLayout and is exposed
 * both through getRoot and as clDashboardDetails. The view under R.id.toolbar_layout is wrapped in
 * a LayoutAppBarBinding rather than kept as a View. The first lookup that returns null stops bind
 * and produces a NullPointerException naming that id.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.widgets.LoadingView;

public final class FragmentDashboardDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like the other children, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Same object as rootView: bind assigns the cast root here rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout clDashboardDetails;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LoadingView lvLayout;

  @NonNull
  public final RecyclerView rvDashboardDetails;

  /**
   * Wraps the included app-bar view with LayoutAppBarBinding, not the LayoutAppBarDashboardBinding
   * used by FragmentDashboardBinding.
   */
  @NonNull
  public final LayoutAppBarBinding toolbarLayout;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentDashboardDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout clDashboardDetails,
      @NonNull ImageView ivIcon, @NonNull LoadingView lvLayout,
      @NonNull RecyclerView rvDashboardDetails, @NonNull LayoutAppBarBinding toolbarLayout,
      @NonNull TextView tvError, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clDashboardDetails = clDashboardDetails;
    this.ivIcon = ivIcon;
    this.lvLayout = lvLayout;
    this.rvDashboardDetails = rvDashboardDetails;
    this.toolbarLayout = toolbarLayout;
    this.tvError = tvError;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; parent only supplies layout
    // params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_dashboard_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // First lookup; id is reassigned before each lookup, so a break reports the view just found
      // missing, for example R.id.iv_icon when only the icon is absent.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // A cast, not a lookup, because findChildViewById searches only beneath rootView; a root of
      // another type throws ClassCastException here.
      ConstraintLayout clDashboardDetails = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lv_layout;
      LoadingView lvLayout = ViewBindings.findChildViewById(rootView, id);
      if (lvLayout == null) {
        break missingId;
      }

      id = R.id.rv_dashboard_details;
      RecyclerView rvDashboardDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDashboardDetails == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The found view is turned into its nested binding right away, before tv_error and later ids
      // are checked.
      LayoutAppBarBinding binding_toolbarLayout = LayoutAppBarBinding.bind(toolbarLayout);

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentDashboardDetailsBinding((ConstraintLayout) rootView, barrier,
          clDashboardDetails, ivIcon, lvLayout, rvDashboardDetails, binding_toolbarLayout, tvError,
          tvSubtitle, tvTitle);
    }
    // Reached only via break missingId; converts the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
