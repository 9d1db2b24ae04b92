/*
 * Binds the booking-slot date item layout, giving typed access to its three date text views and
 * its LinearLayoutCompat root. inflate builds the view tree and hands it to bind, which finds each
 * child by ID, casts the root and builds the object. A missing child makes bind throw a
 * NullPointerException naming the ID it was looking for when it stopped.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class ItemBookingSlotDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView lblEventTicketDateMonth;

  @NonNull
  public final AppCompatTextView lblSlotTicketDate;

  @NonNull
  public final AppCompatTextView lblSlotTicketDateDay;

  @NonNull
  public final LinearLayoutCompat llvBookingSlotDateRoot;

  private ItemBookingSlotDateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView lblEventTicketDateMonth,
      @NonNull AppCompatTextView lblSlotTicketDate, @NonNull AppCompatTextView lblSlotTicketDateDay,
      @NonNull LinearLayoutCompat llvBookingSlotDateRoot) {
    this.rootView = rootView;
    this.lblEventTicketDateMonth = lblEventTicketDateMonth;
    this.lblSlotTicketDate = lblSlotTicketDate;
    this.lblSlotTicketDateDay = lblSlotTicketDateDay;
    this.llvBookingSlotDateRoot = llvBookingSlotDateRoot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingSlotDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingSlotDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_booking_slot_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingSlotDateBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing, the error names
      // lblEventTicketDateMonth.
      id = R.id.lblEventTicketDateMonth;
      AppCompatTextView lblEventTicketDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (lblEventTicketDateMonth == null) {
        break missingId;
      }

      id = R.id.lblSlotTicketDate;
      AppCompatTextView lblSlotTicketDate = ViewBindings.findChildViewById(rootView, id);
      if (lblSlotTicketDate == null) {
        break missingId;
      }

      id = R.id.lblSlotTicketDateDay;
      AppCompatTextView lblSlotTicketDateDay = ViewBindings.findChildViewById(rootView, id);
      if (lblSlotTicketDateDay == null) {
        break missingId;
      }

      // The root cast comes after the three lookups, so a missing child is reported before a root
      // of the wrong type would throw ClassCastException.
      LinearLayoutCompat llvBookingSlotDateRoot = (LinearLayoutCompat) rootView;

      return new ItemBookingSlotDateBinding((LinearLayoutCompat) rootView, lblEventTicketDateMonth,
          lblSlotTicketDate, lblSlotTicketDateDay, llvBookingSlotDateRoot);
    }
    // The name is read from the resources for the id held at the break; for example, if only
    // lblSlotTicketDateDay is absent, the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
