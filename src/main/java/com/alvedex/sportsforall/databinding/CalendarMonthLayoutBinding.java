/*
 * Binds the calendar_month_layout view tree: a RecyclerView for the month grid, seven weekday
 * header TextViews and a ConstraintLayout Barrier, all under a ConstraintLayout root. inflate
 * creates the tree and passes it to bind, which checks nine ids one after another. The holder is
 * built only when all nine views are found. Callers reach the grid through monthView and the
 * headers through the week fields, and getRoot gives the container to place on screen.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class CalendarMonthLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ConstraintLayout helper view: it draws nothing itself and only supplies a constraint edge
   * derived from the views it references.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The grid of day cells; no adapter or layout manager is set here, so it shows nothing until the
   * caller supplies both.
   */
  @NonNull
  public final RecyclerView monthView;

  @NonNull
  public final TextView weekFridayText;

  @NonNull
  public final TextView weekMondayText;

  @NonNull
  public final TextView weekSaturdayText;

  @NonNull
  public final TextView weekSundayText;

  @NonNull
  public final TextView weekThursdayText;

  @NonNull
  public final TextView weekTuesdayText;

  @NonNull
  public final TextView weekWednesdayText;

  /**
   * Parameters follow the alphabetical order of the field names, Friday before Monday rather than
   * weekday order, so positional arguments must keep that order when views are added.
   */
  private CalendarMonthLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull RecyclerView monthView,
      @NonNull TextView weekFridayText, @NonNull TextView weekMondayText,
      @NonNull TextView weekSaturdayText, @NonNull TextView weekSundayText,
      @NonNull TextView weekThursdayText, @NonNull TextView weekTuesdayText,
      @NonNull TextView weekWednesdayText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.monthView = monthView;
    this.weekFridayText = weekFridayText;
    this.weekMondayText = weekMondayText;
    this.weekSaturdayText = weekSaturdayText;
    this.weekSundayText = weekSundayText;
    this.weekThursdayText = weekThursdayText;
    this.weekTuesdayText = weekTuesdayText;
    this.weekWednesdayText = weekWednesdayText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMonthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMonthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent's params; it is added by hand below only if attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_month_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMonthLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in sequence; the first absent id ends the block and is reported, and the
    // later ids are not checked.
    missingId: {
      id = R.id.barrier;
      // Found by the same child search as ordinary views, so the Barrier must carry the barrier id
      // in the layout.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.month_view;
      RecyclerView monthView = ViewBindings.findChildViewById(rootView, id);
      if (monthView == null) {
        break missingId;
      }

      id = R.id.week_friday_text;
      TextView weekFridayText = ViewBindings.findChildViewById(rootView, id);
      if (weekFridayText == null) {
        break missingId;
      }

      id = R.id.week_monday_text;
      TextView weekMondayText = ViewBindings.findChildViewById(rootView, id);
      if (weekMondayText == null) {
        break missingId;
      }

      id = R.id.week_saturday_text;
      TextView weekSaturdayText = ViewBindings.findChildViewById(rootView, id);
      if (weekSaturdayText == null) {
        break missingId;
      }

      id = R.id.week_sunday_text;
      TextView weekSundayText = ViewBindings.findChildViewById(rootView, id);
      if (weekSundayText == null) {
        break missingId;
      }

      id = R.id.week_thursday_text;
      TextView weekThursdayText = ViewBindings.findChildViewById(rootView, id);
      if (weekThursdayText == null) {
        break missingId;
      }

      id = R.id.week_tuesday_text;
      TextView weekTuesdayText = ViewBindings.findChildViewById(rootView, id);
      if (weekTuesdayText == null) {
        break missingId;
      }

      id = R.id.week_wednesday_text;
      TextView weekWednesdayText = ViewBindings.findChildViewById(rootView, id);
      if (weekWednesdayText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new CalendarMonthLayoutBinding((ConstraintLayout) rootView, barrier, monthView,
          weekFridayText, weekMondayText, weekSaturdayText, weekSundayText, weekThursdayText,
          weekTuesdayText, weekWednesdayText);
    }
    // Example: with week_sunday_text missing, id still equals R.id.week_sunday_text here even
    // though the Friday, Monday and Saturday headers were found earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
