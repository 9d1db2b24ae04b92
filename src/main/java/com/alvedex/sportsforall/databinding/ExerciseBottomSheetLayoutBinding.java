/*
 * Wraps the views of an inflated layout in one object whose fields point at each required child,
 * so callers reach them without their own lookups. The inflate overloads build the tree from
 * R.layout.exercise_bottom_sheet_layout and then call bind. bind alone can also wrap a tree built
 * elsewhere, such as a child found inside a larger layout. bind either returns a fully populated
 * instance or throws, so every public field is set once in the constructor and is never null
 * afterwards.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ExerciseBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clExercuseDetails;

  /**
   * Holds the typed binding of the included layout rather than the raw view. bind builds it by
   * passing the found view to LayoutExerciseDetailsBinding.bind.
   */
  @NonNull
  public final LayoutExerciseDetailsBinding exerciseDetails;

  @NonNull
  public final FrameLayout flCurrentLocation;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final View ivSwipeButton;

  private ExerciseBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExercuseDetails,
      @NonNull LayoutExerciseDetailsBinding exerciseDetails,
      @NonNull FrameLayout flCurrentLocation, @NonNull ImageView ivLocation,
      @NonNull View ivSwipeButton) {
    this.rootView = rootView;
    this.clExercuseDetails = clExercuseDetails;
    this.exerciseDetails = exerciseDetails;
    this.flCurrentLocation = flCurrentLocation;
    this.ivLocation = ivLocation;
    this.ivSwipeButton = ivSwipeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the root is added by hand below. A given parent
    // still supplies the root's layout params, and a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.exercise_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_exercuse_details;
      ConstraintLayout clExercuseDetails = ViewBindings.findChildViewById(rootView, id);
      if (clExercuseDetails == null) {
        break missingId;
      }

      id = R.id.exercise_details;
      View exerciseDetails = ViewBindings.findChildViewById(rootView, id);
      if (exerciseDetails == null) {
        break missingId;
      }
      // The include is bound right after it is found, so any failure in that bind surfaces before
      // the remaining lookups here run.
      LayoutExerciseDetailsBinding binding_exerciseDetails = LayoutExerciseDetailsBinding.bind(exerciseDetails);

      id = R.id.fl_current_location;
      FrameLayout flCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (flCurrentLocation == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_swipe_button;
      View ivSwipeButton = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast assumes the inflated root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ExerciseBottomSheetLayoutBinding((ConstraintLayout) rootView, clExercuseDetails,
          binding_exerciseDetails, flCurrentLocation, ivLocation, ivSwipeButton);
    }
    // id still holds the lookup that failed, so the message names that resource, such as
    // com.alvedex.sportsforall:id/iv_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
