/*
 * Binds the views of the fragment_exercise_details layout to typed fields, with a ConstraintLayout
 * root. inflate turns the layout into a view tree and calls bind, which looks up seven child IDs
 * in order, wraps the one with ID exercise_details_layout in a LayoutExerciseDetailsBinding, and
 * hands the results to the private constructor. The map field holds the fragment container view
 * only; bind touches no fragment inside it. Any missing ID ends bind with an exception naming it.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class FragmentExerciseDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set by bind to the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clExerciseDetails;

  @NonNull
  public final ConstraintLayout detailsConstraintLayout;

  /**
   * A nested binding rather than a view; the views of that sub-layout are reached through its
   * fields.
   */
  @NonNull
  public final LayoutExerciseDetailsBinding exerciseDetailsLayout;

  @NonNull
  public final ImageView ivActivityIcon;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvDate;

  private FragmentExerciseDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExerciseDetails,
      @NonNull ConstraintLayout detailsConstraintLayout,
      @NonNull LayoutExerciseDetailsBinding exerciseDetailsLayout,
      @NonNull ImageView ivActivityIcon, @NonNull ImageView ivBackArrow,
      @NonNull FragmentContainerView map, @NonNull TextView tvActivityTitle,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.clExerciseDetails = clExerciseDetails;
    this.detailsConstraintLayout = detailsConstraintLayout;
    this.exerciseDetailsLayout = exerciseDetailsLayout;
    this.ivActivityIcon = ivActivityIcon;
    this.ivBackArrow = ivBackArrow;
    this.map = map;
    this.tvActivityTitle = tvActivityTitle;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exercise_details, parent, false);
    // With attachToParent true, parent must be non-null; inflation itself always passes false, so
    // the view is added only once, here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      // The root is cast instead of looked up, since findChildViewById searches only below
      // rootView; a root of another type throws ClassCastException here.
      ConstraintLayout clExerciseDetails = (ConstraintLayout) rootView;

      id = R.id.details_constraintLayout;
      ConstraintLayout detailsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.exercise_details_layout;
      View exerciseDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (exerciseDetailsLayout == null) {
        break missingId;
      }
      // Reached only with a non-null view, so the nested bind never receives null from this
      // method.
      LayoutExerciseDetailsBinding binding_exerciseDetailsLayout = LayoutExerciseDetailsBinding.bind(exerciseDetailsLayout);

      id = R.id.iv_activity_icon;
      ImageView ivActivityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityIcon == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tv_activity_title;
      TextView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root is passed twice, as rootView and as
      // clExerciseDetails.
      return new FragmentExerciseDetailsBinding((ConstraintLayout) rootView, clExerciseDetails,
          detailsConstraintLayout, binding_exerciseDetailsLayout, ivActivityIcon, ivBackArrow, map,
          tvActivityTitle, tvDate);
    }
    // Turns the numeric ID into a readable name such as "com.alvedex.sportsforall:id/tv_date" for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
