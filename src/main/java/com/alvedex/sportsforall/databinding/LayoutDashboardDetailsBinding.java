/*
 * Binds the dashboard details layout, whose ConstraintLayout root is also exposed as
 * clWorkoutDetails. It nests five sub-bindings: one StepsDetailsBoxLayoutBinding over
 * arc_container and four LayoutDashboardDetailsValuesBinding rows for calories, distance, duration
 * and speed. bind finds each container by ID and immediately calls that sub-binding's own bind on
 * it. A missing view anywhere in the tree therefore ends the whole bind with an exception naming
 * that ID.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class LayoutDashboardDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Sub-binding over the view with ID arc_container; its fields give access to the views inside
   * that container.
   */
  @NonNull
  public final StepsDetailsBoxLayoutBinding arcContainer;

  @NonNull
  public final ConstraintLayout clWorkoutDetails;

  /**
   * The four detail fields share one binding type. Each holds its own icon, label, unit and value
   * views, found only inside its own container.
   */
  @NonNull
  public final LayoutDashboardDetailsValuesBinding detailCalories;

  @NonNull
  public final LayoutDashboardDetailsValuesBinding detailDistance;

  @NonNull
  public final LayoutDashboardDetailsValuesBinding detailDuration;

  @NonNull
  public final LayoutDashboardDetailsValuesBinding detailSpeed;

  /**
   * Plain View fields with no more specific type, so only View methods are available on them.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  private LayoutDashboardDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull StepsDetailsBoxLayoutBinding arcContainer,
      @NonNull ConstraintLayout clWorkoutDetails,
      @NonNull LayoutDashboardDetailsValuesBinding detailCalories,
      @NonNull LayoutDashboardDetailsValuesBinding detailDistance,
      @NonNull LayoutDashboardDetailsValuesBinding detailDuration,
      @NonNull LayoutDashboardDetailsValuesBinding detailSpeed, @NonNull View divider1,
      @NonNull View divider2) {
    this.rootView = rootView;
    this.arcContainer = arcContainer;
    this.clWorkoutDetails = clWorkoutDetails;
    this.detailCalories = detailCalories;
    this.detailDistance = detailDistance;
    this.detailDuration = detailDuration;
    this.detailSpeed = detailSpeed;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is this layout's root, then attaches
    // it manually if asked. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_dashboard_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.arc_container;
      View arcContainer = ViewBindings.findChildViewById(rootView, id);
      if (arcContainer == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found; if it throws, this method stops
      // there and later IDs are never checked.
      StepsDetailsBoxLayoutBinding arcContainerBinding = StepsDetailsBoxLayoutBinding.bind(arcContainer);

      // The root itself, cast rather than looked up; a root of another type throws
      // ClassCastException here.
      ConstraintLayout clWorkoutDetails = (ConstraintLayout) rootView;

      id = R.id.detail_calories;
      View detailCalories = ViewBindings.findChildViewById(rootView, id);
      if (detailCalories == null) {
        break missingId;
      }
      // The nested bind casts detail_calories to ConstraintLayout and searches for iv_icon,
      // tv_label, tv_unit and tv_value only inside it. The same IDs in the other three rows
      // therefore do not clash, and a missing child is reported by its own ID, not by
      // detail_calories.
      LayoutDashboardDetailsValuesBinding detailCaloriesBinding = LayoutDashboardDetailsValuesBinding.bind(detailCalories);

      id = R.id.detail_distance;
      View detailDistance = ViewBindings.findChildViewById(rootView, id);
      if (detailDistance == null) {
        break missingId;
      }
      LayoutDashboardDetailsValuesBinding detailDistanceBinding = LayoutDashboardDetailsValuesBinding.bind(detailDistance);

      id = R.id.detail_duration;
      View detailDuration = ViewBindings.findChildViewById(rootView, id);
      if (detailDuration == null) {
        break missingId;
      }
      LayoutDashboardDetailsValuesBinding detailDurationBinding = LayoutDashboardDetailsValuesBinding.bind(detailDuration);

      id = R.id.detail_speed;
      View detailSpeed = ViewBindings.findChildViewById(rootView, id);
      if (detailSpeed == null) {
        break missingId;
      }
      LayoutDashboardDetailsValuesBinding detailSpeedBinding = LayoutDashboardDetailsValuesBinding.bind(detailSpeed);

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // clWorkoutDetails is passed both as the root and as its own field, so both refer to one
      // view.
      return new LayoutDashboardDetailsBinding(clWorkoutDetails, arcContainerBinding,
          clWorkoutDetails, detailCaloriesBinding, detailDistanceBinding, detailDurationBinding,
          detailSpeedBinding, divider1, divider2);
    }
    // id holds the ID whose lookup failed in this method. Failures inside a nested bind throw from
    // there instead and never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
