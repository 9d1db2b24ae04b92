/*
 * Binds the event_calendar_no_plan layout, whose ConstraintLayout root holds a button-like text
 * view and a message text view. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up both children by id in order and returns an immutable holder. The first
 * missing child stops binding and is reported by resource name in a NullPointerException.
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

public final class EventCalendarNoPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noCalendarEventButton;

  @NonNull
  public final TextView noResultFound;

  /**
   * Same object as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout noResultFoundContainer;

  private EventCalendarNoPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noCalendarEventButton, @NonNull TextView noResultFound,
      @NonNull ConstraintLayout noResultFoundContainer) {
    this.rootView = rootView;
    this.noCalendarEventButton = noCalendarEventButton;
    this.noResultFound = noResultFound;
    this.noResultFoundContainer = noResultFoundContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCalendarNoPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventCalendarNoPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps root pointing at the inflated layout.
    // Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.event_calendar_no_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventCalendarNoPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order matters for error reporting. If both children are absent, id still holds
      // R.id.no_calendar_event_button at the break, so only that one is named.
      id = R.id.no_calendar_event_button;
      TextView noCalendarEventButton = ViewBindings.findChildViewById(rootView, id);
      if (noCalendarEventButton == null) {
        break missingId;
      }

      id = R.id.no_result_found;
      TextView noResultFound = ViewBindings.findChildViewById(rootView, id);
      if (noResultFound == null) {
        break missingId;
      }

      // The container is not searched for. The cast root fills this field, so a
      // non-ConstraintLayout root fails here with ClassCastException, after both lookups succeed.
      ConstraintLayout noResultFoundContainer = (ConstraintLayout) rootView;

      return new EventCalendarNoPlanBinding((ConstraintLayout) rootView, noCalendarEventButton,
          noResultFound, noResultFoundContainer);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package-qualified
    // name, so the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
