/*
 * Binds the event_calendar_no_event layout, an empty-state view with one text view inside a
 * ConstraintLayout root. inflate creates the layout and hands it to bind, which checks for the
 * no_result_found child and wraps both that child and the root. If the child is missing, bind
 * throws a NullPointerException carrying the id's resource name.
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

public final class EventCalendarNoEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noResultFound;

  /**
   * Refers to the same object as rootView, because bind reuses the cast root instead of searching
   * for a child with this id.
   */
  @NonNull
  public final ConstraintLayout noResultFoundContainer;

  private EventCalendarNoEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noResultFound, @NonNull ConstraintLayout noResultFoundContainer) {
    this.rootView = rootView;
    this.noResultFound = noResultFound;
    this.noResultFoundContainer = noResultFoundContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCalendarNoEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventCalendarNoEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens on the next lines, so bind always
    // receives the inflated root, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.event_calendar_no_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventCalendarNoEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With a single lookup, id can only hold R.id.no_result_found when the error path runs.
      id = R.id.no_result_found;
      TextView noResultFound = ViewBindings.findChildViewById(rootView, id);
      if (noResultFound == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after the text
      // view lookup has already succeeded.
      ConstraintLayout noResultFoundContainer = (ConstraintLayout) rootView;

      return new EventCalendarNoEventBinding((ConstraintLayout) rootView, noResultFound,
          noResultFoundContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
