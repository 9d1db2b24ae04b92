/*
 * Collects typed references to the child views of the event_detail_scroll layout so that screens
 * can reach them as fields instead of repeating id lookups. Callers either inflate the layout
 * through one of the inflate overloads or pass an already inflated tree to bind. Both paths end in
 * bind, which resolves 61 child views in a fixed order and calls the private constructor only when
 * every one of them is present. If a lookup fails, bind stops at that id and throws a
 * NullPointerException that names its resource entry, so a binding object never exists with a null
 * field. The root view must be a ConstraintLayout, because bind casts it before construction.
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

/**
 * Meets the ViewBinding contract by returning the layout root from getRoot. An instance does not
 * change after construction: it holds one final reference per bound view plus the root, and it
 * keeps those views reachable for as long as the caller keeps the binding.
 */
public final class EventDetailScrollBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. Bind fills it with the view it was given, cast to
   * ConstraintLayout, so a root of any other class fails with ClassCastException before this field
   * is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activitiesContainer;

  @NonNull
  public final TextView activitiesTitle;

  @NonNull
  public final ImageView activityDivider;

  /**
   * attendBtn and becomeVolunteerBtn are typed as Button, so the elements with those ids in the
   * layout must be Button or a subclass of it. Any other widget class would surface as a
   * ClassCastException inside bind.
   */
  @NonNull
  public final Button attendBtn;

  /**
   * Several fields here are RelativeLayout groups rather than single widgets: attendTick, favIcon,
   * futIcon, galleryOpenBtn, viewEventsBtn and volunteerTick. Visibility changes or click
   * listeners set on them apply to the group as a whole.
   */
  @NonNull
  public final RelativeLayout attendTick;

  @NonNull
  public final Button becomeVolunteerBtn;

  @NonNull
  public final ConstraintLayout btnContainer;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final ConstraintLayout checkAttendContainer;

  @NonNull
  public final ConstraintLayout checkVolunteerContainer;

  @NonNull
  public final ConstraintLayout contactContainer;

  @NonNull
  public final TextView contactTitle;

  /**
   * The field name follows the layout id decription_divider, and the lookup in bind uses that
   * exact id. The layout entry and that lookup must therefore be changed together.
   */
  @NonNull
  public final ImageView decriptionDivider;

  @NonNull
  public final ConstraintLayout descriptionContainer;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final ImageView distanceIcon;

  @NonNull
  public final ImageView distanceSeparator;

  @NonNull
  public final TextView distanceValue;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final ConstraintLayout eventDetailsContainer;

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

  /**
   * imageView8 and imageView9 take their names directly from layout ids with the same spelling,
   * R.id.imageView8 and R.id.imageView9. Most other fields come from snake_case ids.
   */
  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView kmText;

  /**
   * Found as a descendant of the ConstraintLayout root, so the root itself does not scroll. Scroll
   * position is read or set through this view.
   */
  @NonNull
  public final NestedScrollView mainScrollView;

  /**
   * Refers only to the FragmentContainerView. The fragment shown inside it is managed by a
   * FragmentManager, not by this binding.
   */
  @NonNull
  public final FragmentContainerView mapView;

  @NonNull
  public final ConstraintLayout multipleVenueContainer;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView phoneText;

  /**
   * The four RecyclerView fields are only the list views. Nothing in this class sets adapters or
   * layout managers, so a caller must supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvActivityIconList;

  @NonNull
  public final RecyclerView rvScheduleList;

  @NonNull
  public final RecyclerView rvTagsList;

  @NonNull
  public final RecyclerView rvVenuesList;

  @NonNull
  public final ConstraintLayout scheduleContainer;

  @NonNull
  public final ImageView scheduleDivider;

  @NonNull
  public final TextView scheduleTitle;

  @NonNull
  public final ConstraintLayout tagsContainer;

  @NonNull
  public final ImageView tagsDivider;

  @NonNull
  public final TextView tagsTitle;

  @NonNull
  public final ImageView topDivider;

  @NonNull
  public final ImageView venueDivider;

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

  /**
   * viewAllEventsBtn is a TextView, while viewEventsBtn below is a RelativeLayout. Each lookup in
   * bind must keep the matching type.
   */
  @NonNull
  public final TextView viewAllEventsBtn;

  @NonNull
  public final RelativeLayout viewEventsBtn;

  @NonNull
  public final RelativeLayout volunteerTick;

  @NonNull
  public final ImageView websiteIcon;

  @NonNull
  public final TextView websiteText;

  /**
   * Private, so instances come only from bind. Many parameters share a type, which means the
   * compiler cannot catch two TextView or ImageView arguments swapped in bind's call. The argument
   * order there must match this list exactly.
   */
  private EventDetailScrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activitiesContainer, @NonNull TextView activitiesTitle,
      @NonNull ImageView activityDivider, @NonNull Button attendBtn,
      @NonNull RelativeLayout attendTick, @NonNull Button becomeVolunteerBtn,
      @NonNull ConstraintLayout btnContainer, @NonNull ImageView cameraIcon,
      @NonNull ConstraintLayout checkAttendContainer,
      @NonNull ConstraintLayout checkVolunteerContainer,
      @NonNull ConstraintLayout contactContainer, @NonNull TextView contactTitle,
      @NonNull ImageView decriptionDivider, @NonNull ConstraintLayout descriptionContainer,
      @NonNull TextView descriptionText, @NonNull TextView descriptionTitle,
      @NonNull ImageView distanceIcon, @NonNull ImageView distanceSeparator,
      @NonNull TextView distanceValue, @NonNull ImageView emailIcon, @NonNull TextView emailText,
      @NonNull ConstraintLayout eventDetailsContainer,
      @NonNull RelativeLayout eventLogoContainer, @NonNull ImageView eventLogoImage,
      @NonNull TextView eventStartsOn, @NonNull TextView eventSubTitle,
      @NonNull TextView eventTitle, @NonNull RelativeLayout favIcon, @NonNull RelativeLayout futIcon,
      @NonNull RelativeLayout galleryOpenBtn, @NonNull TextView imageCountText,
      @NonNull ImageView imageView8, @NonNull ImageView imageView9, @NonNull TextView kmText,
      @NonNull NestedScrollView mainScrollView, @NonNull FragmentContainerView mapView,
      @NonNull ConstraintLayout multipleVenueContainer, @NonNull ImageView phoneIcon,
      @NonNull TextView phoneText, @NonNull RecyclerView rvActivityIconList,
      @NonNull RecyclerView rvScheduleList, @NonNull RecyclerView rvTagsList,
      @NonNull RecyclerView rvVenuesList, @NonNull ConstraintLayout scheduleContainer,
      @NonNull ImageView scheduleDivider, @NonNull TextView scheduleTitle,
      @NonNull ConstraintLayout tagsContainer, @NonNull ImageView tagsDivider,
      @NonNull TextView tagsTitle, @NonNull ImageView topDivider, @NonNull ImageView venueDivider,
      @NonNull ConstraintLayout venueLocation, @NonNull RelativeLayout venueLogo,
      @NonNull TextView venueStatus, @NonNull TextView venueVenue, @NonNull TextView venuesTitle,
      @NonNull TextView viewAllEventsBtn, @NonNull RelativeLayout viewEventsBtn,
      @NonNull RelativeLayout volunteerTick, @NonNull ImageView websiteIcon,
      @NonNull TextView websiteText) {
    // Plain assignments in parameter order; no view is touched or configured here.
    this.rootView = rootView;
    this.activitiesContainer = activitiesContainer;
    this.activitiesTitle = activitiesTitle;
    this.activityDivider = activityDivider;
    this.attendBtn = attendBtn;
    this.attendTick = attendTick;
    this.becomeVolunteerBtn = becomeVolunteerBtn;
    this.btnContainer = btnContainer;
    this.cameraIcon = cameraIcon;
    this.checkAttendContainer = checkAttendContainer;
    this.checkVolunteerContainer = checkVolunteerContainer;
    this.contactContainer = contactContainer;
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
    this.mainScrollView = mainScrollView;
    this.mapView = mapView;
    this.multipleVenueContainer = multipleVenueContainer;
    this.phoneIcon = phoneIcon;
    this.phoneText = phoneText;
    this.rvActivityIconList = rvActivityIconList;
    this.rvScheduleList = rvScheduleList;
    this.rvTagsList = rvTagsList;
    this.rvVenuesList = rvVenuesList;
    this.scheduleContainer = scheduleContainer;
    this.scheduleDivider = scheduleDivider;
    this.scheduleTitle = scheduleTitle;
    this.tagsContainer = tagsContainer;
    this.tagsDivider = tagsDivider;
    this.tagsTitle = tagsTitle;
    this.topDivider = topDivider;
    this.venueDivider = venueDivider;
    this.venueLocation = venueLocation;
    this.venueLogo = venueLogo;
    this.venueStatus = venueStatus;
    this.venueVenue = venueVenue;
    this.venuesTitle = venuesTitle;
    this.viewAllEventsBtn = viewAllEventsBtn;
    this.viewEventsBtn = viewEventsBtn;
    this.volunteerTick = volunteerTick;
    this.websiteIcon = websiteIcon;
    this.websiteText = websiteText;
  }

  /**
   * Returns the same root that bind received. For a binding made by inflate with attachToParent
   * true, this is the view that was added to the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. With a null parent, LayoutInflater builds no
   * layout params for the root, so layout_width and layout_height on the layout's root element are
   * ignored. Adding the root later uses the parent's default params unless the caller passes its
   * own.
   */
  @NonNull
  public static EventDetailScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, because passing true would make it return the parent
    // instead of the inflated root, and bind needs the root. When a parent is given, it still
    // supplies the layout params for the root.
    View root = inflater.inflate(R.layout.event_detail_scroll, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, the addView call below
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after the optional addView. If a required view is missing, the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves the 61 child views of rootView by id, one after another, into locals, and builds the
   * binding only when all of them are non-null. rootView can come from inflate or from any tree
   * already inflated from this layout.
   */
  @NonNull
  public static EventDetailScrollBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block works as an early exit. Any break skips the return and falls through to
    // the error path, with id still holding the id that failed. For example, if
    // activities_container is found but activities_title is not, id equals R.id.activities_title
    // when the break runs. Later lookups never execute, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.activities_container;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. Its generic result is cast to the declared local type, so a view of an
      // incompatible class throws ClassCastException here instead of taking the null path.
      ConstraintLayout activitiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (activitiesContainer == null) {
        break missingId;
      }

      id = R.id.activities_title;
      TextView activitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTitle == null) {
        break missingId;
      }

      id = R.id.activity_divider;
      ImageView activityDivider = ViewBindings.findChildViewById(rootView, id);
      if (activityDivider == null) {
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

      id = R.id.contact_container;
      ConstraintLayout contactContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactContainer == null) {
        break missingId;
      }

      id = R.id.contact_title;
      TextView contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.decription_divider;
      ImageView decriptionDivider = ViewBindings.findChildViewById(rootView, id);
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
      ImageView distanceSeparator = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.main_scroll_view;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      // The id here is mapView in camelCase, the same spelling as the field, so a rename of that
      // id in the layout must be mirrored on this line.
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

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      // The four list lookups run in this order: rv_activity_icon_list, rv_schedule_list,
      // rv_tags_list, rv_venues_list. If several are absent, the exception names only the first of
      // them.
      id = R.id.rv_activity_icon_list;
      RecyclerView rvActivityIconList = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityIconList == null) {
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
      ImageView scheduleDivider = ViewBindings.findChildViewById(rootView, id);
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
      ImageView tagsDivider = ViewBindings.findChildViewById(rootView, id);
      if (tagsDivider == null) {
        break missingId;
      }

      id = R.id.tags_title;
      TextView tagsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagsTitle == null) {
        break missingId;
      }

      id = R.id.top_divider;
      ImageView topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.venue_divider;
      ImageView venueDivider = ViewBindings.findChildViewById(rootView, id);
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

      // Typed as TextView, so any TextView subclass in the layout passes this lookup, Button
      // included.
      id = R.id.view_all_events_btn;
      TextView viewAllEventsBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewAllEventsBtn == null) {
        break missingId;
      }

      id = R.id.view_events_btn;
      RelativeLayout viewEventsBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewEventsBtn == null) {
        break missingId;
      }

      id = R.id.volunteer_tick;
      RelativeLayout volunteerTick = ViewBindings.findChildViewById(rootView, id);
      if (volunteerTick == null) {
        break missingId;
      }

      id = R.id.website_icon;
      ImageView websiteIcon = ViewBindings.findChildViewById(rootView, id);
      if (websiteIcon == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, all 61 locals are non-null and the constructor
      // call below cannot receive null.
      id = R.id.website_text;
      TextView websiteText = ViewBindings.findChildViewById(rootView, id);
      if (websiteText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child has been found. A wrong root
      // class is therefore reported as ClassCastException, not as a missing view. The arguments
      // follow the constructor's parameter order exactly.
      return new EventDetailScrollBinding((ConstraintLayout) rootView, activitiesContainer,
          activitiesTitle, activityDivider, attendBtn, attendTick, becomeVolunteerBtn, btnContainer,
          cameraIcon, checkAttendContainer, checkVolunteerContainer, contactContainer, contactTitle,
          decriptionDivider, descriptionContainer, descriptionText, descriptionTitle, distanceIcon,
          distanceSeparator, distanceValue, emailIcon, emailText, eventDetailsContainer,
          eventLogoContainer, eventLogoImage, eventStartsOn, eventSubTitle, eventTitle, favIcon,
          futIcon, galleryOpenBtn, imageCountText, imageView8, imageView9, kmText, mainScrollView,
          mapView, multipleVenueContainer, phoneIcon, phoneText, rvActivityIconList, rvScheduleList,
          rvTagsList, rvVenuesList, scheduleContainer, scheduleDivider, scheduleTitle,
          tagsContainer, tagsDivider, tagsTitle, topDivider, venueDivider, venueLocation, venueLogo,
          venueStatus, venueVenue, venuesTitle, viewAllEventsBtn, viewEventsBtn, volunteerTick,
          websiteIcon, websiteText);
    }
    // getResourceName returns the package:type/entry form, so a missing activities_container is
    // reported as "com.alvedex.sportsforall:id/activities_container".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is always one of the R.id values assigned above. concat
    // joins the fixed prefix with the resolved entry name to build the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
