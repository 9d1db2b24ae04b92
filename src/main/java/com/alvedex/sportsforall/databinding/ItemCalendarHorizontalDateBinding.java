/*
 * Wraps the horizontal calendar date layout, whose only bound view is its LinearLayoutCompat root.
 * inflate builds the layout and passes it to bind, which does no child lookups and only checks and
 * casts the root.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.alvedex.sportsforall.R;

public final class ItemCalendarHorizontalDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object as rootView; no child views are bound.
   */
  @NonNull
  public final LinearLayoutCompat llvCalendarHorizontalDateRoot;

  private ItemCalendarHorizontalDateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llvCalendarHorizontalDateRoot) {
    this.rootView = rootView;
    this.llvCalendarHorizontalDateRoot = llvCalendarHorizontalDateRoot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarHorizontalDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarHorizontalDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_horizontal_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarHorizontalDateBinding bind(@NonNull View rootView) {
    // With no child lookups, a null rootView is caught here with the message rootView, rather than
    // surfacing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayoutCompat throws ClassCastException here.
    LinearLayoutCompat llvCalendarHorizontalDateRoot = (LinearLayoutCompat) rootView;

    return new ItemCalendarHorizontalDateBinding((LinearLayoutCompat) rootView,
        llvCalendarHorizontalDateRoot);
  }
}
