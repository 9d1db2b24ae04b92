/*
 * Builds the binding for one cell_ralda_van_locations row, holding its arrow image, location name
 * and ticket image. bind checks those three children in order and returns a binding only when all
 * exist; otherwise it throws NullPointerException with the first missing id's resource name.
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

/** Typed holder for the views of R.layout.cell_ralda_van_locations. */
public final class CellRaldaVanLocationsBinding implements ViewBinding {
  /**
   * bind's argument cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView locationNameText;

  @NonNull
  public final ImageView ticketImage;

  private CellRaldaVanLocationsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowImage, @NonNull TextView locationNameText, @NonNull ImageView ticketImage) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.locationNameText = locationNameText;
    this.ticketImage = ticketImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRaldaVanLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so it returns the row rather than parent and bind receives the
    // right view; parent only lends layout parameters.
    View root = inflater.inflate(R.layout.cell_ralda_van_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRaldaVanLocationsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it holds the id that was not found.
    int id;
    id = R.id.arrowImage;
    ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
    if (arrowImage != null) {
      id = R.id.locationNameText;
      TextView locationNameText = ViewBindings.findChildViewById(rootView, id);
      if (locationNameText != null) {
        id = R.id.ticketImage;
        ImageView ticketImage = ViewBindings.findChildViewById(rootView, id);
        if (ticketImage != null) {
          // Only reached with three non-null children.
          return new CellRaldaVanLocationsBinding((ConstraintLayout) rootView, arrowImage, locationNameText, ticketImage);
        }
      }
    }
    // Any failed check falls through to here with id still set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
