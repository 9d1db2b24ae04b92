/*
 * Holds typed references to the views of the bottom-tab layout, so callers reach its tab
 * containers, tab icons, floating image buttons, fragment container and header text without
 * repeated lookups. Both inflate overloads build the view tree from R.layout.layout_bottom_tabs
 * and pass it to bind. bind resolves each child by ID and either returns a complete binding or
 * throws, naming the first ID it could not find. Once built, every reference is final and points
 * into that single view tree.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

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
 * Instances come only from bind, because the constructor is private, so each public field is a
 * view inside the tree that was passed to bind.
 */
public final class LayoutBottomTabsBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind fills it by casting, so the layout's top element
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView fab1;

  @NonNull
  public final AppCompatImageView fab2;

  @NonNull
  public final AppCompatImageView fabButton;

  @NonNull
  public final FrameLayout fabWrapper;

  @NonNull
  public final FragmentContainer fcMainTabs;

  @NonNull
  public final FrameLayout frameMain;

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
   * Refers to the same object as rootView, because bind takes it from the cast root rather than
   * from an ID lookup.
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

  @NonNull
  public final TextView tvStickyHeader;

  /**
   * Only assigns. All null checks happen in bind before this runs, so every field is non-null once
   * an instance exists.
   */
  private LayoutBottomTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView fab1, @NonNull AppCompatImageView fab2,
      @NonNull AppCompatImageView fabButton, @NonNull FrameLayout fabWrapper,
      @NonNull FragmentContainer fcMainTabs, @NonNull FrameLayout frameMain,
      @NonNull Guideline gdlSafeBottom, @NonNull LinearLayoutCompat llTabItemsContainer,
      @NonNull LinearLayoutCompat llcTabBookTickets, @NonNull LinearLayoutCompat llcTabCalendar,
      @NonNull LinearLayoutCompat llcTabDashboard, @NonNull LinearLayoutCompat llcTabEvents,
      @NonNull LinearLayoutCompat llcTabInstaFeed, @NonNull ConstraintLayout llvMainTabs,
      @NonNull AppCompatImageView tabBookTicketsImg, @NonNull AppCompatImageView tabDashboardImg,
      @NonNull AppCompatImageView tabEventsImg, @NonNull AppCompatImageView tabInstaFeedImg,
      @NonNull AppCompatImageView tabMainCalendarImg, @NonNull TextView tvStickyHeader) {
    this.rootView = rootView;
    this.fab1 = fab1;
    this.fab2 = fab2;
    this.fabButton = fabButton;
    this.fabWrapper = fabWrapper;
    this.fcMainTabs = fcMainTabs;
    this.frameMain = frameMain;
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
    this.tvStickyHeader = tvStickyHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The view callers add to a window or parent container.
    return rootView;
  }

  @NonNull
  public static LayoutBottomTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // returned tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout's own root and
    // can be bound directly. Passing parent still lets the inflater build layout params of that
    // parent's type; attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_bottom_tabs, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so a layout lacking a required ID throws with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTabsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // A labeled block: each failed lookup breaks out to the throw after it, and only a full set of
    // views reaches the return inside it.
    missingId: {
      id = R.id.fab_1;
      // findChildViewById searches the views beneath rootView, so an ID is matched only within
      // this layout's tree.
      AppCompatImageView fab1 = ViewBindings.findChildViewById(rootView, id);
      if (fab1 == null) {
        break missingId;
      }

      id = R.id.fab_2;
      AppCompatImageView fab2 = ViewBindings.findChildViewById(rootView, id);
      if (fab2 == null) {
        break missingId;
      }

      id = R.id.fabButton;
      AppCompatImageView fabButton = ViewBindings.findChildViewById(rootView, id);
      if (fabButton == null) {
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

      id = R.id.frameMain;
      FrameLayout frameMain = ViewBindings.findChildViewById(rootView, id);
      if (frameMain == null) {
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

      // Taken by casting the root, not by an ID lookup. The cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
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

      id = R.id.tv_sticky_header;
      TextView tvStickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvStickyHeader == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as llvMainTabs.
      return new LayoutBottomTabsBinding((ConstraintLayout) rootView, fab1, fab2, fabButton,
          fabWrapper, fcMainTabs, frameMain, gdlSafeBottom, llTabItemsContainer, llcTabBookTickets,
          llcTabCalendar, llcTabDashboard, llcTabEvents, llcTabInstaFeed, llvMainTabs,
          tabBookTicketsImg, tabDashboardImg, tabEventsImg, tabInstaFeedImg, tabMainCalendarImg,
          tvStickyHeader);
    }
    // id still holds the last ID tried, which is the one that came back null. For example, if
    // fab_2 is absent this yields a package-qualified name such as
    // com.alvedex.sportsforall:id/fab_2.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails here at bind time, before any caller can reach a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
