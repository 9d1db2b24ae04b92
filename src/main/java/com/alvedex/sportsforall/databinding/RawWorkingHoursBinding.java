/*
 * Gives typed access to the views of the raw_working_hours layout. inflate builds that layout and
 * passes the root to bind, or a caller passes an existing view to bind directly. bind resolves
 * eight required children in a fixed order, and the binding keeps them with the ConstraintLayout
 * root in final fields. A missing child ends binding with a NullPointerException naming it, so no
 * half-filled binding is ever returned.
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

public final class RawWorkingHoursBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dayyText;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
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
   * Private, so instances come only from bind after all eight children have been found.
   */
  private RawWorkingHoursBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateText,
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
  public static RawWorkingHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawWorkingHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. A given parent is used only for the root's layout
    // parameters, and the root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.raw_working_hours, parent, false);
    // Adds the root when requested. A null parent with attachToParent true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawWorkingHoursBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id changes before every lookup and the first null breaks out, so the id left in id always
    // belongs to the missing view. If date_text and month_text are both absent, date_text is
    // reported because it is checked first.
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

      // Reached only after every lookup succeeded. The cast throws ClassCastException when the
      // bound view is not a ConstraintLayout.
      return new RawWorkingHoursBinding((ConstraintLayout) rootView, dateText, dayyText, divider,
          eventOpen1, eventOpen2, eventTimeIcon1, eventTimeIcon2, monthText);
    }
    // Gives the numeric id its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
