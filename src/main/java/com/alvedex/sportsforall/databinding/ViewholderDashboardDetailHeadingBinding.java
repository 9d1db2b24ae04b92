/*
 * Binds the heading row for the dashboard detail list: inflate builds its views and bind finds the
 * date and value text views under a ConstraintLayout root. It uses the same two ids as the
 * dashboard details row binding but inflates its own layout resource. bind stops with a
 * NullPointerException naming the first id it cannot find.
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

public final class ViewholderDashboardDetailHeadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvValue;

  private ViewholderDashboardDetailHeadingBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewholderDashboardDetailHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDashboardDetailHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the row's root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_dashboard_detail_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderDashboardDetailHeadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_date is checked first, so it is the id reported when both views are missing.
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

      // Reached only after both lookups returned a view. The root cast throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new ViewholderDashboardDetailHeadingBinding((ConstraintLayout) rootView, tvDate,
          tvValue);
    }
    // id still holds the failed lookup, for example tv_value when only the value view is absent,
    // and getResourceName expands it to package:id/tv_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
