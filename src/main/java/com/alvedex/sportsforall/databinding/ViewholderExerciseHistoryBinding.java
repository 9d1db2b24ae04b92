/*
 * Binds one exercise history row: a type icon plus four texts for type, date, distance and
 * duration. bind checks the five children in a fixed order inside a labeled block and constructs
 * the binding only when all are found; inflate creates the root first and then calls bind.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alvedex.sportsforall.R;

/** Binding for R.layout.viewholder_exercise_history. */
public final class ViewholderExerciseHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView ivType;
  @NonNull
  public final TextView tvType;
  @NonNull
  public final TextView tvDate;
  @NonNull
  public final TextView tvDistance;
  @NonNull
  public final TextView tvDuration;

  private ViewholderExerciseHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivType, @NonNull TextView tvType, @NonNull TextView tvDate, @NonNull TextView tvDistance, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvType = tvType;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderExerciseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderExerciseHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only when attachToParent is true; a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.viewholder_exercise_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderExerciseHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup so that breaking out leaves the failed id behind; with
    // tv_type and tv_date both absent, the message names tv_type because the scan stops at the
    // first miss.
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }
      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }
      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }
      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // row's root is not a ConstraintLayout.
      return new ViewholderExerciseHistoryBinding((ConstraintLayout) rootView, ivType, tvType, tvDate, tvDistance, tvDuration);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
