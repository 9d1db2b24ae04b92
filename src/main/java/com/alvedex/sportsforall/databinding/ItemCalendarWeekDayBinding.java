/*
 * Wraps the calendar week-day item layout, whose root is itself the single text view. inflate
 * builds the layout and bind checks the root for null and casts it, with no child lookups.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.alvedex.sportsforall.R;

public final class ItemCalendarWeekDayBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * The same object as rootView; the label is the whole layout.
   */
  @NonNull
  public final AppCompatTextView lblCalendarItemWeekDay;

  private ItemCalendarWeekDayBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView lblCalendarItemWeekDay) {
    this.rootView = rootView;
    this.lblCalendarItemWeekDay = lblCalendarItemWeekDay;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_week_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarWeekDayBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check: a null rootView fails here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView throws ClassCastException here.
    AppCompatTextView lblCalendarItemWeekDay = (AppCompatTextView) rootView;

    return new ItemCalendarWeekDayBinding((AppCompatTextView) rootView, lblCalendarItemWeekDay);
  }
}
