/*
 * Binds the booking venue list item layout, exposing a LinearLayout, a title text view and a plain
 * view found by ID under a ConstraintLayout root. Both inflate methods build the view tree and
 * pass it to bind, which throws a NullPointerException naming the first required ID it cannot
 * find.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class ItemBookingVenueListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final AppCompatTextView tvVenueListTitle;

  /**
   * Typed as plain View, so any kind of view carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewVenue;

  private ItemBookingVenueListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutItem, @NonNull AppCompatTextView tvVenueListTitle,
      @NonNull View viewVenue) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.tvVenueListTitle = tvVenueListTitle;
    this.viewVenue = viewVenue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingVenueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingVenueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_booking_venue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingVenueListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Checked in this order; if layoutItem and viewVenue are both missing, the error names
      // layoutItem.
      id = R.id.layoutItem;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tvVenueListTitle;
      AppCompatTextView tvVenueListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVenueListTitle == null) {
        break missingId;
      }

      id = R.id.viewVenue;
      View viewVenue = ViewBindings.findChildViewById(rootView, id);
      if (viewVenue == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type would fail.
      return new ItemBookingVenueListBinding((ConstraintLayout) rootView, layoutItem,
          tvVenueListTitle, viewVenue);
    }
    // Turns the id kept from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
