/*
 * Binds the empty-state row for the calendar event list, whose layout is a single TextView. bind
 * has no children to find: it reuses the root as the only field, so getRoot and tvNoEventsFound
 * are the same view.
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

public final class ViewholderCalendarEventEmptyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvNoEventsFound;

  private ViewholderCalendarEventEmptyBinding(@NonNull TextView rootView,
      @NonNull TextView tvNoEventsFound) {
    this.rootView = rootView;
    this.tvNoEventsFound = tvNoEventsFound;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCalendarEventEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCalendarEventEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_calendar_event_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCalendarEventEmptyBinding bind(@NonNull View rootView) {
    // Explicit null check, because there is no child lookup here that would otherwise report a
    // missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole layout is this one text view. The cast throws ClassCastException if the root is
    // any other kind of view.
    TextView tvNoEventsFound = (TextView) rootView;

    return new ViewholderCalendarEventEmptyBinding((TextView) rootView, tvNoEventsFound);
  }
}
