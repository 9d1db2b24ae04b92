/*
 * Binds the views of the fragment_dashboard layout to typed final fields so callers avoid repeated
 * id lookups. Either inflate overload parses the layout and passes its root to bind. bind looks up
 * each required child by id in a fixed order, wraps the two included sub-layouts in their own
 * binding classes, and hands the results to the private constructor. The root must be a
 * ConstraintLayout, because bind casts it and also exposes it as clDashboard. If any lookup
 * returns null, bind stops at that view and throws a NullPointerException naming its resource id,
 * so a returned binding never holds a missing view.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.widgets.PullToRefresh;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind stores the same object in clDashboard.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip cCycling;

  @NonNull
  public final Chip cFitnessApp;

  @NonNull
  public final Chip cRun;

  @NonNull
  public final Chip cWalk;

  @NonNull
  public final ChipGroup cgTabs;

  /**
   * Not looked up by id: bind fills it with the root view cast to ConstraintLayout, so it and
   * getRoot() are one object.
   */
  @NonNull
  public final ConstraintLayout clDashboard;

  @NonNull
  public final ConstraintLayout clRecordExercise;

  @NonNull
  public final FrameLayout flvSyncing;

  @NonNull
  public final HorizontalScrollView hsvTabs;

  @NonNull
  public final ImageView ivCalendarLeft;

  @NonNull
  public final ImageView ivCalendarRight;

  @NonNull
  public final RecyclerView rvExercise;

  @NonNull
  public final PullToRefresh srlDashboard;

  /**
   * A nested binding, not a View: bind finds the included view under R.id.toolbar_layout and wraps
   * it with LayoutAppBarDashboardBinding.bind.
   */
  @NonNull
  public final LayoutAppBarDashboardBinding toolbarLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExerciseProgram;

  @NonNull
  public final TextView tvStartButton;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvStickyHeader;

  @NonNull
  public final TextView tvSyncing;

  @NonNull
  public final TextView tvViewExercise;

  /**
   * Nested binding for the view found under R.id.workout_details, built by
   * LayoutDashboardDetailsBinding.bind.
   */
  @NonNull
  public final LayoutDashboardDetailsBinding workoutDetails;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument as given and
   * does no checks of its own, relying on bind to have rejected null lookups.
   */
  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView, @NonNull Chip cCycling,
      @NonNull Chip cFitnessApp, @NonNull Chip cRun, @NonNull Chip cWalk,
      @NonNull ChipGroup cgTabs, @NonNull ConstraintLayout clDashboard,
      @NonNull ConstraintLayout clRecordExercise, @NonNull FrameLayout flvSyncing,
      @NonNull HorizontalScrollView hsvTabs, @NonNull ImageView ivCalendarLeft,
      @NonNull ImageView ivCalendarRight, @NonNull RecyclerView rvExercise,
      @NonNull PullToRefresh srlDashboard, @NonNull LayoutAppBarDashboardBinding toolbarLayout,
      @NonNull TextView tvDate, @NonNull TextView tvExerciseProgram, @NonNull TextView tvStartButton,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusDesc, @NonNull TextView tvStickyHeader,
      @NonNull TextView tvSyncing, @NonNull TextView tvViewExercise,
      @NonNull LayoutDashboardDetailsBinding workoutDetails) {
    this.rootView = rootView;
    this.cCycling = cCycling;
    this.cFitnessApp = cFitnessApp;
    this.cRun = cRun;
    this.cWalk = cWalk;
    this.cgTabs = cgTabs;
    this.clDashboard = clDashboard;
    this.clRecordExercise = clRecordExercise;
    this.flvSyncing = flvSyncing;
    this.hsvTabs = hsvTabs;
    this.ivCalendarLeft = ivCalendarLeft;
    this.ivCalendarRight = ivCalendarRight;
    this.rvExercise = rvExercise;
    this.srlDashboard = srlDashboard;
    this.toolbarLayout = toolbarLayout;
    this.tvDate = tvDate;
    this.tvExerciseProgram = tvExerciseProgram;
    this.tvStartButton = tvStartButton;
    this.tvStatus = tvStatus;
    this.tvStatusDesc = tvStatusDesc;
    this.tvStickyHeader = tvStickyHeader;
    this.tvSyncing = tvSyncing;
    this.tvViewExercise = tvViewExercise;
    this.workoutDetails = workoutDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, which is the view to attach or display.
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout params from the XML are not applied and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's root rather than the
    // parent, which bind needs; parent only supplies layout params, and attaching happens through
    // addView below.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // If attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated tree; rootView must be a ConstraintLayout that contains every id
   * checked below.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Lookups run in this order and the first absent id wins: if both c_run and tv_date were
      // missing, id would hold R.id.c_run when the break jumps out, and only that name is
      // reported.
      id = R.id.c_cycling;
      // findChildViewById searches beneath rootView and returns null when no view has the id; its
      // generic result is cast to Chip, so a view of another class under this id fails with a
      // ClassCastException.
      Chip cCycling = ViewBindings.findChildViewById(rootView, id);
      if (cCycling == null) {
        break missingId;
      }

      id = R.id.c_fitness_app;
      Chip cFitnessApp = ViewBindings.findChildViewById(rootView, id);
      if (cFitnessApp == null) {
        break missingId;
      }

      id = R.id.c_run;
      Chip cRun = ViewBindings.findChildViewById(rootView, id);
      if (cRun == null) {
        break missingId;
      }

      id = R.id.c_walk;
      Chip cWalk = ViewBindings.findChildViewById(rootView, id);
      if (cWalk == null) {
        break missingId;
      }

      id = R.id.cg_tabs;
      ChipGroup cgTabs = ViewBindings.findChildViewById(rootView, id);
      if (cgTabs == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, because findChildViewById looks only
      // below rootView; this cast throws ClassCastException if the layout's root is another type.
      ConstraintLayout clDashboard = (ConstraintLayout) rootView;

      id = R.id.cl_record_exercise;
      ConstraintLayout clRecordExercise = ViewBindings.findChildViewById(rootView, id);
      if (clRecordExercise == null) {
        break missingId;
      }

      id = R.id.flv_syncing;
      FrameLayout flvSyncing = ViewBindings.findChildViewById(rootView, id);
      if (flvSyncing == null) {
        break missingId;
      }

      id = R.id.hsv_tabs;
      HorizontalScrollView hsvTabs = ViewBindings.findChildViewById(rootView, id);
      if (hsvTabs == null) {
        break missingId;
      }

      id = R.id.iv_calendar_left;
      ImageView ivCalendarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarLeft == null) {
        break missingId;
      }

      id = R.id.iv_calendar_right;
      ImageView ivCalendarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarRight == null) {
        break missingId;
      }

      id = R.id.rv_exercise;
      RecyclerView rvExercise = ViewBindings.findChildViewById(rootView, id);
      if (rvExercise == null) {
        break missingId;
      }

      id = R.id.srl_dashboard;
      PullToRefresh srlDashboard = ViewBindings.findChildViewById(rootView, id);
      if (srlDashboard == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Kept as a plain View here because only its presence is checked; the nested binding
      // resolves its inner views.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so anything it throws surfaces
      // before later missing ids here are checked.
      LayoutAppBarDashboardBinding binding_toolbarLayout = LayoutAppBarDashboardBinding.bind(toolbarLayout);

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_exercise_program;
      TextView tvExerciseProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseProgram == null) {
        break missingId;
      }

      id = R.id.tv_start_button;
      TextView tvStartButton = ViewBindings.findChildViewById(rootView, id);
      if (tvStartButton == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_desc;
      TextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_sticky_header;
      TextView tvStickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvStickyHeader == null) {
        break missingId;
      }

      id = R.id.tv_syncing;
      TextView tvSyncing = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncing == null) {
        break missingId;
      }

      id = R.id.tv_view_exercise;
      TextView tvViewExercise = ViewBindings.findChildViewById(rootView, id);
      if (tvViewExercise == null) {
        break missingId;
      }

      id = R.id.workout_details;
      View workoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (workoutDetails == null) {
        break missingId;
      }
      LayoutDashboardDetailsBinding binding_workoutDetails = LayoutDashboardDetailsBinding.bind(workoutDetails);

      // Reached only when every lookup succeeded; rootView is cast again for the private root
      // field.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, cCycling, cFitnessApp, cRun,
          cWalk, cgTabs, clDashboard, clRecordExercise, flvSyncing, hsvTabs, ivCalendarLeft,
          ivCalendarRight, rvExercise, srlDashboard, binding_toolbarLayout, tvDate,
          tvExerciseProgram, tvStartButton, tvStatus, tvStatusDesc, tvStickyHeader, tvSyncing,
          tvViewExercise, binding_workoutDetails);
    }
    // Reached only through a break, with id holding the last id assigned; getResourceName turns
    // that int into a name of the form package:id/entry, and itself throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try/catch; the message names only the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
