/*
 * Wraps the raw_schedule_list layout, a ConstraintLayout with eleven children. They are date_text,
 * day_text and month_text, plus two numbered sets of event_open, open_close_separator, event_close
 * and event_time_icon views. inflate builds the tree and passes the root to bind. bind checks each
 * child in a fixed order and either builds the holder with all of them or throws, naming the first
 * one absent.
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

public final class RawScheduleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView eventClose1;

  @NonNull
  public final TextView eventClose2;

  @NonNull
  public final TextView eventOpen1;

  @NonNull
  public final TextView eventOpen2;

  @NonNull
  public final ImageView eventTimeIcon1;

  @NonNull
  public final ImageView eventTimeIcon2;

  @NonNull
  public final TextView monthText;

  /**
   * Declared as TextView, so the open_close_separator_1 view must be a TextView or its assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final TextView openCloseSeparator1;

  @NonNull
  public final TextView openCloseSeparator2;

  /**
   * Twelve positional parameters, nine of them TextView. The call in bind must keep this exact
   * order, since a swapped pair of TextViews still compiles.
   */
  private RawScheduleListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateText,
      @NonNull TextView dayText, @NonNull TextView eventClose1, @NonNull TextView eventClose2,
      @NonNull TextView eventOpen1, @NonNull TextView eventOpen2, @NonNull ImageView eventTimeIcon1,
      @NonNull ImageView eventTimeIcon2, @NonNull TextView monthText,
      @NonNull TextView openCloseSeparator1, @NonNull TextView openCloseSeparator2) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.dayText = dayText;
    this.eventClose1 = eventClose1;
    this.eventClose2 = eventClose2;
    this.eventOpen1 = eventOpen1;
    this.eventOpen2 = eventOpen2;
    this.eventTimeIcon1 = eventTimeIcon1;
    this.eventTimeIcon2 = eventTimeIcon2;
    this.monthText = monthText;
    this.openCloseSeparator1 = openCloseSeparator1;
    this.openCloseSeparator2 = openCloseSeparator2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent before bind runs. If bind then
    // throws, the unbound root stays attached.
    View root = inflater.inflate(R.layout.raw_schedule_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawScheduleListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of their ids. Example: with both open_close_separator
    // views missing and everything else present, the ten earlier lookups succeed and the break at
    // open_close_separator_1 fires, so the exception names that id.
    missingId: {
      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.day_text;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.event_close_1;
      TextView eventClose1 = ViewBindings.findChildViewById(rootView, id);
      if (eventClose1 == null) {
        break missingId;
      }

      id = R.id.event_close_2;
      TextView eventClose2 = ViewBindings.findChildViewById(rootView, id);
      if (eventClose2 == null) {
        break missingId;
      }

      id = R.id.event_open_1;
      TextView eventOpen1 = ViewBindings.findChildViewById(rootView, id);
      if (eventOpen1 == null) {
        break missingId;
      }

      id = R.id.event_open_2;
      TextView eventOpen2 = ViewBindings.findChildViewById(rootView, id);
      if (eventOpen2 == null) {
        break missingId;
      }

      id = R.id.event_time_icon_1;
      ImageView eventTimeIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeIcon1 == null) {
        break missingId;
      }

      id = R.id.event_time_icon_2;
      ImageView eventTimeIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeIcon2 == null) {
        break missingId;
      }

      id = R.id.month_text;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.open_close_separator_1;
      TextView openCloseSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (openCloseSeparator1 == null) {
        break missingId;
      }

      id = R.id.open_close_separator_2;
      TextView openCloseSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (openCloseSeparator2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null, so every field of the holder is
      // set.
      return new RawScheduleListBinding((ConstraintLayout) rootView, dateText, dayText, eventClose1,
          eventClose2, eventOpen1, eventOpen2, eventTimeIcon1, eventTimeIcon2, monthText,
          openCloseSeparator1, openCloseSeparator2);
    }
    // getResourceName maps the stored id back to its package:type/entry name, so the message
    // identifies the view by name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
