/*
 * Binds the raw_event_detail_list_item layout, a ConstraintLayout root with twenty-two required
 * descendants, among them a CardView, to public final fields. Either inflate method builds the
 * tree and calls bind. bind looks each descendant up by ID in a fixed order, takes the root itself
 * as clvEventRoot, and constructs the holder only when nothing was missing. The first absent ID
 * ends the search with a NullPointerException naming it.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

@SuppressWarnings("ALL")
public final class RawEventDetailListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found as a descendant, unlike clvEventRoot. It is the first lookup in bind, so its absence is
   * reported before any other.
   */
  @NonNull
  public final CardView cardEventItem;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout clvEventRoot;

  @NonNull
  public final ImageView featuredIcon;

  @NonNull
  public final RelativeLayout featuredSection;

  @NonNull
  public final TextView featuredText;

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
  public final TextView multipleText;

  @NonNull
  public final RelativeLayout multipleVenueSection;

  @NonNull
  public final RelativeLayout rlvFavourite;

  /**
   * Typed as plain View, so any widget with this ID satisfies the binding.
   */
  @NonNull
  public final View view;

  /**
   * Private: only bind creates instances, and only after all twenty-two lookups returned non-null
   * views.
   */
  private RawEventDetailListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardEventItem, @NonNull ConstraintLayout clvEventRoot,
      @NonNull ImageView featuredIcon, @NonNull RelativeLayout featuredSection,
      @NonNull TextView featuredText, @NonNull AppCompatImageView imgBanner,
      @NonNull AppCompatImageView imgCalIcon, @NonNull AppCompatImageView imgDistanceIcon,
      @NonNull AppCompatImageView imgShareIcon, @NonNull AppCompatImageView interestActive,
      @NonNull AppCompatImageView interestInActive, @NonNull AppCompatTextView lblEventTitle,
      @NonNull AppCompatTextView lblFeatured, @NonNull AppCompatTextView lblKm,
      @NonNull AppCompatTextView lblKmValue, @NonNull AppCompatTextView lblMultipleVenue,
      @NonNull AppCompatTextView lblOpenTime, @NonNull AppCompatTextView lblTags,
      @NonNull AppCompatTextView lblTitleBanner, @NonNull TextView multipleText,
      @NonNull RelativeLayout multipleVenueSection, @NonNull RelativeLayout rlvFavourite,
      @NonNull View view) {
    this.rootView = rootView;
    this.cardEventItem = cardEventItem;
    this.clvEventRoot = clvEventRoot;
    this.featuredIcon = featuredIcon;
    this.featuredSection = featuredSection;
    this.featuredText = featuredText;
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
    this.multipleText = multipleText;
    this.multipleVenueSection = multipleVenueSection;
    this.rlvFavourite = rlvFavourite;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawEventDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout_ attributes on the root are not turned into LayoutParams and
    // the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawEventDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the root itself, which bind requires, and attaching is done
    // separately. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.raw_event_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawEventDetailListItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id holding that lookup's ID. Checks run in the
    // order written, so only the first missing view is reported.
    missingId: {
      id = R.id.cardEventItem;
      // findChildViewById searches the root's children and their subtrees but never the root
      // itself. A view of the wrong class for this declaration throws ClassCastException instead
      // of breaking out.
      CardView cardEventItem = ViewBindings.findChildViewById(rootView, id);
      if (cardEventItem == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, so it is cast directly. This cast runs
      // after cardEventItem was found, so a non-ConstraintLayout root with that child present
      // throws ClassCastException here.
      ConstraintLayout clvEventRoot = (ConstraintLayout) rootView;

      id = R.id.featured_icon;
      ImageView featuredIcon = ViewBindings.findChildViewById(rootView, id);
      if (featuredIcon == null) {
        break missingId;
      }

      id = R.id.featured_section;
      RelativeLayout featuredSection = ViewBindings.findChildViewById(rootView, id);
      if (featuredSection == null) {
        break missingId;
      }

      id = R.id.featured_text;
      TextView featuredText = ViewBindings.findChildViewById(rootView, id);
      if (featuredText == null) {
        break missingId;
      }

      // The AppCompat declarations mean the inflated views must be AppCompatImageView instances or
      // subclasses; a plain ImageView with this ID would throw ClassCastException.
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

      // interestActive and interestInActive are two separate required lookups; both IDs must exist
      // in the layout or bind fails.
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

      // multiple_text and multiple_venue_section use plain TextView and RelativeLayout while most
      // views here are AppCompat types. Each inflated view must be an instance of its declared
      // type or the assignment throws.
      id = R.id.multiple_text;
      TextView multipleText = ViewBindings.findChildViewById(rootView, id);
      if (multipleText == null) {
        break missingId;
      }

      id = R.id.multiple_venue_section;
      RelativeLayout multipleVenueSection = ViewBindings.findChildViewById(rootView, id);
      if (multipleVenueSection == null) {
        break missingId;
      }

      id = R.id.rlvFavourite;
      RelativeLayout rlvFavourite = ViewBindings.findChildViewById(rootView, id);
      if (rlvFavourite == null) {
        break missingId;
      }

      id = R.id.view;
      // No narrowing cast applies to this declaration, so only absence of the ID can fail this
      // step.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All lookups succeeded here; rootView and clvEventRoot are passed as the same object, cast
      // twice to ConstraintLayout.
      return new RawEventDetailListItemBinding((ConstraintLayout) rootView, cardEventItem,
          clvEventRoot, featuredIcon, featuredSection, featuredText, imgBanner, imgCalIcon,
          imgDistanceIcon, imgShareIcon, interestActive, interestInActive, lblEventTitle,
          lblFeatured, lblKm, lblKmValue, lblMultipleVenue, lblOpenTime, lblTags, lblTitleBanner,
          multipleText, multipleVenueSection, rlvFavourite, view);
    }
    // Example: if lblTags is absent while the sixteen earlier lookups succeeded, id equals
    // R.id.lblTags and the message ends with a name of the form package:id/lblTags.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
