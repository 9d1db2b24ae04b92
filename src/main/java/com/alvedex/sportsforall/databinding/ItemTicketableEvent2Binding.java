/*
 * Gives typed access to the views of the item_ticketable_event2 layout: seventeen children looked
 * up by id, plus the root itself. Both inflate overloads build the view tree from resources and
 * pass its root to bind. bind resolves each required child by id one after another and constructs
 * the binding only after all are found. The id variable tracks the lookup in progress, so when one
 * returns null the labelled block is left and the exception names exactly that id. Instances are
 * immutable and can be created only through bind.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class ItemTicketableEvent2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardEventItem;

  /**
   * Same object as rootView, because bind fills it by casting the root, so the root is exposed
   * under two names.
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
  public final AppCompatImageView imgShareIcon;

  @NonNull
  public final AppCompatImageView interestActive;

  @NonNull
  public final AppCompatImageView interestInActive;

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

  @NonNull
  public final AppCompatTextView lblTitleBanner;

  @NonNull
  public final RelativeLayout rlvFavourite;

  /**
   * Bound to the child whose id is R.id.view, not to the root.
   */
  @NonNull
  public final View view;

  /**
   * Private, with nineteen parameters in a fixed order; bind is its only caller, and the first and
   * third arguments are the same root view.
   */
  private ItemTicketableEvent2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardEventItem, @NonNull ConstraintLayout clvEventRoot,
      @NonNull AppCompatImageView imgBanner, @NonNull AppCompatImageView imgCalIcon,
      @NonNull AppCompatImageView imgDistanceIcon, @NonNull AppCompatImageView imgShareIcon,
      @NonNull AppCompatImageView interestActive, @NonNull AppCompatImageView interestInActive,
      @NonNull AppCompatTextView lblEventTitle, @NonNull AppCompatTextView lblFeatured,
      @NonNull AppCompatTextView lblKm, @NonNull AppCompatTextView lblKmValue,
      @NonNull AppCompatTextView lblMultipleVenue, @NonNull AppCompatTextView lblOpenTime,
      @NonNull AppCompatTextView lblTags, @NonNull AppCompatTextView lblTitleBanner,
      @NonNull RelativeLayout rlvFavourite, @NonNull View view) {
    this.rootView = rootView;
    this.cardEventItem = cardEventItem;
    this.clvEventRoot = clvEventRoot;
    this.imgBanner = imgBanner;
    this.imgCalIcon = imgCalIcon;
    this.imgDistanceIcon = imgDistanceIcon;
    this.imgShareIcon = imgShareIcon;
    this.interestActive = interestActive;
    this.interestInActive = interestInActive;
    this.lblEventTitle = lblEventTitle;
    this.lblFeatured = lblFeatured;
    this.lblKm = lblKm;
    this.lblKmValue = lblKmValue;
    this.lblMultipleVenue = lblMultipleVenue;
    this.lblOpenTime = lblOpenTime;
    this.lblTags = lblTags;
    this.lblTitleBanner = lblTitleBanner;
    this.rlvFavourite = rlvFavourite;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketableEvent2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, so the result is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketableEvent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the view unattached, and it is added afterwards only on request,
    // so a true attachToParent needs a non-null parent or addView is called on null.
    View root = inflater.inflate(R.layout.item_ticketable_event2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketableEvent2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each lookup first stores its id, then breaks out on null; on success the return inside the
    // block means the code after it is reached only on failure.
    missingId: {
      // Here the first lookup comes before the root cast, so a root without cardEventItem reports
      // that id before the cast is reached.
      id = R.id.cardEventItem;
      CardView cardEventItem = ViewBindings.findChildViewById(rootView, id);
      if (cardEventItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout; this failure
      // does not go through the missing-id path.
      ConstraintLayout clvEventRoot = (ConstraintLayout) rootView;

      id = R.id.imgBanner;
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

      id = R.id.imgShareIcon;
      AppCompatImageView imgShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgShareIcon == null) {
        break missingId;
      }

      id = R.id.interestActive;
      AppCompatImageView interestActive = ViewBindings.findChildViewById(rootView, id);
      if (interestActive == null) {
        break missingId;
      }

      id = R.id.interestInActive;
      AppCompatImageView interestInActive = ViewBindings.findChildViewById(rootView, id);
      if (interestInActive == null) {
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

      id = R.id.lblTitleBanner;
      AppCompatTextView lblTitleBanner = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleBanner == null) {
        break missingId;
      }

      id = R.id.rlvFavourite;
      // The generic lookup result is cast to RelativeLayout at this assignment, so a view of
      // another class under this id throws ClassCastException here rather than taking the
      // missing-id path.
      RelativeLayout rlvFavourite = ViewBindings.findChildViewById(rootView, id);
      if (rlvFavourite == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and many neighbours share a type, so swapping
      // two such as lblKm and lblKmValue would still compile yet bind the wrong views.
      return new ItemTicketableEvent2Binding((ConstraintLayout) rootView, cardEventItem,
          clvEventRoot, imgBanner, imgCalIcon, imgDistanceIcon, imgShareIcon, interestActive,
          interestInActive, lblEventTitle, lblFeatured, lblKm, lblKmValue, lblMultipleVenue,
          lblOpenTime, lblTags, lblTitleBanner, rlvFavourite, view);
    }
    // Resolves the numeric id saved before the failing lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
