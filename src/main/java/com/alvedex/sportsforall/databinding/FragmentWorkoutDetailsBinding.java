/*
 * Binds the workout details layout. It holds a title, two description labels, exercise info, a
 * RecyclerView of details, a SurfaceView, a LoadingView, a progress bar, an error label and an
 * included app bar. Both inflate overloads pass the new view to bind, which resolves each child by
 * ID in a fixed order and wraps the app bar in a nested LayoutAppBarBinding. The ConstraintLayout
 * root is exposed as both getRoot and clBrowseWorkout. The first child missing from the layout
 * aborts binding with a NullPointerException naming it.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.widgets.LoadingView;

public final class FragmentWorkoutDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the root view by cast, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clBrowseWorkout;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout llWorkoutDetails;

  /**
   * Typed as the project's LoadingView widget, so the lookup's result is cast to it and the ID
   * must sit on that class.
   */
  @NonNull
  public final LoadingView lvLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvWorkoutDetails;

  /**
   * A nested binding for the included app bar, so callers reach the bar's views through it rather
   * than through a plain view.
   */
  @NonNull
  public final LayoutAppBarBinding toolbarLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExerciseInfo;

  @NonNull
  public final TextView tvWorkoutDescription;

  @NonNull
  public final TextView tvWorkoutTitle;

  /**
   * The field name view refers to the SurfaceView with ID view, not to the root.
   */
  @NonNull
  public final SurfaceView view;

  /**
   * Private, so a binding can only come from bind once every view has been found.
   */
  private FragmentWorkoutDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBrowseWorkout, @NonNull TextView errorTextView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout llWorkoutDetails,
      @NonNull LoadingView lvLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvWorkoutDetails, @NonNull LayoutAppBarBinding toolbarLayout,
      @NonNull TextView tvDescription, @NonNull TextView tvExerciseInfo,
      @NonNull TextView tvWorkoutDescription, @NonNull TextView tvWorkoutTitle,
      @NonNull SurfaceView view) {
    this.rootView = rootView;
    this.clBrowseWorkout = clBrowseWorkout;
    this.errorTextView = errorTextView;
    this.frameLayout = frameLayout;
    this.llWorkoutDetails = llWorkoutDetails;
    this.lvLayout = lvLayout;
    this.progressBar = progressBar;
    this.rvWorkoutDetails = rvWorkoutDetails;
    this.toolbarLayout = toolbarLayout;
    this.tvDescription = tvDescription;
    this.tvExerciseInfo = tvExerciseInfo;
    this.tvWorkoutDescription = tvWorkoutDescription;
    this.tvWorkoutTitle = tvWorkoutTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned view is this layout's root and any parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_workout_details, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here because it is used unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out to the error code after this block, so the return inside runs
    // only when nothing is missing.
    missingId: {
      // The root cast comes before any lookup and never sets id. A root of another type fails at
      // once with ClassCastException.
      ConstraintLayout clBrowseWorkout = (ConstraintLayout) rootView;

      id = R.id.error_textView;
      // The generic lookup's result is cast at assignment, so a view of a different class under
      // this ID throws ClassCastException instead of being skipped.
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ll_workout_details;
      LinearLayout llWorkoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (llWorkoutDetails == null) {
        break missingId;
      }

      id = R.id.lv_layout;
      LoadingView lvLayout = ViewBindings.findChildViewById(rootView, id);
      if (lvLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_workout_details;
      RecyclerView rvWorkoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkoutDetails == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // The app bar is null-checked as a plain View first, so its absence gives the same
      // missing-ID message as any other view.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Wraps the found app bar view in its own binding, which the constructor stores instead of
      // the raw view.
      LayoutAppBarBinding binding_toolbarLayout = LayoutAppBarBinding.bind(toolbarLayout);

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_exercise_info;
      TextView tvExerciseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseInfo == null) {
        break missingId;
      }

      id = R.id.tv_workout_description;
      TextView tvWorkoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutDescription == null) {
        break missingId;
      }

      id = R.id.tv_workout_title;
      TextView tvWorkoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutTitle == null) {
        break missingId;
      }

      id = R.id.view;
      SurfaceView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentWorkoutDetailsBinding((ConstraintLayout) rootView, clBrowseWorkout,
          errorTextView, frameLayout, llWorkoutDetails, lvLayout, progressBar, rvWorkoutDetails,
          binding_toolbarLayout, tvDescription, tvExerciseInfo, tvWorkoutDescription,
          tvWorkoutTitle, view);
    }
    // For example, a layout lacking tv_exercise_info leaves that ID in id, and the message ends in
    // a name of the form package:id/tv_exercise_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
