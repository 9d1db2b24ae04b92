/*
 * Binds a browse-workout list item: inflate builds the item views from the layout resource and
 * bind finds three images and three text views under a ConstraintLayout root. These cover the
 * calories, duration and workout picture and title. Together with the root, they go into a holder
 * whose public fields are set once. bind checks the views in a fixed order and throws a
 * NullPointerException naming the first id it fails to find.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class ViewholderBrowseWorkoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCaloriesIcon;

  @NonNull
  public final ImageView ivDurationIcon;

  @NonNull
  public final ImageView ivWorkoutImage;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvWorkoutTitle;

  /**
   * Called only by bind after every lookup succeeded, so no field is null.
   */
  private ViewholderBrowseWorkoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCaloriesIcon, @NonNull ImageView ivDurationIcon,
      @NonNull ImageView ivWorkoutImage, @NonNull TextView tvCalories, @NonNull TextView tvDuration,
      @NonNull TextView tvWorkoutTitle) {
    this.rootView = rootView;
    this.ivCaloriesIcon = ivCaloriesIcon;
    this.ivDurationIcon = ivDurationIcon;
    this.ivWorkoutImage = ivWorkoutImage;
    this.tvCalories = tvCalories;
    this.tvDuration = tvDuration;
    this.tvWorkoutTitle = tvWorkoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderBrowseWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderBrowseWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the item root and not the parent. Passing the parent lets the
    // inflater size the item for that container, and attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.viewholder_browse_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderBrowseWorkoutBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress; after a break it still names the view that could not be
    // found.
    int id;
    missingId: {
      id = R.id.iv_calories_icon;
      // Icons are looked up before text views; this order decides which id the error reports when
      // several views are missing.
      ImageView ivCaloriesIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCaloriesIcon == null) {
        break missingId;
      }

      id = R.id.iv_duration_icon;
      ImageView ivDurationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDurationIcon == null) {
        break missingId;
      }

      id = R.id.iv_workout_image;
      ImageView ivWorkoutImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkoutImage == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_workout_title;
      TextView tvWorkoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups returned a view. The root cast throws
      // ClassCastException if the item's top view is not a ConstraintLayout.
      return new ViewholderBrowseWorkoutBinding((ConstraintLayout) rootView, ivCaloriesIcon,
          ivDurationIcon, ivWorkoutImage, tvCalories, tvDuration, tvWorkoutTitle);
    }
    // Converts the failing id into its package:type/entry name, for example ending in
    // id/tv_workout_title when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
