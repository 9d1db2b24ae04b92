/*
 * Gives typed access to the views of the item_ticketable_event layout: the root, cast to
 * ConstraintLayout, and thirteen children found by id. Each inflate overload builds the layout
 * from resources and passes the root to bind. bind performs the lookups in a fixed sequence and
 * creates the binding only when none is null. A failed lookup leaves the labelled block with that
 * lookup's id still stored, which bind turns into a NullPointerException naming the resource.
 * Fields are final and are assigned once by a private constructor that only bind calls.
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

public final class ItemTicketableEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout clvEventRoot;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final AppCompatImageView imgCalIcon;

  @NonNull
  public final AppCompatImageView imgDistanceIcon;

  @NonNull
  public final AppCompatImageView imgFavouriteIcon;

  @NonNull
  public final AppCompatImageView imgShareIcon;

  @NonNull
  public final AppCompatTextView lblEventTitle;

  @NonNull
  public final AppCompatTextView lblFeatured;

  @NonNull
  public final AppCompatTextView lblKm;

  @NonNull
  public final AppCompatTextView lblKmValue;

  @NonNull
  public final AppCompatTextView lblMultipleVenue;

  @NonNull
  public final AppCompatTextView lblOpenTime;

  @NonNull
  public final AppCompatTextView lblTags;

  /**
   * Holds the child with id R.id.view, a plain View, not the root.
   */
  @NonNull
  public final View view;

  /**
   * The two ConstraintLayout parameters receive the same root object from bind.
   */
  private ItemTicketableEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clvEventRoot, @NonNull AppCompatImageView imgBanner,
      @NonNull AppCompatImageView imgCalIcon, @NonNull AppCompatImageView imgDistanceIcon,
      @NonNull AppCompatImageView imgFavouriteIcon, @NonNull AppCompatImageView imgShareIcon,
      @NonNull AppCompatTextView lblEventTitle, @NonNull AppCompatTextView lblFeatured,
      @NonNull AppCompatTextView lblKm, @NonNull AppCompatTextView lblKmValue,
      @NonNull AppCompatTextView lblMultipleVenue, @NonNull AppCompatTextView lblOpenTime,
      @NonNull AppCompatTextView lblTags, @NonNull View view) {
    this.rootView = rootView;
    this.clvEventRoot = clvEventRoot;
    this.imgBanner = imgBanner;
    this.imgCalIcon = imgCalIcon;
    this.imgDistanceIcon = imgDistanceIcon;
    this.imgFavouriteIcon = imgFavouriteIcon;
    this.imgShareIcon = imgShareIcon;
    this.lblEventTitle = lblEventTitle;
    this.lblFeatured = lblFeatured;
    this.lblKm = lblKm;
    this.lblKmValue = lblKmValue;
    this.lblMultipleVenue = lblMultipleVenue;
    this.lblOpenTime = lblOpenTime;
    this.lblTags = lblTags;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketableEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached and its root layout attributes unresolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketableEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching is done by addView below, which
    // requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.item_ticketable_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketableEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-id exception.
      ConstraintLayout clvEventRoot = (ConstraintLayout) rootView;

      id = R.id.imgBanner;
      // The typed assignment casts the generic lookup result, so a view of a different class under
      // this id throws ClassCastException rather than breaking.
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgCalIcon;
      AppCompatImageView imgCalIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCalIcon == null) {
        break missingId;
      }

      id = R.id.imgDistanceIcon;
      AppCompatImageView imgDistanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDistanceIcon == null) {
        break missingId;
      }

      id = R.id.imgFavouriteIcon;
      AppCompatImageView imgFavouriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFavouriteIcon == null) {
        break missingId;
      }

      id = R.id.imgShareIcon;
      AppCompatImageView imgShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgShareIcon == null) {
        break missingId;
      }

      id = R.id.lblEventTitle;
      AppCompatTextView lblEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblEventTitle == null) {
        break missingId;
      }

      id = R.id.lblFeatured;
      AppCompatTextView lblFeatured = ViewBindings.findChildViewById(rootView, id);
      if (lblFeatured == null) {
        break missingId;
      }

      id = R.id.lblKm;
      AppCompatTextView lblKm = ViewBindings.findChildViewById(rootView, id);
      if (lblKm == null) {
        break missingId;
      }

      id = R.id.lblKmValue;
      AppCompatTextView lblKmValue = ViewBindings.findChildViewById(rootView, id);
      if (lblKmValue == null) {
        break missingId;
      }

      id = R.id.lblMultipleVenue;
      AppCompatTextView lblMultipleVenue = ViewBindings.findChildViewById(rootView, id);
      if (lblMultipleVenue == null) {
        break missingId;
      }

      id = R.id.lblOpenTime;
      AppCompatTextView lblOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (lblOpenTime == null) {
        break missingId;
      }

      id = R.id.lblTags;
      AppCompatTextView lblTags = ViewBindings.findChildViewById(rootView, id);
      if (lblTags == null) {
        break missingId;
      }

      // Last lookup: if only this view is absent, the twelve earlier lookups succeed and id holds
      // R.id.view when the block is left.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Argument order must match the constructor, and seven AppCompatTextView parameters sit
      // among the rest, so a swap would compile yet bind the wrong views.
      return new ItemTicketableEventBinding((ConstraintLayout) rootView, clvEventRoot, imgBanner,
          imgCalIcon, imgDistanceIcon, imgFavouriteIcon, imgShareIcon, lblEventTitle, lblFeatured,
          lblKm, lblKmValue, lblMultipleVenue, lblOpenTime, lblTags, view);
    }
    // Reached only after a break, and id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
