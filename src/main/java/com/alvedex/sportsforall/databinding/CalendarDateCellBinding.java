/*
 * Binds the calendar_date_cell layout, exposing the date text, star image and two marker views of
 * one calendar day cell. inflate creates the tree and bind looks up the four children in order,
 * failing on the first one that is absent. The root must be a ConstraintLayout for the final cast
 * to succeed.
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

public final class CalendarDateCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View currentDateIndicatorView;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final View selectionView;

  @NonNull
  public final ImageView starImage;

  private CalendarDateCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull View currentDateIndicatorView, @NonNull AppCompatTextView dateText,
      @NonNull View selectionView, @NonNull ImageView starImage) {
    this.rootView = rootView;
    this.currentDateIndicatorView = currentDateIndicatorView;
    this.dateText = dateText;
    this.selectionView = selectionView;
    this.starImage = starImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDateCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDateCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attaching is done below on request, so the returned
    // binding's root is the cell itself and not the parent.
    View root = inflater.inflate(R.layout.calendar_date_cell, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDateCellBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, so when several ids are missing only the first one is
    // reported.
    missingId: {
      id = R.id.current_date_indicator_view;
      View currentDateIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (currentDateIndicatorView == null) {
        break missingId;
      }

      id = R.id.date_text;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.selection_view;
      View selectionView = ViewBindings.findChildViewById(rootView, id);
      if (selectionView == null) {
        break missingId;
      }

      id = R.id.star_image;
      ImageView starImage = ViewBindings.findChildViewById(rootView, id);
      if (starImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // four children were found.
      return new CalendarDateCellBinding((ConstraintLayout) rootView, currentDateIndicatorView,
          dateText, selectionView, starImage);
    }
    // id still holds the failing lookup; for example, a missing star_image yields a message ending
    // in id/star_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
