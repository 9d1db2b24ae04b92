/*
 * Binds one dashboard details row: inflate creates the views from the row layout and bind locates
 * the date and value text views under a ConstraintLayout root. It uses the same ids as the heading
 * row binding but its own layout resource. A missing id makes bind throw a NullPointerException
 * carrying that id's resource name.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class ViewholderDashboardDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvValue;

  private ViewholderDashboardDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDate, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderDashboardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDashboardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps bind working on the row root rather than the parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.viewholder_dashboard_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderDashboardDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The date view is looked up before the value view, which decides the reported id when both
      // are absent.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast throws ClassCastException if the row's top view is not a
      // ConstraintLayout.
      return new ViewholderDashboardDetailsBinding((ConstraintLayout) rootView, tvDate, tvValue);
    }
    // Builds the message from the last id tried, for example one ending in id/tv_date if the date
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
