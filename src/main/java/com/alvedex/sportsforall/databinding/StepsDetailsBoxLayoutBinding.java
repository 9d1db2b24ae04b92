/*
 * Builds an immutable holder for the steps detail box layout so callers can read its views through
 * fields instead of looking each one up. Both inflate overloads turn the layout resource into
 * views and pass the resulting root to bind. bind resolves the eight child views by id in a fixed
 * order and then calls the private constructor. The first id it cannot find stops binding with a
 * NullPointerException, so a layout that loses or renames a view fails at bind time rather than
 * when the view is first used.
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
import com.alvedex.sportsforall.widgets.ArcProgressBar;

public final class StepsDetailsBoxLayoutBinding implements ViewBinding {
  /**
   * Same object as stepsDetailConstraintLayout, because bind passes the root view for both;
   * getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivActivityType;

  @NonNull
  public final ConstraintLayout stepsDetailConstraintLayout;

  @NonNull
  public final ArcProgressBar tvArcProgressBar;

  @NonNull
  public final TextView tvDailyGoal;

  @NonNull
  public final TextView tvGoalValue;

  @NonNull
  public final TextView tvStepCount;

  @NonNull
  public final TextView tvStepsLabel;

  @NonNull
  public final ImageView tvSuccessTrophy;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of these final fields
   * is ever null.
   */
  private StepsDetailsBoxLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivActivityType, @NonNull ConstraintLayout stepsDetailConstraintLayout,
      @NonNull ArcProgressBar tvArcProgressBar, @NonNull TextView tvDailyGoal,
      @NonNull TextView tvGoalValue, @NonNull TextView tvStepCount, @NonNull TextView tvStepsLabel,
      @NonNull ImageView tvSuccessTrophy, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivActivityType = ivActivityType;
    this.stepsDetailConstraintLayout = stepsDetailConstraintLayout;
    this.tvArcProgressBar = tvArcProgressBar;
    this.tvDailyGoal = tvDailyGoal;
    this.tvGoalValue = tvGoalValue;
    this.tvStepCount = tvStepCount;
    this.tvStepsLabel = tvStepsLabel;
    this.tvSuccessTrophy = tvSuccessTrophy;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepsDetailsBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_* attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepsDetailsBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. Passing parent only lets the inflater build layout params for that
    // container. Attaching is done separately below so that bind receives the layout's root and
    // not the parent, which inflate would return if attachToRoot were true.
    View root = inflater.inflate(R.layout.steps_details_box_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepsDetailsBoxLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first view that was
    // missing.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below instead of nesting the
    // checks.
    missingId: {
      id = R.id.iv_activity_type;
      ImageView ivActivityType = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityType == null) {
        break missingId;
      }

      // The box's constraint layout is the root itself, not a child. The cast throws
      // ClassCastException if the layout's root is another type, and it runs only after the first
      // lookup has passed.
      ConstraintLayout stepsDetailConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.tv_arc_progress_bar;
      ArcProgressBar tvArcProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tvArcProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_daily_goal;
      TextView tvDailyGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyGoal == null) {
        break missingId;
      }

      id = R.id.tv_goal_value;
      TextView tvGoalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalValue == null) {
        break missingId;
      }

      id = R.id.tv_step_count;
      TextView tvStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCount == null) {
        break missingId;
      }

      id = R.id.tv_steps_label;
      TextView tvStepsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsLabel == null) {
        break missingId;
      }

      id = R.id.tv_success_trophy;
      ImageView tvSuccessTrophy = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTrophy == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seven child lookups found a view.
      return new StepsDetailsBoxLayoutBinding((ConstraintLayout) rootView, ivActivityType,
          stepsDetailConstraintLayout, tvArcProgressBar, tvDailyGoal, tvGoalValue, tvStepCount,
          tvStepsLabel, tvSuccessTrophy, tvTime);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry. For
    // example, if only the time view is missing, the message ends in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
