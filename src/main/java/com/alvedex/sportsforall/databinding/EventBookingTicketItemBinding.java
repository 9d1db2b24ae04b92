/*
 * Holds typed references to the views of the event_booking_ticket_item layout, so callers can
 * reach the ticket name, description, amount labels, type and sold-out images and side bar without
 * repeated lookups. Both inflate overloads lead into bind, which resolves every child by id once
 * and builds an immutable instance. A missing child aborts the whole binding with a
 * NullPointerException naming the absent id.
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

public final class EventBookingTicketItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself into this field rather than
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout clvEventTicketItem;

  @NonNull
  public final AppCompatImageView imgSoldOut;

  @NonNull
  public final AppCompatImageView imgTicketType;

  @NonNull
  public final AppCompatTextView lblTicketAmount;

  @NonNull
  public final AppCompatTextView lblTicketAmountQar;

  @NonNull
  public final AppCompatTextView lblTicketDescription;

  @NonNull
  public final AppCompatTextView lblTicketName;

  /**
   * Typed as a plain View, so callers needing a specific widget API must cast it themselves.
   */
  @NonNull
  public final View view;

  @NonNull
  public final AppCompatImageView viewTicketSideBar;

  private EventBookingTicketItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clvEventTicketItem, @NonNull AppCompatImageView imgSoldOut,
      @NonNull AppCompatImageView imgTicketType, @NonNull AppCompatTextView lblTicketAmount,
      @NonNull AppCompatTextView lblTicketAmountQar,
      @NonNull AppCompatTextView lblTicketDescription, @NonNull AppCompatTextView lblTicketName,
      @NonNull View view, @NonNull AppCompatImageView viewTicketSideBar) {
    this.rootView = rootView;
    this.clvEventTicketItem = clvEventTicketItem;
    this.imgSoldOut = imgSoldOut;
    this.imgTicketType = imgTicketType;
    this.lblTicketAmount = lblTicketAmount;
    this.lblTicketAmountQar = lblTicketAmountQar;
    this.lblTicketDescription = lblTicketDescription;
    this.lblTicketName = lblTicketName;
    this.view = view;
    this.viewTicketSideBar = viewTicketSideBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventBookingTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout params declared on the XML root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventBookingTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so root is
    // the layout's own root rather than parent. Passing attachToParent as true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.event_booking_ticket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventBookingTicketItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Reaching the
    // return inside means all eight children were found.
    missingId: {
      // Casts the root directly, so a root that is not a ConstraintLayout fails here with
      // ClassCastException before any child is searched.
      ConstraintLayout clvEventTicketItem = (ConstraintLayout) rootView;

      // id is assigned before each lookup so that, after a break, it still names the missing view.
      // Lookups run in this order, so the first absent one is the one reported.
      id = R.id.imgSoldOut;
      AppCompatImageView imgSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (imgSoldOut == null) {
        break missingId;
      }

      id = R.id.imgTicketType;
      AppCompatImageView imgTicketType = ViewBindings.findChildViewById(rootView, id);
      if (imgTicketType == null) {
        break missingId;
      }

      id = R.id.lblTicketAmount;
      AppCompatTextView lblTicketAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblTicketAmount == null) {
        break missingId;
      }

      id = R.id.lblTicketAmountQar;
      AppCompatTextView lblTicketAmountQar = ViewBindings.findChildViewById(rootView, id);
      if (lblTicketAmountQar == null) {
        break missingId;
      }

      id = R.id.lblTicketDescription;
      AppCompatTextView lblTicketDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblTicketDescription == null) {
        break missingId;
      }

      id = R.id.lblTicketName;
      AppCompatTextView lblTicketName = ViewBindings.findChildViewById(rootView, id);
      if (lblTicketName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewTicketSideBar;
      AppCompatImageView viewTicketSideBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTicketSideBar == null) {
        break missingId;
      }

      // rootView and clvEventTicketItem are passed as the same object, which becomes both
      // getRoot() and the public container field.
      return new EventBookingTicketItemBinding((ConstraintLayout) rootView, clvEventTicketItem,
          imgSoldOut, imgTicketType, lblTicketAmount, lblTicketAmountQar, lblTicketDescription,
          lblTicketName, view, viewTicketSideBar);
    }
    // Example: if imgSoldOut and imgTicketType are found but lblTicketAmount is not, id still
    // holds R.id.lblTicketAmount, and getResourceName turns it into the full resource name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
