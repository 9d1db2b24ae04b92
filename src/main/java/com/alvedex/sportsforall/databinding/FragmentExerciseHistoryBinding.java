/*
 * Binds the views of the fragment_exercise_history layout to typed fields, among them four chips,
 * a chip group, a list, summary labels and values, an error text and a LoadingView. inflate builds
 * the tree from the layout and passes its root to bind, which checks seventeen child IDs in a
 * fixed order, casts the root to ConstraintLayout partway through, wraps the view with ID
 * toolbar_layout in a LayoutAppBarBinding and passes everything to the private constructor. bind
 * works the same on a tree inflated elsewhere. The first absent ID ends it with an exception, so
 * no binding object is built with a missing field.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.alvedex.sportsforall.widgets.LoadingView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Holds eighteen public references and the private root, all final and set once in the private
 * constructor.
 */
public final class FragmentExerciseHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip cAll;

  @NonNull
  public final Chip cCycling;

  @NonNull
  public final Chip cRun;

  @NonNull
  public final Chip cWalk;

  @NonNull
  public final ChipGroup cgTabs;

  /**
   * Typed as a plain View, so bind accepts any view class carrying this ID.
   */
  @NonNull
  public final View clActivityDivider;

  @NonNull
  public final ConstraintLayout clActivitySummary;

  /**
   * The root view itself, not a looked-up child; the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clExerciseHistory;

  @NonNull
  public final HorizontalScrollView hsvTabs;

  @NonNull
  public final ImageView ivNoDataExerciseIcon;

  @NonNull
  public final LoadingView lvLayout;

  @NonNull
  public final RecyclerView rvExercise;

  /**
   * A nested binding made from the view with ID toolbar_layout; the views inside it are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutAppBarBinding toolbarLayout;

  @NonNull
  public final TextView tvActivitiesLabel;

  @NonNull
  public final TextView tvActivitiesValue;

  @NonNull
  public final TextView tvDurationLabel;

  @NonNull
  public final TextView tvDurationValue;

  @NonNull
  public final TextView tvError;

  private FragmentExerciseHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull Chip cAll,
      @NonNull Chip cCycling, @NonNull Chip cRun, @NonNull Chip cWalk, @NonNull ChipGroup cgTabs,
      @NonNull View clActivityDivider, @NonNull ConstraintLayout clActivitySummary,
      @NonNull ConstraintLayout clExerciseHistory, @NonNull HorizontalScrollView hsvTabs,
      @NonNull ImageView ivNoDataExerciseIcon, @NonNull LoadingView lvLayout,
      @NonNull RecyclerView rvExercise, @NonNull LayoutAppBarBinding toolbarLayout,
      @NonNull TextView tvActivitiesLabel, @NonNull TextView tvActivitiesValue,
      @NonNull TextView tvDurationLabel, @NonNull TextView tvDurationValue,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.cAll = cAll;
    this.cCycling = cCycling;
    this.cRun = cRun;
    this.cWalk = cWalk;
    this.cgTabs = cgTabs;
    this.clActivityDivider = clActivityDivider;
    this.clActivitySummary = clActivitySummary;
    this.clExerciseHistory = clExerciseHistory;
    this.hsvTabs = hsvTabs;
    this.ivNoDataExerciseIcon = ivNoDataExerciseIcon;
    this.lvLayout = lvLayout;
    this.rvExercise = rvExercise;
    this.toolbarLayout = toolbarLayout;
    this.tvActivitiesLabel = tvActivitiesLabel;
    this.tvActivitiesValue = tvActivitiesValue;
    this.tvDurationLabel = tvDurationLabel;
    this.tvDurationValue = tvDurationValue;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the view is added at most once, by the addView call
    // below; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_exercise_history, parent, false);
    // Needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.c_all;
      // findChildViewById returns its result cast to the variable's type, so a view of another
      // class under this ID throws ClassCastException instead of reaching the missing-view error.
      Chip cAll = ViewBindings.findChildViewById(rootView, id);
      if (cAll == null) {
        break missingId;
      }

      id = R.id.c_cycling;
      Chip cCycling = ViewBindings.findChildViewById(rootView, id);
      if (cCycling == null) {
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

      id = R.id.cl_activity_divider;
      View clActivityDivider = ViewBindings.findChildViewById(rootView, id);
      if (clActivityDivider == null) {
        break missingId;
      }

      id = R.id.cl_activity_summary;
      ConstraintLayout clActivitySummary = ViewBindings.findChildViewById(rootView, id);
      if (clActivitySummary == null) {
        break missingId;
      }

      // Cast after the first seven lookups: with c_all absent and a non-ConstraintLayout root, the
      // missing c_all is what gets reported, while with every ID present that root throws
      // ClassCastException here.
      ConstraintLayout clExerciseHistory = (ConstraintLayout) rootView;

      id = R.id.hsv_tabs;
      HorizontalScrollView hsvTabs = ViewBindings.findChildViewById(rootView, id);
      if (hsvTabs == null) {
        break missingId;
      }

      id = R.id.iv_no_data_exercise_icon;
      ImageView ivNoDataExerciseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataExerciseIcon == null) {
        break missingId;
      }

      id = R.id.lv_layout;
      LoadingView lvLayout = ViewBindings.findChildViewById(rootView, id);
      if (lvLayout == null) {
        break missingId;
      }

      id = R.id.rv_exercise;
      RecyclerView rvExercise = ViewBindings.findChildViewById(rootView, id);
      if (rvExercise == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Reached only with a non-null view, so the nested bind never gets null from this method.
      LayoutAppBarBinding binding_toolbarLayout = LayoutAppBarBinding.bind(toolbarLayout);

      id = R.id.tv_activities_label;
      TextView tvActivitiesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitiesLabel == null) {
        break missingId;
      }

      id = R.id.tv_activities_value;
      TextView tvActivitiesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitiesValue == null) {
        break missingId;
      }

      id = R.id.tv_duration_label;
      TextView tvDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLabel == null) {
        break missingId;
      }

      id = R.id.tv_duration_value;
      TextView tvDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationValue == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Reached only once all seventeen IDs were found, with the root passed as both rootView and
      // clExerciseHistory.
      return new FragmentExerciseHistoryBinding((ConstraintLayout) rootView, cAll, cCycling, cRun,
          cWalk, cgTabs, clActivityDivider, clActivitySummary, clExerciseHistory, hsvTabs,
          ivNoDataExerciseIcon, lvLayout, rvExercise, binding_toolbarLayout, tvActivitiesLabel,
          tvActivitiesValue, tvDurationLabel, tvDurationValue, tvError);
    }
    // The message carries the full resource name, e.g. "com.alvedex.sportsforall:id/tv_error" when
    // tv_error is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
