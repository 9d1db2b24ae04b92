/*
 * Binds the calendar_week_cell layout, one day cell of a week strip, exposing a day label, a date
 * label, a star image and two marker views. inflate builds the tree and bind resolves the five
 * children in order. It returns a holder only when every child exists under a ConstraintLayout
 * root. The cell uses the same child ids as the date cell plus day_text.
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

public final class CalendarWeekCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View reference; only the View API is available on it without a cast.
   */
  @NonNull
  public final View currentDateIndicatorView;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView dayText;

  @NonNull
  public final View selectionView;

  @NonNull
  public final ImageView starImage;

  /**
   * Private; arguments must match the order used in the call at the end of bind, where dateText
   * and dayText are both AppCompatTextView and could be swapped without a compile error.
   */
  private CalendarWeekCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull View currentDateIndicatorView, @NonNull AppCompatTextView dateText,
      @NonNull AppCompatTextView dayText, @NonNull View selectionView,
      @NonNull ImageView starImage) {
    this.rootView = rootView;
    this.currentDateIndicatorView = currentDateIndicatorView;
    this.dateText = dateText;
    this.dayText = dayText;
    this.selectionView = selectionView;
    this.starImage = starImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarWeekCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarWeekCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment is done by hand below so this method returns
    // the cell's binding rather than the parent, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_week_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarWeekCellBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order current_date_indicator_view, date_text, day_text, selection_view,
    // star_image; the first missing one stops the block.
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

      id = R.id.day_text;
      AppCompatTextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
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

      // ClassCastException is thrown here if the root view is not a ConstraintLayout.
      return new CalendarWeekCellBinding((ConstraintLayout) rootView, currentDateIndicatorView,
          dateText, dayText, selectionView, starImage);
    }
    // For example, a layout that lacks day_text fails here with that id's resource name, since
    // date_text was found just before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
