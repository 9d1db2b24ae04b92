/*
 * Binds the calendar month item layout: a FrameLayout root and one text label found by ID. Both
 * inflate methods pass the inflated tree to bind, which casts the root, looks up the label and
 * throws a NullPointerException naming its ID if it is absent.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class ItemCalendarMonthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, exposed under its own name.
   */
  @NonNull
  public final FrameLayout flCalendarItemMonthRoot;

  @NonNull
  public final AppCompatTextView lblCalendarItemMonth;

  private ItemCalendarMonthBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCalendarItemMonthRoot,
      @NonNull AppCompatTextView lblCalendarItemMonth) {
    this.rootView = rootView;
    this.flCalendarItemMonthRoot = flCalendarItemMonthRoot;
    this.lblCalendarItemMonth = lblCalendarItemMonth;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarMonthBinding bind(@NonNull View rootView) {
    // Reports the ID of the required child view if it is missing.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a FrameLayout throws ClassCastException before
      // the label is looked up.
      FrameLayout flCalendarItemMonthRoot = (FrameLayout) rootView;

      id = R.id.lblCalendarItemMonth;
      AppCompatTextView lblCalendarItemMonth = ViewBindings.findChildViewById(rootView, id);
      if (lblCalendarItemMonth == null) {
        break missingId;
      }

      return new ItemCalendarMonthBinding((FrameLayout) rootView, flCalendarItemMonthRoot,
          lblCalendarItemMonth);
    }
    // id can only hold the lblCalendarItemMonth ID here, since that is the one lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
