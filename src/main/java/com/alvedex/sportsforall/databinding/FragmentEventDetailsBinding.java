/*
 * Holds typed references to the views of the event-details screen layout, so callers reach each
 * widget through a field instead of repeated lookups. A binding is created by inflate, which
 * builds the view tree from R.layout.fragment_event_details, and then bind, which finds each
 * required child by its R.id and passes the results to the private constructor. The fields are
 * final and set once, so a binding belongs to the tree it was bound to; a new tree needs a new
 * binding. Bind fails fast: the first required view it cannot find ends the lookups and raises a
 * NullPointerException naming that id. The toolbar entry is wrapped in its own LayoutAppBarBinding
 * rather than stored as a view.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Implements ViewBinding so generic code can call getRoot(). Because the constructor is private,
 * outside code gets instances through the static inflate and bind factories.
 */
public final class FragmentEventDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(). It is the same object as clEventDetails, because
   * bind passes the root view for both constructor arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the view with the matching R.id in the bound layout. Bind checks
   * every lookup for null before it calls the constructor, so a layout missing any of these ids
   * produces no binding at all.
   */
  @NonNull
  public final ConstraintLayout activitiesContainer;

  @NonNull
  public final TextView activitiesTitle;

  /**
   * Divider entries are typed as plain View, so without a cast only View methods such as
   * visibility or background can be used on them.
   */
  @NonNull
  public final View activityDivider;

  @NonNull
  public final NestedScrollView addsScroll;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button attendBtn;

  @NonNull
  public final RelativeLayout attendTick;

  @NonNull
  public final Button becomeVolunteerBtn;

  @NonNull
  public final ConstraintLayout btnContainer;

  @NonNull
  public final TextView btnViewMore;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final ConstraintLayout checkAttendContainer;

  @NonNull
  public final ConstraintLayout checkVolunteerContainer;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clEventDetails;

  @NonNull
  public final ConstraintLayout contactContainer;

  @NonNull
  public final View contactDivider;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final View decriptionDivider;

  @NonNull
  public final ConstraintLayout descriptionContainer;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final ImageView distanceIcon;

  @NonNull
  public final View distanceSeparator;

  @NonNull
  public final TextView distanceValue;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final ConstraintLayout eventDetailsContainer;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final RelativeLayout eventLogoContainer;

  @NonNull
  public final ImageView eventLogoImage;

  @NonNull
  public final TextView eventStartsOn;

  @NonNull
  public final TextView eventSubTitle;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final RelativeLayout favIcon;

  @NonNull
  public final RelativeLayout futIcon;

  @NonNull
  public final RelativeLayout galleryOpenBtn;

  @NonNull
  public final TextView imageCountText;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView kmText;

  @NonNull
  public final RelativeLayout mailLay;

  @NonNull
  public final NestedScrollView mainScrollView;

  /**
   * Typed as FragmentContainerView, a container that hosts a fragment. The binding holds only the
   * container view; a fragment placed inside it is reached through a FragmentManager, not through
   * this field.
   */
  @NonNull
  public final FragmentContainerView mapView;

  @NonNull
  public final ConstraintLayout multipleVenueContainer;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final RelativeLayout phoneLay;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final RecyclerView rvActivityIconList;

  @NonNull
  public final RecyclerView rvAdds;

  @NonNull
  public final RecyclerView rvScheduleList;

  @NonNull
  public final RecyclerView rvTagsList;

  @NonNull
  public final RecyclerView rvVenuesList;

  @NonNull
  public final ConstraintLayout scheduleContainer;

  @NonNull
  public final View scheduleDivider;

  @NonNull
  public final TextView scheduleTitle;

  @NonNull
  public final ConstraintLayout tagsContainer;

  @NonNull
  public final View tagsDivider;

  @NonNull
  public final TextView tagsTitle;

  /**
   * Holds a nested binding rather than a View. Bind finds the view with R.id.toolbar and wraps it
   * with LayoutAppBarBinding.bind, so the toolbar's own child views are reached through this
   * object.
   */
  @NonNull
  public final LayoutAppBarBinding toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ImageView topDivider;

  @NonNull
  public final View venueDivider;

  @NonNull
  public final ConstraintLayout venueLocation;

  @NonNull
  public final RelativeLayout venueLogo;

  @NonNull
  public final TextView venueStatus;

  @NonNull
  public final TextView venueVenue;

  @NonNull
  public final TextView venuesTitle;

  @NonNull
  public final RelativeLayout volunteerTick;

  @NonNull
  public final RelativeLayout webLay;

  @NonNull
  public final ImageView websiteIcon;

  @NonNull
  public final TextView websiteText;

  /**
   * Stores views that bind has already resolved and does no lookup or checking of its own. The
   * argument order must therefore match the call at the end of bind exactly. Many parameters share
   * a type, so a swapped pair would still compile and would bind the wrong widgets without any
   * error.
   */
  private FragmentEventDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activitiesContainer, @NonNull TextView activitiesTitle,
      @NonNull View activityDivider, @NonNull NestedScrollView addsScroll,
      @NonNull AppBarLayout appBar, @NonNull Button attendBtn, @NonNull RelativeLayout attendTick,
      @NonNull Button becomeVolunteerBtn, @NonNull ConstraintLayout btnContainer,
      @NonNull TextView btnViewMore, @NonNull ImageView cameraIcon,
      @NonNull ConstraintLayout checkAttendContainer,
      @NonNull ConstraintLayout checkVolunteerContainer, @NonNull ConstraintLayout clEventDetails,
      @NonNull ConstraintLayout contactContainer, @NonNull View contactDivider,
      @NonNull TextView contactTitle, @NonNull View decriptionDivider,
      @NonNull ConstraintLayout descriptionContainer, @NonNull TextView descriptionText,
      @NonNull TextView descriptionTitle, @NonNull ImageView distanceIcon,
      @NonNull View distanceSeparator, @NonNull TextView distanceValue,
      @NonNull ImageView emailIcon, @NonNull TextView emailText,
      @NonNull ConstraintLayout eventDetailsContainer, @NonNull ImageView eventImage,
      @NonNull RelativeLayout eventLogoContainer, @NonNull ImageView eventLogoImage,
      @NonNull TextView eventStartsOn, @NonNull TextView eventSubTitle, @NonNull TextView eventTitle,
      @NonNull RelativeLayout favIcon, @NonNull RelativeLayout futIcon,
      @NonNull RelativeLayout galleryOpenBtn, @NonNull TextView imageCountText,
      @NonNull ImageView imageView8, @NonNull ImageView imageView9, @NonNull TextView kmText,
      @NonNull RelativeLayout mailLay, @NonNull NestedScrollView mainScrollView,
      @NonNull FragmentContainerView mapView,
      @NonNull ConstraintLayout multipleVenueContainer, @NonNull ImageView phoneIcon,
      @NonNull RelativeLayout phoneLay, @NonNull TextView phoneText,
      @NonNull RecyclerView rvActivityIconList, @NonNull RecyclerView rvAdds,
      @NonNull RecyclerView rvScheduleList, @NonNull RecyclerView rvTagsList,
      @NonNull RecyclerView rvVenuesList, @NonNull ConstraintLayout scheduleContainer,
      @NonNull View scheduleDivider, @NonNull TextView scheduleTitle,
      @NonNull ConstraintLayout tagsContainer, @NonNull View tagsDivider,
      @NonNull TextView tagsTitle, @NonNull LayoutAppBarBinding toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull ImageView topDivider,
      @NonNull View venueDivider, @NonNull ConstraintLayout venueLocation,
      @NonNull RelativeLayout venueLogo, @NonNull TextView venueStatus,
      @NonNull TextView venueVenue, @NonNull TextView venuesTitle,
      @NonNull RelativeLayout volunteerTick, @NonNull RelativeLayout webLay,
      @NonNull ImageView websiteIcon, @NonNull TextView websiteText) {
    this.rootView = rootView;
    this.activitiesContainer = activitiesContainer;
    this.activitiesTitle = activitiesTitle;
    this.activityDivider = activityDivider;
    this.addsScroll = addsScroll;
    this.appBar = appBar;
    this.attendBtn = attendBtn;
    this.attendTick = attendTick;
    this.becomeVolunteerBtn = becomeVolunteerBtn;
    this.btnContainer = btnContainer;
    this.btnViewMore = btnViewMore;
    this.cameraIcon = cameraIcon;
    this.checkAttendContainer = checkAttendContainer;
    this.checkVolunteerContainer = checkVolunteerContainer;
    this.clEventDetails = clEventDetails;
    this.contactContainer = contactContainer;
    this.contactDivider = contactDivider;
    this.contactTitle = contactTitle;
    this.decriptionDivider = decriptionDivider;
    this.descriptionContainer = descriptionContainer;
    this.descriptionText = descriptionText;
    this.descriptionTitle = descriptionTitle;
    this.distanceIcon = distanceIcon;
    this.distanceSeparator = distanceSeparator;
    this.distanceValue = distanceValue;
    this.emailIcon = emailIcon;
    this.emailText = emailText;
    this.eventDetailsContainer = eventDetailsContainer;
    this.eventImage = eventImage;
    this.eventLogoContainer = eventLogoContainer;
    this.eventLogoImage = eventLogoImage;
    this.eventStartsOn = eventStartsOn;
    this.eventSubTitle = eventSubTitle;
    this.eventTitle = eventTitle;
    this.favIcon = favIcon;
    this.futIcon = futIcon;
    this.galleryOpenBtn = galleryOpenBtn;
    this.imageCountText = imageCountText;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.kmText = kmText;
    this.mailLay = mailLay;
    this.mainScrollView = mainScrollView;
    this.mapView = mapView;
    this.multipleVenueContainer = multipleVenueContainer;
    this.phoneIcon = phoneIcon;
    this.phoneLay = phoneLay;
    this.phoneText = phoneText;
    this.rvActivityIconList = rvActivityIconList;
    this.rvAdds = rvAdds;
    this.rvScheduleList = rvScheduleList;
    this.rvTagsList = rvTagsList;
    this.rvVenuesList = rvVenuesList;
    this.scheduleContainer = scheduleContainer;
    this.scheduleDivider = scheduleDivider;
    this.scheduleTitle = scheduleTitle;
    this.tagsContainer = tagsContainer;
    this.tagsDivider = tagsDivider;
    this.tagsTitle = tagsTitle;
    // Stores the LayoutAppBarBinding built in bind, not the raw toolbar view.
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.topDivider = topDivider;
    this.venueDivider = venueDivider;
    this.venueLocation = venueLocation;
    this.venueLogo = venueLogo;
    this.venueStatus = venueStatus;
    this.venueVenue = venueVenue;
    this.venuesTitle = venuesTitle;
    this.volunteerTick = volunteerTick;
    this.webLay = webLay;
    this.websiteIcon = websiteIcon;
    this.websiteText = websiteText;
  }

  /**
   * Returns the top view of the bound tree, which is the same object as clEventDetails. Callers
   * attach or return this view; the individual fields only point into it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. With a null parent the inflater has no container to resolve
   * the layout root's layout_* attributes against, and the result is not attached anywhere.
   */
  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes attachToParent as false, so the addView branch below is skipped and the null parent
    // is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_event_details and binds the result. When attachToParent is true,
   * parent must be non-null, because the root is added with parent.addView and a null parent makes
   * that call throw NullPointerException.
   */
  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attaching even when the caller asked for attachment, so the
    // inflater returns the layout's own root rather than the parent. Passing parent still lets the
    // inflater build layout params suited to that parent type.
    View root = inflater.inflate(R.layout.fragment_event_details, parent, false);
    // Attachment is done by hand after inflation, so root is the layout root in both cases and
    // bind always receives the view it expects.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind can throw if the layout lacks a required id. When attachToParent was true, the root has
    // already been added to parent by the time that happens.
    return bind(root);
  }

  /**
   * Builds the binding from an existing view tree, such as one inflated elsewhere. rootView must
   * be a ConstraintLayout, because it is cast to that type for both rootView and clEventDetails;
   * any other class raises ClassCastException. Required children are looked up one by one in the
   * alphabetical order of the field names.
   */
  @NonNull
  public static FragmentEventDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error message below needs.
    int id;
    // The labeled block gives every failed lookup a single exit. A break jumps past the return to
    // the error code after the block, while a run where every lookup succeeds leaves the method
    // through the return at the end of the block.
    missingId: {
      // Each step assigns id before the lookup, and that order matters: a break must leave id set
      // to the view just found missing. For example, if activities_title is absent, id already
      // equals R.id.activities_title when its break runs, so the message names that entry.
      id = R.id.activities_container;
      // findChildViewById searches the views below rootView for the id and returns null when
      // nothing matches. The generic result is cast to the declared type at this assignment, so a
      // view with the right id but a different class fails here with ClassCastException rather
      // than with the missing-id error.
      ConstraintLayout activitiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (activitiesContainer == null) {
        // Stops at the first missing view, and later ids are not checked. A layout missing several
        // required views therefore reports only the first one in this order, and fixing that one
        // may reveal the next.
        break missingId;
      }

      id = R.id.activities_title;
      TextView activitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTitle == null) {
        break missingId;
      }

      id = R.id.activity_divider;
      View activityDivider = ViewBindings.findChildViewById(rootView, id);
      if (activityDivider == null) {
        break missingId;
      }

      id = R.id.addsScroll;
      NestedScrollView addsScroll = ViewBindings.findChildViewById(rootView, id);
      if (addsScroll == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.attend_btn;
      Button attendBtn = ViewBindings.findChildViewById(rootView, id);
      if (attendBtn == null) {
        break missingId;
      }

      id = R.id.attend_tick;
      RelativeLayout attendTick = ViewBindings.findChildViewById(rootView, id);
      if (attendTick == null) {
        break missingId;
      }

      id = R.id.become_volunteer_btn;
      Button becomeVolunteerBtn = ViewBindings.findChildViewById(rootView, id);
      if (becomeVolunteerBtn == null) {
        break missingId;
      }

      id = R.id.btn_container;
      ConstraintLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btnView_more;
      TextView btnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
        break missingId;
      }

      id = R.id.camera_icon;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.check_attend_container;
      ConstraintLayout checkAttendContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkAttendContainer == null) {
        break missingId;
      }

      id = R.id.check_volunteer_container;
      ConstraintLayout checkVolunteerContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkVolunteerContainer == null) {
        break missingId;
      }

      // The root itself is used here instead of a lookup, so no null check follows. This cast is
      // the first point where a root that is not a ConstraintLayout fails.
      ConstraintLayout clEventDetails = (ConstraintLayout) rootView;

      id = R.id.contact_container;
      ConstraintLayout contactContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactContainer == null) {
        break missingId;
      }

      id = R.id.contact_divider;
      View contactDivider = ViewBindings.findChildViewById(rootView, id);
      if (contactDivider == null) {
        break missingId;
      }

      id = R.id.contact_title;
      TextView contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.decription_divider;
      View decriptionDivider = ViewBindings.findChildViewById(rootView, id);
      if (decriptionDivider == null) {
        break missingId;
      }

      id = R.id.description_container;
      ConstraintLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.description_title;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.distance_icon;
      ImageView distanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (distanceIcon == null) {
        break missingId;
      }

      id = R.id.distance_separator;
      View distanceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (distanceSeparator == null) {
        break missingId;
      }

      id = R.id.distance_value;
      TextView distanceValue = ViewBindings.findChildViewById(rootView, id);
      if (distanceValue == null) {
        break missingId;
      }

      id = R.id.email_icon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.event_details_container;
      ConstraintLayout eventDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsContainer == null) {
        break missingId;
      }

      id = R.id.event_image;
      ImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.event_logo_container;
      RelativeLayout eventLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventLogoContainer == null) {
        break missingId;
      }

      id = R.id.event_logo_image;
      ImageView eventLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (eventLogoImage == null) {
        break missingId;
      }

      id = R.id.event_starts_on;
      TextView eventStartsOn = ViewBindings.findChildViewById(rootView, id);
      if (eventStartsOn == null) {
        break missingId;
      }

      id = R.id.event_sub_title;
      TextView eventSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventSubTitle == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.fav_icon;
      RelativeLayout favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      id = R.id.fut_icon;
      RelativeLayout futIcon = ViewBindings.findChildViewById(rootView, id);
      if (futIcon == null) {
        break missingId;
      }

      id = R.id.gallery_open_btn;
      RelativeLayout galleryOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (galleryOpenBtn == null) {
        break missingId;
      }

      id = R.id.image_count_text;
      TextView imageCountText = ViewBindings.findChildViewById(rootView, id);
      if (imageCountText == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.km_text;
      TextView kmText = ViewBindings.findChildViewById(rootView, id);
      if (kmText == null) {
        break missingId;
      }

      // Ids here mix naming styles, such as mailLay beside main_scroll_view. Each R.id constant
      // must match the layout's android:id exactly, so renaming an id in the layout means renaming
      // the reference here too.
      id = R.id.mailLay;
      RelativeLayout mailLay = ViewBindings.findChildViewById(rootView, id);
      if (mailLay == null) {
        break missingId;
      }

      id = R.id.main_scroll_view;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.mapView;
      FragmentContainerView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.multiple_venue_container;
      ConstraintLayout multipleVenueContainer = ViewBindings.findChildViewById(rootView, id);
      if (multipleVenueContainer == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phoneLay;
      RelativeLayout phoneLay = ViewBindings.findChildViewById(rootView, id);
      if (phoneLay == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.rv_activity_icon_list;
      RecyclerView rvActivityIconList = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityIconList == null) {
        break missingId;
      }

      id = R.id.rvAdds;
      RecyclerView rvAdds = ViewBindings.findChildViewById(rootView, id);
      if (rvAdds == null) {
        break missingId;
      }

      id = R.id.rv_schedule_list;
      RecyclerView rvScheduleList = ViewBindings.findChildViewById(rootView, id);
      if (rvScheduleList == null) {
        break missingId;
      }

      id = R.id.rv_tags_list;
      RecyclerView rvTagsList = ViewBindings.findChildViewById(rootView, id);
      if (rvTagsList == null) {
        break missingId;
      }

      id = R.id.rv_venues_list;
      RecyclerView rvVenuesList = ViewBindings.findChildViewById(rootView, id);
      if (rvVenuesList == null) {
        break missingId;
      }

      id = R.id.schedule_container;
      ConstraintLayout scheduleContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleContainer == null) {
        break missingId;
      }

      id = R.id.schedule_divider;
      View scheduleDivider = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDivider == null) {
        break missingId;
      }

      id = R.id.schedule_title;
      TextView scheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTitle == null) {
        break missingId;
      }

      id = R.id.tags_container;
      ConstraintLayout tagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagsContainer == null) {
        break missingId;
      }

      id = R.id.tags_divider;
      View tagsDivider = ViewBindings.findChildViewById(rootView, id);
      if (tagsDivider == null) {
        break missingId;
      }

      id = R.id.tags_title;
      TextView tagsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagsTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because the matching field is a binding, not a widget class. The
      // null check has to come before LayoutAppBarBinding.bind so that a missing toolbar is
      // reported through the same missing-id path as the other views.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the found toolbar view in its own binding so its inner views are typed as well. Any
      // exception this call raises propagates from here, before the remaining ids below are looked
      // up.
      LayoutAppBarBinding binding_toolbar = LayoutAppBarBinding.bind(toolbar);

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.top_divider;
      ImageView topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.venue_divider;
      View venueDivider = ViewBindings.findChildViewById(rootView, id);
      if (venueDivider == null) {
        break missingId;
      }

      id = R.id.venue_location;
      ConstraintLayout venueLocation = ViewBindings.findChildViewById(rootView, id);
      if (venueLocation == null) {
        break missingId;
      }

      id = R.id.venue_logo;
      RelativeLayout venueLogo = ViewBindings.findChildViewById(rootView, id);
      if (venueLogo == null) {
        break missingId;
      }

      id = R.id.venue_status;
      TextView venueStatus = ViewBindings.findChildViewById(rootView, id);
      if (venueStatus == null) {
        break missingId;
      }

      id = R.id.venue_venue;
      TextView venueVenue = ViewBindings.findChildViewById(rootView, id);
      if (venueVenue == null) {
        break missingId;
      }

      id = R.id.venues_title;
      TextView venuesTitle = ViewBindings.findChildViewById(rootView, id);
      if (venuesTitle == null) {
        break missingId;
      }

      id = R.id.volunteer_tick;
      RelativeLayout volunteerTick = ViewBindings.findChildViewById(rootView, id);
      if (volunteerTick == null) {
        break missingId;
      }

      id = R.id.webLay;
      RelativeLayout webLay = ViewBindings.findChildViewById(rootView, id);
      if (webLay == null) {
        break missingId;
      }

      id = R.id.website_icon;
      ImageView websiteIcon = ViewBindings.findChildViewById(rootView, id);
      if (websiteIcon == null) {
        break missingId;
      }

      // This is the last required lookup. A view added to the layout and to this class needs its
      // own find-and-check step like these, plus a slot in the constructor call below, or its
      // field cannot be set.
      id = R.id.website_text;
      TextView websiteText = ViewBindings.findChildViewById(rootView, id);
      if (websiteText == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The arguments follow the
      // constructor's parameter order: rootView is passed, cast, for the root and again as
      // clEventDetails, and binding_toolbar fills the toolbar slot.
      return new FragmentEventDetailsBinding((ConstraintLayout) rootView, activitiesContainer,
          activitiesTitle, activityDivider, addsScroll, appBar, attendBtn, attendTick,
          becomeVolunteerBtn, btnContainer, btnViewMore, cameraIcon, checkAttendContainer,
          checkVolunteerContainer, clEventDetails, contactContainer, contactDivider, contactTitle,
          decriptionDivider, descriptionContainer, descriptionText, descriptionTitle, distanceIcon,
          distanceSeparator, distanceValue, emailIcon, emailText, eventDetailsContainer, eventImage,
          eventLogoContainer, eventLogoImage, eventStartsOn, eventSubTitle, eventTitle, favIcon,
          futIcon, galleryOpenBtn, imageCountText, imageView8, imageView9, kmText, mailLay,
          mainScrollView, mapView, multipleVenueContainer, phoneIcon, phoneLay, phoneText,
          rvActivityIconList, rvAdds, rvScheduleList, rvTagsList, rvVenuesList, scheduleContainer,
          scheduleDivider, scheduleTitle, tagsContainer, tagsDivider, tagsTitle, binding_toolbar,
          toolbarLayout, topDivider, venueDivider, venueLocation, venueLogo, venueStatus, venueVenue,
          venuesTitle, volunteerTick, webLay, websiteIcon, websiteText);
    }
    // getResourceName gives the full "package:type/entry" form. For example, a missing attend_btn
    // is reported as "com.alvedex.sportsforall:id/attend_btn", which names the exact entry to check
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced. Code that
    // wants to handle a missing-view failure has to catch that type, and the message carries the
    // resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
