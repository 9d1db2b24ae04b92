/*
 * Wraps the raw_schedule_list2 layout, a ConstraintLayout holding date_text, dayy_text, month_text
 * and a divider, plus two numbered pairs of event_open and event_time_icon views. inflate builds
 * the tree, and bind looks up all eight children in a fixed order and passes them to the private
 * constructor. Any missing child aborts binding with an exception naming it.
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

public final class RawScheduleList2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dayyText;

  /**
   * Typed as plain View, so any widget with the divider id is accepted. The TextView and ImageView
   * fields instead need a view of their declared type.
   */
  @NonNull
  public final View divider;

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
   * Arguments are positional, and same-typed views such as eventOpen1 and eventOpen2 would still
   * compile if swapped, so the order must match the call in bind.
   */
  private RawScheduleList2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView dateText,
      @NonNull TextView dayyText, @NonNull View divider, @NonNull TextView eventOpen1,
      @NonNull TextView eventOpen2, @NonNull ImageView eventTimeIcon1,
      @NonNull ImageView eventTimeIcon2, @NonNull TextView monthText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.dayyText = dayyText;
    this.divider = divider;
    this.eventOpen1 = eventOpen1;
    this.eventOpen2 = eventOpen2;
    this.eventTimeIcon1 = eventTimeIcon1;
    this.eventTimeIcon2 = eventTimeIcon2;
    this.monthText = monthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawScheduleList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawScheduleList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_schedule_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawScheduleList2Binding bind(@NonNull View rootView) {
    int id;
    // Example: if divider is missing, date_text and dayy_text are found first and id becomes
    // R.id.divider. The lookup returns null and the break skips every later lookup, so the message
    // names divider and the two views already found are dropped.
    missingId: {
      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.dayy_text;
      TextView dayyText = ViewBindings.findChildViewById(rootView, id);
      if (dayyText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.event_open_1;
      // A view with this id but another type fails the TextView assignment with
      // ClassCastException, not with the missing-view exception.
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

      return new RawScheduleList2Binding((ConstraintLayout) rootView, dateText, dayyText, divider,
          eventOpen1, eventOpen2, eventTimeIcon1, eventTimeIcon2, monthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
