/*
 * Binds the exercise details grid: two barriers, three value rows for calories, speed and steps,
 * text views for distance and duration, and six plain View fields. bind looks up each child
 * beneath the root in a fixed order. It binds each value row through
 * LayoutDashboardDetailsValuesBinding.bind as soon as that row's container is found, and throws a
 * NullPointerException naming the first ID that cannot be resolved. The ConstraintLayout root is
 * also exposed as detailsConstraintLayout.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

/**
 * Only bind creates instances, so every field is guaranteed non-null and belongs to the tree
 * passed to bind.
 */
public final class LayoutExerciseDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that sits in the view tree, so it is found by ID like any
   * other child.
   */
  @NonNull
  public final Barrier bDetails;

  @NonNull
  public final Barrier bDistanceDuration;

  /**
   * Rows reuse LayoutDashboardDetailsValuesBinding. Each row's icon, label, unit and value are
   * resolved inside its own container, so identical child IDs across rows do not collide.
   */
  @NonNull
  public final LayoutDashboardDetailsValuesBinding detailCalories;

  @NonNull
  public final LayoutDashboardDetailsValuesBinding detailSpeed;

  @NonNull
  public final LayoutDashboardDetailsValuesBinding detailSteps;

  /**
   * The same object as rootView, because bind assigns it from the cast root.
   */
  @NonNull
  public final ConstraintLayout detailsConstraintLayout;

  /**
   * Distance and duration are plain TextViews here rather than value-row sub-bindings, so their
   * unit and value views are separate fields.
   */
  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvDistanceValue;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationValue;

  /**
   * Plain View fields; bind requires each of the six to be present even though they carry no more
   * specific type.
   */
  @NonNull
  public final View vHorizontal1;

  @NonNull
  public final View vHorizontal2;

  @NonNull
  public final View vHorizontal3;

  @NonNull
  public final View vVertical;

  @NonNull
  public final View vVertical1;

  @NonNull
  public final View vVertical2;

  /**
   * Only assigns; bind has checked every argument for null before calling this.
   */
  private LayoutExerciseDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bDetails, @NonNull Barrier bDistanceDuration,
      @NonNull LayoutDashboardDetailsValuesBinding detailCalories,
      @NonNull LayoutDashboardDetailsValuesBinding detailSpeed,
      @NonNull LayoutDashboardDetailsValuesBinding detailSteps,
      @NonNull ConstraintLayout detailsConstraintLayout, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceUnit, @NonNull TextView tvDistanceValue,
      @NonNull TextView tvDuration, @NonNull TextView tvDurationValue, @NonNull View vHorizontal1,
      @NonNull View vHorizontal2, @NonNull View vHorizontal3, @NonNull View vVertical,
      @NonNull View vVertical1, @NonNull View vVertical2) {
    this.rootView = rootView;
    this.bDetails = bDetails;
    this.bDistanceDuration = bDistanceDuration;
    this.detailCalories = detailCalories;
    this.detailSpeed = detailSpeed;
    this.detailSteps = detailSteps;
    this.detailsConstraintLayout = detailsConstraintLayout;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDistanceValue = tvDistanceValue;
    this.tvDuration = tvDuration;
    this.tvDurationValue = tvDurationValue;
    this.vHorizontal1 = vHorizontal1;
    this.vHorizontal2 = vHorizontal2;
    this.vHorizontal3 = vHorizontal3;
    this.vVertical = vVertical;
    this.vVertical1 = vVertical1;
    this.vVertical2 = vVertical2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExerciseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExerciseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root is bound, then adds it to parent only when
    // asked. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_exercise_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExerciseDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.b_details;
      // Search is limited to views beneath rootView, so this layout's IDs cannot match views
      // elsewhere in the window.
      Barrier bDetails = ViewBindings.findChildViewById(rootView, id);
      if (bDetails == null) {
        break missingId;
      }

      id = R.id.b_distance_duration;
      Barrier bDistanceDuration = ViewBindings.findChildViewById(rootView, id);
      if (bDistanceDuration == null) {
        break missingId;
      }

      id = R.id.detail_calories;
      View detailCalories = ViewBindings.findChildViewById(rootView, id);
      if (detailCalories == null) {
        break missingId;
      }
      // If this row lacks one of its four children, the nested bind throws naming that child, and
      // the lookups after this point are skipped.
      LayoutDashboardDetailsValuesBinding detailCaloriesBinding = LayoutDashboardDetailsValuesBinding.bind(detailCalories);

      id = R.id.detail_speed;
      View detailSpeed = ViewBindings.findChildViewById(rootView, id);
      if (detailSpeed == null) {
        break missingId;
      }
      LayoutDashboardDetailsValuesBinding detailSpeedBinding = LayoutDashboardDetailsValuesBinding.bind(detailSpeed);

      id = R.id.detail_steps;
      View detailSteps = ViewBindings.findChildViewById(rootView, id);
      if (detailSteps == null) {
        break missingId;
      }
      LayoutDashboardDetailsValuesBinding detailStepsBinding = LayoutDashboardDetailsValuesBinding.bind(detailSteps);

      // Cast from the root instead of looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the row lookups above have already run.
      ConstraintLayout detailsConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_distance_value;
      TextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_value;
      TextView tvDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationValue == null) {
        break missingId;
      }

      id = R.id.v_horizontal_1;
      View vHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontal1 == null) {
        break missingId;
      }

      id = R.id.v_horizontal_2;
      View vHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontal2 == null) {
        break missingId;
      }

      id = R.id.v_horizontal_3;
      View vHorizontal3 = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontal3 == null) {
        break missingId;
      }

      id = R.id.v_vertical;
      View vVertical = ViewBindings.findChildViewById(rootView, id);
      if (vVertical == null) {
        break missingId;
      }

      id = R.id.v_vertical_1;
      View vVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (vVertical1 == null) {
        break missingId;
      }

      id = R.id.v_vertical_2;
      View vVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (vVertical2 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The root is passed both as rootView and as
      // detailsConstraintLayout.
      return new LayoutExerciseDetailsBinding((ConstraintLayout) rootView, bDetails,
          bDistanceDuration, detailCaloriesBinding, detailSpeedBinding, detailStepsBinding,
          detailsConstraintLayout, tvDistance, tvDistanceUnit, tvDistanceValue, tvDuration,
          tvDurationValue, vHorizontal1, vHorizontal2, vHorizontal3, vVertical, vVertical1,
          vVertical2);
    }
    // Resolves the ID that failed in this method to its resource name for the exception message,
    // for example a name ending in id/v_vertical_2 when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
