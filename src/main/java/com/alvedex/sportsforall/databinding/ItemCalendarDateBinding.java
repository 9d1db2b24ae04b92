/*
 * Binds the calendar date cell layout, exposing its ConstraintLayout root, four image views, a
 * date label and a plain view, each found by ID. Both inflate methods feed the inflated tree to
 * bind, which casts the root first, then checks the six children in a fixed order. The first child
 * it cannot find ends binding with a NullPointerException naming that ID.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class ItemCalendarDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed under its own name.
   */
  @NonNull
  public final ConstraintLayout clCalendarItemDateRoot;

  @NonNull
  public final AppCompatImageView imgCalendarItemDateSelection;

  @NonNull
  public final AppCompatImageView imgCalendarItemDateSlot;

  @NonNull
  public final AppCompatImageView imgCalendarItemDateSlotCircle;

  @NonNull
  public final AppCompatImageView imgCalendarItemDateStar;

  @NonNull
  public final AppCompatTextView lblCalendarItemDate;

  /**
   * Typed as plain View, so any view class with the viewTodayIndicator ID is accepted.
   */
  @NonNull
  public final View viewTodayIndicator;

  private ItemCalendarDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCalendarItemDateRoot,
      @NonNull AppCompatImageView imgCalendarItemDateSelection,
      @NonNull AppCompatImageView imgCalendarItemDateSlot,
      @NonNull AppCompatImageView imgCalendarItemDateSlotCircle,
      @NonNull AppCompatImageView imgCalendarItemDateStar,
      @NonNull AppCompatTextView lblCalendarItemDate, @NonNull View viewTodayIndicator) {
    this.rootView = rootView;
    this.clCalendarItemDateRoot = clCalendarItemDateRoot;
    this.imgCalendarItemDateSelection = imgCalendarItemDateSelection;
    this.imgCalendarItemDateSlot = imgCalendarItemDateSlot;
    this.imgCalendarItemDateSlotCircle = imgCalendarItemDateSlotCircle;
    this.imgCalendarItemDateStar = imgCalendarItemDateStar;
    this.lblCalendarItemDate = lblCalendarItemDate;
    this.viewTodayIndicator = viewTodayIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDateBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before missing children are checked.
      ConstraintLayout clCalendarItemDateRoot = (ConstraintLayout) rootView;

      // id is updated before each lookup so the ID that failed is still known after a break.
      id = R.id.imgCalendarItemDateSelection;
      AppCompatImageView imgCalendarItemDateSelection = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendarItemDateSelection == null) {
        break missingId;
      }

      id = R.id.imgCalendarItemDateSlot;
      AppCompatImageView imgCalendarItemDateSlot = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendarItemDateSlot == null) {
        break missingId;
      }

      id = R.id.imgCalendarItemDateSlotCircle;
      AppCompatImageView imgCalendarItemDateSlotCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendarItemDateSlotCircle == null) {
        break missingId;
      }

      id = R.id.imgCalendarItemDateStar;
      AppCompatImageView imgCalendarItemDateStar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendarItemDateStar == null) {
        break missingId;
      }

      id = R.id.lblCalendarItemDate;
      AppCompatTextView lblCalendarItemDate = ViewBindings.findChildViewById(rootView, id);
      if (lblCalendarItemDate == null) {
        break missingId;
      }

      id = R.id.viewTodayIndicator;
      View viewTodayIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewTodayIndicator == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the root is passed both as rootView and as
      // clCalendarItemDateRoot.
      return new ItemCalendarDateBinding((ConstraintLayout) rootView, clCalendarItemDateRoot,
          imgCalendarItemDateSelection, imgCalendarItemDateSlot, imgCalendarItemDateSlotCircle,
          imgCalendarItemDateStar, lblCalendarItemDate, viewTodayIndicator);
    }
    // For example, if the four images and the label are present but viewTodayIndicator is not, id
    // holds viewTodayIndicator here, so the message names it rather than an earlier child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
