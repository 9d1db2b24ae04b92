/*
 * Binds the header row of the exercise history list: month, activities and duration texts. inflate
 * creates the row and passes it to bind, which demands all three children and otherwise throws a
 * NullPointerException naming the first one absent.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alvedex.sportsforall.R;

/** Binding for R.layout.viewholder_exercise_history_header. */
public final class ViewholderExerciseHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView tvMonth;
  @NonNull
  public final TextView tvActivities;
  @NonNull
  public final TextView tvDuration;

  private ViewholderExerciseHistoryHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMonth, @NonNull TextView tvActivities, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.tvMonth = tvMonth;
    this.tvActivities = tvActivities;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderExerciseHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderExerciseHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_exercise_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderExerciseHistoryHeaderBinding bind(@NonNull View rootView) {
    int id;
    // break jumps past the return to the throw with id naming the failed lookup; the order is
    // month, activities, duration, so a header missing all three reports tv_month.
    missingId: {
      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }
      id = R.id.tv_activities;
      TextView tvActivities = ViewBindings.findChildViewById(rootView, id);
      if (tvActivities == null) {
        break missingId;
      }
      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }
      // The root cast requires the header layout's top element to be a ConstraintLayout.
      return new ViewholderExerciseHistoryHeaderBinding((ConstraintLayout) rootView, tvMonth, tvActivities, tvDuration);
    }
    // A missing child fails here rather than later at a null field, so each @NonNull field of a
    // returned binding holds a view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
