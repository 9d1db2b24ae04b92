/*
 * Binds the calendar_week_layout, whose root is itself a RecyclerView with no named children, so
 * the binding only wraps and returns that root. bind checks for null and casts, and getRoot hands
 * back the RecyclerView.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvedex.sportsforall.R;

public final class CalendarWeekLayoutBinding implements ViewBinding {
  /**
   * Typed as RecyclerView, so callers of getRoot need no cast.
   */
  @NonNull
  private final RecyclerView rootView;

  private CalendarWeekLayoutBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarWeekLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_week_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarWeekLayoutBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so the only checks are this explicit null test and the cast
    // below, which throws ClassCastException if the view is not a RecyclerView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CalendarWeekLayoutBinding((RecyclerView) rootView);
  }
}
