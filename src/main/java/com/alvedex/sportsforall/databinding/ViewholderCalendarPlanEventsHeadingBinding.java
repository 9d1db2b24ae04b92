/*
 * Binds the heading row of the calendar plans list, a layout made of one TextView. bind does no
 * child lookup: the root itself fills both getRoot and tvCalendarPlansTitle.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvedex.sportsforall.R;

public final class ViewholderCalendarPlanEventsHeadingBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCalendarPlansTitle;

  private ViewholderCalendarPlanEventsHeadingBinding(@NonNull TextView rootView,
      @NonNull TextView tvCalendarPlansTitle) {
    this.rootView = rootView;
    this.tvCalendarPlansTitle = tvCalendarPlansTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCalendarPlanEventsHeadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCalendarPlanEventsHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_calendar_plan_events_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCalendarPlanEventsHeadingBinding bind(@NonNull View rootView) {
    // Explicit null check, since no id lookup follows to catch a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title is the layout's root, so no findChildViewById is needed. The cast throws
    // ClassCastException if the root is not a TextView.
    TextView tvCalendarPlansTitle = (TextView) rootView;

    return new ViewholderCalendarPlanEventsHeadingBinding((TextView) rootView,
        tvCalendarPlansTitle);
  }
}
