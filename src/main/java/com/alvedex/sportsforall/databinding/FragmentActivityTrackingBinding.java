/*
 * Binds a layout with a header, a map fragment container, a coordinator layout, an included bottom
 * sheet, image and text views, all under a ConstraintLayout root. inflate builds the tree from
 * R.layout.fragment_activity_tracking and calls bind, which finds thirteen children by id in a
 * fixed order and then builds the instance. The included sheet is wrapped with
 * ExerciseBottomSheetLayoutBinding.bind, so binding here also depends on that class finding its
 * own five children. Either every field is set or bind throws, never leaving a partial object.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class FragmentActivityTrackingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root returned by getRoot, obtained by casting rather than by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clActivityTracking;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Holds the nested binding of the included sheet. Through it callers reach that layout's
   * exerciseDetails, flCurrentLocation, ivLocation and ivSwipeButton.
   */
  @NonNull
  public final ExerciseBottomSheetLayoutBinding exerciseBottomSheetLayout;

  @NonNull
  public final ConstraintLayout exerciseStartConstraintLayout;

  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final ImageView ivExerciseIcon;

  @NonNull
  public final ImageView ivPauseIcon;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final LinearLayout lvExerciseMode;

  /**
   * Holds the container view itself, not a fragment hosted in it.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final CoordinatorLayout performanceDetailsCoordinatorLayout;

  @NonNull
  public final TextView tvExerciseType;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvResume;

  private FragmentActivityTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActivityTracking, @NonNull ConstraintLayout clHeader,
      @NonNull ExerciseBottomSheetLayoutBinding exerciseBottomSheetLayout,
      @NonNull ConstraintLayout exerciseStartConstraintLayout,
      @NonNull AppCompatImageView ivBackArrow, @NonNull ImageView ivExerciseIcon,
      @NonNull ImageView ivPauseIcon, @NonNull ImageView ivProfileImage,
      @NonNull LinearLayout lvExerciseMode, @NonNull FragmentContainerView map,
      @NonNull CoordinatorLayout performanceDetailsCoordinatorLayout,
      @NonNull TextView tvExerciseType, @NonNull TextView tvFinish, @NonNull TextView tvResume) {
    this.rootView = rootView;
    this.clActivityTracking = clActivityTracking;
    this.clHeader = clHeader;
    this.exerciseBottomSheetLayout = exerciseBottomSheetLayout;
    this.exerciseStartConstraintLayout = exerciseStartConstraintLayout;
    this.ivBackArrow = ivBackArrow;
    this.ivExerciseIcon = ivExerciseIcon;
    this.ivPauseIcon = ivPauseIcon;
    this.ivProfileImage = ivProfileImage;
    this.lvExerciseMode = lvExerciseMode;
    this.map = map;
    this.performanceDetailsCoordinatorLayout = performanceDetailsCoordinatorLayout;
    this.tvExerciseType = tvExerciseType;
    this.tvFinish = tvFinish;
    this.tvResume = tvResume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params. A true attachToParent adds the root afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_activity_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityTrackingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast is the first step, so a root of another type throws ClassCastException before any
      // child is searched.
      ConstraintLayout clActivityTracking = (ConstraintLayout) rootView;

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.exercise_bottom_sheet_layout;
      View exerciseBottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (exerciseBottomSheetLayout == null) {
        break missingId;
      }
      // Example: if the sheet lacks iv_location, ExerciseBottomSheetLayoutBinding.bind throws a
      // NullPointerException naming iv_location. This method then never reaches
      // exercise_start_constraintLayout or any later lookup, and its own id variable plays no part
      // in that message.
      ExerciseBottomSheetLayoutBinding binding_exerciseBottomSheetLayout = ExerciseBottomSheetLayoutBinding.bind(exerciseBottomSheetLayout);

      id = R.id.exercise_start_constraintLayout;
      ConstraintLayout exerciseStartConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (exerciseStartConstraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow;
      AppCompatImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.iv_exercise_icon;
      ImageView ivExerciseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivExerciseIcon == null) {
        break missingId;
      }

      id = R.id.iv_pause_icon;
      ImageView ivPauseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPauseIcon == null) {
        break missingId;
      }

      id = R.id.iv_profile_image;
      ImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.lv_exercise_mode;
      LinearLayout lvExerciseMode = ViewBindings.findChildViewById(rootView, id);
      if (lvExerciseMode == null) {
        break missingId;
      }

      // The map container is required like the other views, so removing it from the layout makes
      // bind throw with the map id.
      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.performance_details_coordinatorLayout;
      CoordinatorLayout performanceDetailsCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (performanceDetailsCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.tv_exercise_type;
      TextView tvExerciseType = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseType == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // If only tv_resume is absent, twelve lookups succeed, id becomes R.id.tv_resume, and the
      // break skips the constructor.
      id = R.id.tv_resume;
      TextView tvResume = ViewBindings.findChildViewById(rootView, id);
      if (tvResume == null) {
        break missingId;
      }

      // rootView and clActivityTracking receive the same object.
      return new FragmentActivityTrackingBinding((ConstraintLayout) rootView, clActivityTracking,
          clHeader, binding_exerciseBottomSheetLayout, exerciseStartConstraintLayout, ivBackArrow,
          ivExerciseIcon, ivPauseIcon, ivProfileImage, lvExerciseMode, map,
          performanceDetailsCoordinatorLayout, tvExerciseType, tvFinish, tvResume);
    }
    // Resolves the id of the failed lookup to a name of the form package:id/entry, such as
    // com.alvedex.sportsforall:id/tv_resume, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
