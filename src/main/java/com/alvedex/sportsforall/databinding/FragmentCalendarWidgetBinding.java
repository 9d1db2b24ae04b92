/*
 * Binds the calendar widget layout, whose root is a SwipeGestureDetectorConstraintLayout, to two
 * ViewPager2 fields for month_view and week_view. inflate passes the inflated root to bind. bind
 * looks up month_view and then week_view, and throws a NullPointerException naming the first one
 * missing before building the binding.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.main.calendar2.calendarwidget.SwipeGestureDetectorConstraintLayout;

public final class FragmentCalendarWidgetBinding implements ViewBinding {
  /**
   * getRoot returns this with its own class, so callers get the
   * SwipeGestureDetectorConstraintLayout without a cast.
   */
  @NonNull
  private final SwipeGestureDetectorConstraintLayout rootView;

  @NonNull
  public final ViewPager2 monthView;

  @NonNull
  public final ViewPager2 weekView;

  private FragmentCalendarWidgetBinding(@NonNull SwipeGestureDetectorConstraintLayout rootView,
      @NonNull ViewPager2 monthView, @NonNull ViewPager2 weekView) {
    this.rootView = rootView;
    this.monthView = monthView;
    this.weekView = weekView;
  }

  @Override
  @NonNull
  public SwipeGestureDetectorConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call; when attachToParent is true the view is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendar_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarWidgetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.month_view;
      ViewPager2 monthView = ViewBindings.findChildViewById(rootView, id);
      if (monthView == null) {
        break missingId;
      }

      id = R.id.week_view;
      ViewPager2 weekView = ViewBindings.findChildViewById(rootView, id);
      if (weekView == null) {
        break missingId;
      }

      // The root cast happens only after both pagers are found, so a root of another class throws
      // ClassCastException here, not the missing-view error.
      return new FragmentCalendarWidgetBinding((SwipeGestureDetectorConstraintLayout) rootView,
          monthView, weekView);
    }
    // If both pagers are absent, only month_view is reported, because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
