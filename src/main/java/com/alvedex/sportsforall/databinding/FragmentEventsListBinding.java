/*
 * Binds fragment_events_list, whose root is a FrameLayout, to fields for a RecyclerView, a
 * SwipeRefreshLayout, two empty-state ConstraintLayouts with their TextViews and icons, and an
 * AppCompatTextView. bind looks up ten children under the root and breaks to a single throw that
 * names the first absent id; otherwise the private constructor stores them all. Both inflate
 * overloads end in bind. The root is exposed twice, as rootView through getRoot and as the public
 * clEventsList.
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

public final class FragmentEventsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root itself, typed as FrameLayout like rootView; bind casts the same view for both fields.
   */
  @NonNull
  public final FrameLayout clEventsList;

  @NonNull
  public final ImageView myPlanIcon;

  @NonNull
  public final TextView noResultFound;

  @NonNull
  public final ConstraintLayout noResultFoundContainer;

  @NonNull
  public final TextView noResultUserEventMsg;

  /**
   * Declared as TextView, so the view with id no_user_event_button may be any TextView subclass,
   * including a Button.
   */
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

  /**
   * Private, so bind is the only caller, and it passes each view only after that view's null
   * check.
   */
  private FragmentEventsListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clEventsList, @NonNull ImageView myPlanIcon,
      @NonNull TextView noResultFound, @NonNull ConstraintLayout noResultFoundContainer,
      @NonNull TextView noResultUserEventMsg, @NonNull TextView noUserEventButton,
      @NonNull ConstraintLayout noUserEventFoundContainer, @NonNull RecyclerView rvEventList,
      @NonNull SwipeRefreshLayout swipeLay, @NonNull AppCompatTextView tvLoadMoreVenuesList,
      @NonNull ImageView userEventIcon) {
    this.rootView = rootView;
    this.clEventsList = clEventsList;
    this.myPlanIcon = myPlanIcon;
    this.noResultFound = noResultFound;
    this.noResultFoundContainer = noResultFoundContainer;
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
  public static FragmentEventsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_events_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a layout whose root is not a FrameLayout fails with
      // ClassCastException instead of a missing-id message.
      FrameLayout clEventsList = (FrameLayout) rootView;

      id = R.id.my_plan_icon;
      ImageView myPlanIcon = ViewBindings.findChildViewById(rootView, id);
      if (myPlanIcon == null) {
        break missingId;
      }

      id = R.id.no_result_found;
      TextView noResultFound = ViewBindings.findChildViewById(rootView, id);
      if (noResultFound == null) {
        break missingId;
      }

      id = R.id.no_result_found_container;
      ConstraintLayout noResultFoundContainer = ViewBindings.findChildViewById(rootView, id);
      if (noResultFoundContainer == null) {
        break missingId;
      }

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

      // Id names mix styles, as in no_userEvent_found_container, rv_eventList and swipeLay, and
      // the failure message reports them exactly as declared because it comes from
      // getResourceName.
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

      // The SwipeRefreshLayout is looked up under the root like any other child, so it need not be
      // the root for binding to succeed.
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

      return new FragmentEventsListBinding((FrameLayout) rootView, clEventsList, myPlanIcon,
          noResultFound, noResultFoundContainer, noResultUserEventMsg, noUserEventButton,
          noUserEventFoundContainer, rvEventList, swipeLay, tvLoadMoreVenuesList, userEventIcon);
    }
    // Reached only by a break, with id holding the first lookup that returned null; for example,
    // with my_plan_icon present and no_result_found absent, the message names no_result_found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
