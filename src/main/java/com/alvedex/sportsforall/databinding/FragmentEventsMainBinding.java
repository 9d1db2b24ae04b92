/*
 * Holds typed references to the views of the fragment_events_main layout so callers can reach them
 * without repeated ID lookups. Either inflate overload builds the view tree from the layout
 * resource and hands its root to bind, which is also the entry point for a tree that already
 * exists. bind finds each required child by ID, wraps the toolbar view in its own
 * LayoutAppBarBinding and passes everything to the private constructor. The root must be a
 * ConstraintLayout and every listed ID must exist below it, or bind throws before any binding
 * object is made.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls.
 */
public final class FragmentEventsMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addCountTxt;

  @NonNull
  public final FrameLayout categoryHolder;

  /**
   * Not looked up by ID: bind fills it with the root view, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clEventMain;

  @NonNull
  public final FrameLayout eventContainer;

  @NonNull
  public final TextView eventSegment;

  @NonNull
  public final ConstraintLayout mainSegmentChange;

  @NonNull
  public final RecyclerView rvMenuItemsList;

  /**
   * A nested binding built from the view with ID toolbar rather than the raw view, so the views
   * inside it are reached through its fields.
   */
  @NonNull
  public final LayoutAppBarBinding toolbar;

  @NonNull
  public final ConstraintLayout topHeaderContent;

  @NonNull
  public final TextView userEventSegment;

  @NonNull
  public final TextView venueSegment;

  private FragmentEventsMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addCountTxt, @NonNull FrameLayout categoryHolder,
      @NonNull ConstraintLayout clEventMain, @NonNull FrameLayout eventContainer,
      @NonNull TextView eventSegment, @NonNull ConstraintLayout mainSegmentChange,
      @NonNull RecyclerView rvMenuItemsList, @NonNull LayoutAppBarBinding toolbar,
      @NonNull ConstraintLayout topHeaderContent, @NonNull TextView userEventSegment,
      @NonNull TextView venueSegment) {
    this.rootView = rootView;
    this.addCountTxt = addCountTxt;
    this.categoryHolder = categoryHolder;
    this.clEventMain = clEventMain;
    this.eventContainer = eventContainer;
    this.eventSegment = eventSegment;
    this.mainSegmentChange = mainSegmentChange;
    this.rvMenuItemsList = rvMenuItemsList;
    this.toolbar = toolbar;
    this.topHeaderContent = topHeaderContent;
    this.userEventSegment = userEventSegment;
    this.venueSegment = venueSegment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still lets the inflater build layout params for
    // the root; attaching, if asked, happens below.
    View root = inflater.inflate(R.layout.fragment_events_main, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    // Lookups stop at the first gap, so if both addCountTxt and venue_segment are absent, id still
    // holds R.id.addCountTxt at the break and only that ID is reported.
    missingId: {
      id = R.id.addCountTxt;
      TextView addCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (addCountTxt == null) {
        break missingId;
      }

      id = R.id.category_holder;
      FrameLayout categoryHolder = ViewBindings.findChildViewById(rootView, id);
      if (categoryHolder == null) {
        break missingId;
      }

      // The root is cast, not searched for, since findChildViewById looks only below rootView; a
      // root of another type fails here with ClassCastException.
      ConstraintLayout clEventMain = (ConstraintLayout) rootView;

      id = R.id.eventContainer;
      FrameLayout eventContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventContainer == null) {
        break missingId;
      }

      id = R.id.event_segment;
      TextView eventSegment = ViewBindings.findChildViewById(rootView, id);
      if (eventSegment == null) {
        break missingId;
      }

      id = R.id.mainSegmentChange;
      ConstraintLayout mainSegmentChange = ViewBindings.findChildViewById(rootView, id);
      if (mainSegmentChange == null) {
        break missingId;
      }

      id = R.id.rv_menuItems_list;
      RecyclerView rvMenuItemsList = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuItemsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never gets null from this method.
      LayoutAppBarBinding binding_toolbar = LayoutAppBarBinding.bind(toolbar);

      id = R.id.top_header_content;
      ConstraintLayout topHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderContent == null) {
        break missingId;
      }

      id = R.id.user_event_segment;
      TextView userEventSegment = ViewBindings.findChildViewById(rootView, id);
      if (userEventSegment == null) {
        break missingId;
      }

      id = R.id.venue_segment;
      TextView venueSegment = ViewBindings.findChildViewById(rootView, id);
      if (venueSegment == null) {
        break missingId;
      }

      return new FragmentEventsMainBinding((ConstraintLayout) rootView, addCountTxt, categoryHolder,
          clEventMain, eventContainer, eventSegment, mainSegmentChange, rvMenuItemsList,
          binding_toolbar, topHeaderContent, userEventSegment, venueSegment);
    }
    // getResourceName gives package:type/entry. If venue_segment is absent, the message ends in
    // "com.alvedex.sportsforall:id/venue_segment".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
