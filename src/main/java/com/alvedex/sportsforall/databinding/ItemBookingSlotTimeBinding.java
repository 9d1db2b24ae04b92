/*
 * Binds the booking-slot time item layout, exposing a container, two text views and an icon found
 * by ID under a ConstraintLayout root. Both inflate methods end in bind, which checks each child
 * in a fixed order and throws a NullPointerException naming the first ID it cannot find.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class ItemBookingSlotTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout availableTimeContainer;

  @NonNull
  public final AppCompatTextView eventAvailable;

  @NonNull
  public final AppCompatTextView eventTime;

  @NonNull
  public final ImageView eventTimeIcon1;

  private ItemBookingSlotTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout availableTimeContainer, @NonNull AppCompatTextView eventAvailable,
      @NonNull AppCompatTextView eventTime, @NonNull ImageView eventTimeIcon1) {
    this.rootView = rootView;
    this.availableTimeContainer = availableTimeContainer;
    this.eventAvailable = eventAvailable;
    this.eventTime = eventTime;
    this.eventTimeIcon1 = eventTimeIcon1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingSlotTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingSlotTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_booking_slot_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingSlotTimeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Order matters for the error: if both the container and event_time are missing, the message
      // names available_time_container.
      id = R.id.available_time_container;
      ConstraintLayout availableTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (availableTimeContainer == null) {
        break missingId;
      }

      id = R.id.event_available;
      AppCompatTextView eventAvailable = ViewBindings.findChildViewById(rootView, id);
      if (eventAvailable == null) {
        break missingId;
      }

      id = R.id.event_time;
      AppCompatTextView eventTime = ViewBindings.findChildViewById(rootView, id);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.event_time_icon_1;
      ImageView eventTimeIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeIcon1 == null) {
        break missingId;
      }

      // All four children were found; the root is cast here, so a root that is not a
      // ConstraintLayout throws ClassCastException only after the lookups pass.
      return new ItemBookingSlotTimeBinding((ConstraintLayout) rootView, availableTimeContainer,
          eventAvailable, eventTime, eventTimeIcon1);
    }
    // id still holds the ID of the lookup that returned null, which getResourceName turns into the
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
