/*
 * Binds the event-type banner item layout, exposing its ConstraintLayout root, a FrameLayout
 * holder, two images and a name label. Both inflate methods pass the inflated tree to bind, which
 * casts the root, then finds four children by ID in a fixed order. The first one missing ends
 * binding with a NullPointerException naming its ID.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class ItemEventTypeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed under its own name.
   */
  @NonNull
  public final ConstraintLayout clvEventItem;

  @NonNull
  public final FrameLayout flvEventBanner;

  /**
   * Declared as a plain ImageView, while imgEventBanner is an AppCompatImageView; each field's
   * type must match the view's class in the layout.
   */
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgEventBanner;

  @NonNull
  public final AppCompatTextView lblEventName;

  private ItemEventTypeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clvEventItem, @NonNull FrameLayout flvEventBanner,
      @NonNull ImageView imgArrow, @NonNull AppCompatImageView imgEventBanner,
      @NonNull AppCompatTextView lblEventName) {
    this.rootView = rootView;
    this.clvEventItem = clvEventItem;
    this.flvEventBanner = flvEventBanner;
    this.imgArrow = imgArrow;
    this.imgEventBanner = imgEventBanner;
    this.lblEventName = lblEventName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventTypeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventTypeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_type_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventTypeBannerBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before missing children are checked.
      ConstraintLayout clvEventItem = (ConstraintLayout) rootView;

      // Lookups run in this order; if flvEventBanner and lblEventName are both missing, the error
      // names flvEventBanner.
      id = R.id.flvEventBanner;
      FrameLayout flvEventBanner = ViewBindings.findChildViewById(rootView, id);
      if (flvEventBanner == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgEventBanner;
      AppCompatImageView imgEventBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgEventBanner == null) {
        break missingId;
      }

      id = R.id.lblEventName;
      AppCompatTextView lblEventName = ViewBindings.findChildViewById(rootView, id);
      if (lblEventName == null) {
        break missingId;
      }

      // All four children were found; the root is passed both as rootView and as clvEventItem.
      return new ItemEventTypeBannerBinding((ConstraintLayout) rootView, clvEventItem,
          flvEventBanner, imgArrow, imgEventBanner, lblEventName);
    }
    // For example, if only lblEventName is absent, id still holds its ID here, and the message
    // ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
