/*
 * Gives typed access to the views of the raw_venue layout. inflate builds the layout and passes
 * its root to bind. bind looks up nine required children by id and either returns a binding that
 * holds them or throws a NullPointerException for the first one it cannot find. The root and the
 * children stay fixed in final fields after construction, so one binding belongs to one inflated
 * view.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class RawVenueBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It is the view bind was called with, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView distanceIcon;

  @NonNull
  public final TextView distanceValue;

  @NonNull
  public final ConstraintLayout headerLay;

  @NonNull
  public final TextView kmText;

  @NonNull
  public final ConstraintLayout locationDetailsLay;

  @NonNull
  public final TextView locationTitleText;

  @NonNull
  public final ImageView mapSelectIcon;

  @NonNull
  public final TextView placeText;

  @NonNull
  public final ImageView upOrDownArrow;

  /**
   * Reached only through bind, so every argument has already passed its null check.
   */
  private RawVenueBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView distanceIcon,
      @NonNull TextView distanceValue, @NonNull ConstraintLayout headerLay,
      @NonNull TextView kmText, @NonNull ConstraintLayout locationDetailsLay,
      @NonNull TextView locationTitleText, @NonNull ImageView mapSelectIcon,
      @NonNull TextView placeText, @NonNull ImageView upOrDownArrow) {
    this.rootView = rootView;
    this.distanceIcon = distanceIcon;
    this.distanceValue = distanceValue;
    this.headerLay = headerLay;
    this.kmText = kmText;
    this.locationDetailsLay = locationDetailsLay;
    this.locationTitleText = locationTitleText;
    this.mapSelectIcon = mapSelectIcon;
    this.placeText = placeText;
    this.upOrDownArrow = upOrDownArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawVenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. A non-null parent only shapes the root's
    // layout parameters here, and the result is still the raw_venue root.
    View root = inflater.inflate(R.layout.raw_venue, parent, false);
    // Attaching happens here instead, so the root is added only on request. If parent is null,
    // this path throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawVenueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that, after a break, it holds the id of the missing view.
    // Lookups go in field order, from distance_icon to up_or_down_arrow, and the first absent view
    // stops the search.
    missingId: {
      id = R.id.distance_icon;
      ImageView distanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (distanceIcon == null) {
        break missingId;
      }

      id = R.id.distance_value;
      TextView distanceValue = ViewBindings.findChildViewById(rootView, id);
      if (distanceValue == null) {
        break missingId;
      }

      id = R.id.header_lay;
      ConstraintLayout headerLay = ViewBindings.findChildViewById(rootView, id);
      if (headerLay == null) {
        break missingId;
      }

      id = R.id.km_text;
      TextView kmText = ViewBindings.findChildViewById(rootView, id);
      if (kmText == null) {
        break missingId;
      }

      id = R.id.location_details_lay;
      ConstraintLayout locationDetailsLay = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsLay == null) {
        break missingId;
      }

      id = R.id.location_title_text;
      TextView locationTitleText = ViewBindings.findChildViewById(rootView, id);
      if (locationTitleText == null) {
        break missingId;
      }

      id = R.id.map_select_icon;
      ImageView mapSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapSelectIcon == null) {
        break missingId;
      }

      id = R.id.place_text;
      TextView placeText = ViewBindings.findChildViewById(rootView, id);
      if (placeText == null) {
        break missingId;
      }

      id = R.id.up_or_down_arrow;
      ImageView upOrDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (upOrDownArrow == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the bound view to be a
      // ConstraintLayout.
      return new RawVenueBinding((ConstraintLayout) rootView, distanceIcon, distanceValue,
          headerLay, kmText, locationDetailsLay, locationTitleText, mapSelectIcon, placeText,
          upOrDownArrow);
    }
    // Converts the failing id into its resource name, so the exception text names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
