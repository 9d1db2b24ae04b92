/*
 * Binds the views of the fragment_main_tabs layout into one object of typed references. inflate
 * builds the view tree and hands its root to bind, which looks up each required child by id and
 * throws if any is absent. The root must be a ConstraintLayout, and it is exposed both through
 * getRoot and through the llvMainTabs field. Lookups run in a fixed order, so when several views
 * are missing only the first one checked is named in the error. Once built, the object holds no
 * other state and every reference is final.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.view.FragmentContainer;

/**
 * The constructor is private, so instances come only from bind, and every looked-up reference has
 * passed a null check before it is stored.
 */
public final class FragmentMainTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fabBooking;

  @NonNull
  public final ImageView fabTicketing;

  @NonNull
  public final FrameLayout fabWrapper;

  @NonNull
  public final FragmentContainer fcMainTabs;

  @NonNull
  public final Guideline gdlSafeBottom;

  @NonNull
  public final LinearLayoutCompat llTabItemsContainer;

  @NonNull
  public final LinearLayoutCompat llcTabBookTickets;

  @NonNull
  public final LinearLayoutCompat llcTabCalendar;

  @NonNull
  public final LinearLayoutCompat llcTabDashboard;

  @NonNull
  public final LinearLayoutCompat llcTabEvents;

  @NonNull
  public final LinearLayoutCompat llcTabInstaFeed;

  /**
   * Refers to the same object as rootView, because bind takes it from the root by cast rather than
   * by an id lookup.
   */
  @NonNull
  public final ConstraintLayout llvMainTabs;

  @NonNull
  public final AppCompatImageView tabBookTicketsImg;

  @NonNull
  public final AppCompatImageView tabDashboardImg;

  @NonNull
  public final AppCompatImageView tabEventsImg;

  @NonNull
  public final AppCompatImageView tabInstaFeedImg;

  @NonNull
  public final AppCompatImageView tabMainCalendarImg;

  /**
   * Stores the references as given and does no checks of its own, which is why only bind calls it.
   */
  private FragmentMainTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fabBooking, @NonNull ImageView fabTicketing,
      @NonNull FrameLayout fabWrapper, @NonNull FragmentContainer fcMainTabs,
      @NonNull Guideline gdlSafeBottom, @NonNull LinearLayoutCompat llTabItemsContainer,
      @NonNull LinearLayoutCompat llcTabBookTickets, @NonNull LinearLayoutCompat llcTabCalendar,
      @NonNull LinearLayoutCompat llcTabDashboard, @NonNull LinearLayoutCompat llcTabEvents,
      @NonNull LinearLayoutCompat llcTabInstaFeed, @NonNull ConstraintLayout llvMainTabs,
      @NonNull AppCompatImageView tabBookTicketsImg, @NonNull AppCompatImageView tabDashboardImg,
      @NonNull AppCompatImageView tabEventsImg, @NonNull AppCompatImageView tabInstaFeedImg,
      @NonNull AppCompatImageView tabMainCalendarImg) {
    this.rootView = rootView;
    this.fabBooking = fabBooking;
    this.fabTicketing = fabTicketing;
    this.fabWrapper = fabWrapper;
    this.fcMainTabs = fcMainTabs;
    this.gdlSafeBottom = gdlSafeBottom;
    this.llTabItemsContainer = llTabItemsContainer;
    this.llcTabBookTickets = llcTabBookTickets;
    this.llcTabCalendar = llcTabCalendar;
    this.llcTabDashboard = llcTabDashboard;
    this.llcTabEvents = llcTabEvents;
    this.llcTabInstaFeed = llcTabInstaFeed;
    this.llvMainTabs = llvMainTabs;
    this.tabBookTicketsImg = tabBookTicketsImg;
    this.tabDashboardImg = tabDashboardImg;
    this.tabEventsImg = tabEventsImg;
    this.tabInstaFeedImg = tabInstaFeedImg;
    this.tabMainCalendarImg = tabMainCalendarImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params suited to
    // that parent while the view stays unattached; attaching, if asked, is done separately below.
    View root = inflater.inflate(R.layout.fragment_main_tabs, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Fails here, not later, if the inflated layout lacks any required view.
    return bind(root);
  }

  @NonNull
  public static FragmentMainTabsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // Checks run from fabBooking through tabMainCalendarImg; if both fabBooking and fcMainTabs
      // are missing, only fabBooking's id reaches the error.
      id = R.id.fabBooking;
      ImageView fabBooking = ViewBindings.findChildViewById(rootView, id);
      if (fabBooking == null) {
        break missingId;
      }

      id = R.id.fabTicketing;
      ImageView fabTicketing = ViewBindings.findChildViewById(rootView, id);
      if (fabTicketing == null) {
        break missingId;
      }

      id = R.id.fab_wrapper;
      FrameLayout fabWrapper = ViewBindings.findChildViewById(rootView, id);
      if (fabWrapper == null) {
        break missingId;
      }

      id = R.id.fcMainTabs;
      FragmentContainer fcMainTabs = ViewBindings.findChildViewById(rootView, id);
      if (fcMainTabs == null) {
        break missingId;
      }

      id = R.id.gdlSafeBottom;
      Guideline gdlSafeBottom = ViewBindings.findChildViewById(rootView, id);
      if (gdlSafeBottom == null) {
        break missingId;
      }

      id = R.id.ll_tab_items_container;
      LinearLayoutCompat llTabItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTabItemsContainer == null) {
        break missingId;
      }

      id = R.id.llc_tab_book_tickets;
      LinearLayoutCompat llcTabBookTickets = ViewBindings.findChildViewById(rootView, id);
      if (llcTabBookTickets == null) {
        break missingId;
      }

      id = R.id.llc_tab_calendar;
      LinearLayoutCompat llcTabCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llcTabCalendar == null) {
        break missingId;
      }

      id = R.id.llc_tab_dashboard;
      LinearLayoutCompat llcTabDashboard = ViewBindings.findChildViewById(rootView, id);
      if (llcTabDashboard == null) {
        break missingId;
      }

      id = R.id.llc_tab_events;
      LinearLayoutCompat llcTabEvents = ViewBindings.findChildViewById(rootView, id);
      if (llcTabEvents == null) {
        break missingId;
      }

      id = R.id.llc_tab_insta_feed;
      LinearLayoutCompat llcTabInstaFeed = ViewBindings.findChildViewById(rootView, id);
      if (llcTabInstaFeed == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root, so the root itself is taken
      // by cast, and a root of any other type throws ClassCastException here.
      ConstraintLayout llvMainTabs = (ConstraintLayout) rootView;

      id = R.id.tab_book_tickets_img;
      AppCompatImageView tabBookTicketsImg = ViewBindings.findChildViewById(rootView, id);
      if (tabBookTicketsImg == null) {
        break missingId;
      }

      id = R.id.tab_dashboard_img;
      AppCompatImageView tabDashboardImg = ViewBindings.findChildViewById(rootView, id);
      if (tabDashboardImg == null) {
        break missingId;
      }

      id = R.id.tab_events_img;
      AppCompatImageView tabEventsImg = ViewBindings.findChildViewById(rootView, id);
      if (tabEventsImg == null) {
        break missingId;
      }

      id = R.id.tab_insta_feed_img;
      AppCompatImageView tabInstaFeedImg = ViewBindings.findChildViewById(rootView, id);
      if (tabInstaFeedImg == null) {
        break missingId;
      }

      id = R.id.tab_main_calendar_img;
      AppCompatImageView tabMainCalendarImg = ViewBindings.findChildViewById(rootView, id);
      if (tabMainCalendarImg == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have returned views; the root is cast again to fill
      // the private rootView field.
      return new FragmentMainTabsBinding((ConstraintLayout) rootView, fabBooking, fabTicketing,
          fabWrapper, fcMainTabs, gdlSafeBottom, llTabItemsContainer, llcTabBookTickets,
          llcTabCalendar, llcTabDashboard, llcTabEvents, llcTabInstaFeed, llvMainTabs,
          tabBookTicketsImg, tabDashboardImg, tabEventsImg, tabInstaFeedImg, tabMainCalendarImg);
    }
    // Turns the int held in id into its resource name so the message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so a layout that does not
    // match this class fails at bind time instead of at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
