/*
 * Binds the empty-state layout for the calendar plan list: inflate builds its views and bind finds
 * the two required text views under a ConstraintLayout root. noCalendarEventButton is typed as a
 * TextView, so any click handling is added by the caller. The first id that cannot be found makes
 * bind throw a NullPointerException carrying that id's resource name.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class ViewholderCalendarPlanEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noCalendarEventButton;

  @NonNull
  public final TextView noPlansFound;

  /**
   * Private, so instances come only from bind, which passes every view non-null.
   */
  private ViewholderCalendarPlanEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noCalendarEventButton, @NonNull TextView noPlansFound) {
    this.rootView = rootView;
    this.noCalendarEventButton = noCalendarEventButton;
    this.noPlansFound = noPlansFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCalendarPlanEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCalendarPlanEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root. A true attachToParent needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.viewholder_calendar_plan_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCalendarPlanEmptyBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error message below can name whichever view was missing
    // first.
    int id;
    missingId: {
      id = R.id.no_calendar_event_button;
      TextView noCalendarEventButton = ViewBindings.findChildViewById(rootView, id);
      if (noCalendarEventButton == null) {
        break missingId;
      }

      id = R.id.no_plans_found;
      TextView noPlansFound = ViewBindings.findChildViewById(rootView, id);
      if (noPlansFound == null) {
        break missingId;
      }

      // Both lookups succeeded. The root cast throws ClassCastException if the layout's top view
      // is not a ConstraintLayout.
      return new ViewholderCalendarPlanEmptyBinding((ConstraintLayout) rootView,
          noCalendarEventButton, noPlansFound);
    }
    // For example, if only no_plans_found is absent, id still holds it here and the message ends
    // in id/no_plans_found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
