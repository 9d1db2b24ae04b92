/*
 * Wraps the inflated user events list layout so callers reach its views through typed fields
 * instead of repeated lookups. Both inflate overloads produce the root view and pass it to bind.
 * bind looks up each required child and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Only when every view is found does it build the holder. The
 * outer FrameLayout serves as both the getRoot result and the clEventsList field.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class FragmentUserEventsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout clEventsList;

  @NonNull
  public final TextView noResultUserEventMsg;

  @NonNull
  public final TextView noUserEventButton;

  @NonNull
  public final ConstraintLayout noUserEventFoundContainer;

  @NonNull
  public final RecyclerView rvEventList;

  @NonNull
  public final SwipeRefreshLayout swipeLay;

  @NonNull
  public final AppCompatTextView tvLoadMoreVenuesList;

  @NonNull
  public final ImageView userEventIcon;

  private FragmentUserEventsListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clEventsList, @NonNull TextView noResultUserEventMsg,
      @NonNull TextView noUserEventButton,
      @NonNull ConstraintLayout noUserEventFoundContainer, @NonNull RecyclerView rvEventList,
      @NonNull SwipeRefreshLayout swipeLay, @NonNull AppCompatTextView tvLoadMoreVenuesList,
      @NonNull ImageView userEventIcon) {
    this.rootView = rootView;
    this.clEventsList = clEventsList;
    this.noResultUserEventMsg = noResultUserEventMsg;
    this.noUserEventButton = noUserEventButton;
    this.noUserEventFoundContainer = noUserEventFoundContainer;
    this.rvEventList = rvEventList;
    this.swipeLay = swipeLay;
    this.tvLoadMoreVenuesList = tvLoadMoreVenuesList;
    this.userEventIcon = userEventIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserEventsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent, while a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_user_events_list, parent, false);
    if (attachToParent) {
      // The view is attached by hand only on request, and with attachToParent true the parent must
      // not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserEventsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the throw below, so reaching the return means
    // every required view was found.
    missingId: {
      // A plain cast with no null check, so a root of any other type ends in ClassCastException
      // instead of the missing-view error.
      FrameLayout clEventsList = (FrameLayout) rootView;

      // id is set before every lookup so that after a break it still holds the ID that failed.
      // Because the lookups run in a fixed order, only the first absent view is reported.
      id = R.id.no_result_user_event_msg;
      TextView noResultUserEventMsg = ViewBindings.findChildViewById(rootView, id);
      if (noResultUserEventMsg == null) {
        break missingId;
      }

      id = R.id.no_user_event_button;
      TextView noUserEventButton = ViewBindings.findChildViewById(rootView, id);
      if (noUserEventButton == null) {
        break missingId;
      }

      id = R.id.no_userEvent_found_container;
      ConstraintLayout noUserEventFoundContainer = ViewBindings.findChildViewById(rootView, id);
      if (noUserEventFoundContainer == null) {
        break missingId;
      }

      id = R.id.rv_eventList;
      RecyclerView rvEventList = ViewBindings.findChildViewById(rootView, id);
      if (rvEventList == null) {
        break missingId;
      }

      id = R.id.swipeLay;
      SwipeRefreshLayout swipeLay = ViewBindings.findChildViewById(rootView, id);
      if (swipeLay == null) {
        break missingId;
      }

      id = R.id.tvLoadMoreVenuesList;
      AppCompatTextView tvLoadMoreVenuesList = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMoreVenuesList == null) {
        break missingId;
      }

      id = R.id.userEvent_icon;
      ImageView userEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (userEventIcon == null) {
        break missingId;
      }

      return new FragmentUserEventsListBinding((FrameLayout) rootView, clEventsList,
          noResultUserEventMsg, noUserEventButton, noUserEventFoundContainer, rvEventList,
          swipeLay, tvLoadMoreVenuesList, userEventIcon);
    }
    // Turns the failing ID into its resource name for the message. For example, a layout lacking
    // swipeLay yields "Missing required view with ID: " followed by a name of the form
    // package:id/swipeLay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
