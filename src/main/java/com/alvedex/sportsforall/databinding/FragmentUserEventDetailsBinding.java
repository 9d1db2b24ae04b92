/*
 * Collects typed references to the views of the fragment_user_event_details layout, so callers
 * reach each view through a final field instead of searching by ID. A caller either inflates the
 * layout, which passes the new root straight to bind, or calls bind on a root it already has. bind
 * resolves the IDs one after another in a fixed order. It returns an instance only when every
 * lookup succeeds; the first absent ID stops the search and is reported in a NullPointerException.
 * Once built, an instance only hands out the views it was given.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class FragmentUserEventDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires;
   * clvUserDetailRoot holds the same object under a public name.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and set once in the constructor, so each keeps pointing at
   * the same view for the binding's whole lifetime.
   */
  @NonNull
  public final TextView addressText;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ConstraintLayout btnContainer;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final ConstraintLayout checkDeleteContainer;

  @NonNull
  public final ConstraintLayout checkEditContainer;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout clvUserDetailRoot;

  @NonNull
  public final ConstraintLayout contactContainer;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final ImageView delIcon;

  @NonNull
  public final TextView delText;

  @NonNull
  public final ConstraintLayout descriptionContainer;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView descriptionTitle;

  /**
   * Declared as plain View, so any view class with this ID satisfies the typed assignment in bind.
   * The same holds for the other View-typed dividers and for viewUserDetailBackground.
   */
  @NonNull
  public final View detailsDivider;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView editText;

  @NonNull
  public final ConstraintLayout eventDetailsContainer;

  @NonNull
  public final View eventDetailsDivider;

  @NonNull
  public final TextView eventDuration;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final TextView eventLocation;

  @NonNull
  public final TextView eventStartsOn;

  @NonNull
  public final TextView eventStatusText;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final TextView eventTypeText;

  @NonNull
  public final RelativeLayout favIcon;

  /**
   * A Guideline is a ConstraintLayout positioning helper, yet it is looked up like any other view
   * and must exist in the layout or bind fails.
   */
  @NonNull
  public final Guideline gdlSafeTop;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView kmLabel;

  @NonNull
  public final TextView kmValue;

  @NonNull
  public final AppCompatTextView lblUserDetailTitle;

  @NonNull
  public final View locationDivider;

  @NonNull
  public final ConstraintLayout locationWrapper;

  /**
   * The binding holds only the container view, not the fragment it hosts.
   */
  @NonNull
  public final FragmentContainerView mapView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout participantContainer;

  @NonNull
  public final View participantDivider;

  @NonNull
  public final TextView participantTitle;

  @NonNull
  public final Button participateBtn;

  @NonNull
  public final TextView participateCount;

  @NonNull
  public final ImageView pathIcon;

  @NonNull
  public final ImageView redCalIndicator;

  /**
   * bind does not set an adapter or layout manager on this list; it only finds the view.
   */
  @NonNull
  public final RecyclerView rvParticipantList;

  @NonNull
  public final NestedScrollView scrollViewUserEvent;

  @NonNull
  public final ConstraintLayout topImageHolder;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final View viewUserDetailBackground;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private FragmentUserEventDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressText, @NonNull AppCompatImageView btnBack,
      @NonNull ConstraintLayout btnContainer, @NonNull AppCompatImageView btnShare,
      @NonNull ConstraintLayout checkDeleteContainer, @NonNull ConstraintLayout checkEditContainer,
      @NonNull ConstraintLayout clvUserDetailRoot, @NonNull ConstraintLayout contactContainer,
      @NonNull TextView contactTitle, @NonNull ImageView delIcon, @NonNull TextView delText,
      @NonNull ConstraintLayout descriptionContainer, @NonNull TextView descriptionText,
      @NonNull TextView descriptionTitle, @NonNull View detailsDivider, @NonNull ImageView editIcon,
      @NonNull TextView editText, @NonNull ConstraintLayout eventDetailsContainer,
      @NonNull View eventDetailsDivider, @NonNull TextView eventDuration,
      @NonNull ImageView eventImage, @NonNull TextView eventLocation,
      @NonNull TextView eventStartsOn, @NonNull TextView eventStatusText,
      @NonNull TextView eventTitle, @NonNull TextView eventTypeText,
      @NonNull RelativeLayout favIcon, @NonNull Guideline gdlSafeTop,
      @NonNull ImageView imageView8, @NonNull TextView kmLabel, @NonNull TextView kmValue,
      @NonNull AppCompatTextView lblUserDetailTitle, @NonNull View locationDivider,
      @NonNull ConstraintLayout locationWrapper, @NonNull FragmentContainerView mapView,
      @NonNull TextView nameText, @NonNull ConstraintLayout participantContainer,
      @NonNull View participantDivider, @NonNull TextView participantTitle,
      @NonNull Button participateBtn, @NonNull TextView participateCount,
      @NonNull ImageView pathIcon, @NonNull ImageView redCalIndicator,
      @NonNull RecyclerView rvParticipantList, @NonNull NestedScrollView scrollViewUserEvent,
      @NonNull ConstraintLayout topImageHolder, @NonNull ImageView userImage,
      @NonNull View viewUserDetailBackground) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.btnBack = btnBack;
    this.btnContainer = btnContainer;
    this.btnShare = btnShare;
    this.checkDeleteContainer = checkDeleteContainer;
    this.checkEditContainer = checkEditContainer;
    this.clvUserDetailRoot = clvUserDetailRoot;
    this.contactContainer = contactContainer;
    this.contactTitle = contactTitle;
    this.delIcon = delIcon;
    this.delText = delText;
    this.descriptionContainer = descriptionContainer;
    this.descriptionText = descriptionText;
    this.descriptionTitle = descriptionTitle;
    this.detailsDivider = detailsDivider;
    this.editIcon = editIcon;
    this.editText = editText;
    this.eventDetailsContainer = eventDetailsContainer;
    this.eventDetailsDivider = eventDetailsDivider;
    this.eventDuration = eventDuration;
    this.eventImage = eventImage;
    this.eventLocation = eventLocation;
    this.eventStartsOn = eventStartsOn;
    this.eventStatusText = eventStatusText;
    this.eventTitle = eventTitle;
    this.eventTypeText = eventTypeText;
    this.favIcon = favIcon;
    this.gdlSafeTop = gdlSafeTop;
    this.imageView8 = imageView8;
    this.kmLabel = kmLabel;
    this.kmValue = kmValue;
    this.lblUserDetailTitle = lblUserDetailTitle;
    this.locationDivider = locationDivider;
    this.locationWrapper = locationWrapper;
    this.mapView = mapView;
    this.nameText = nameText;
    this.participantContainer = participantContainer;
    this.participantDivider = participantDivider;
    this.participantTitle = participantTitle;
    this.participateBtn = participateBtn;
    this.participateCount = participateCount;
    this.pathIcon = pathIcon;
    this.redCalIndicator = redCalIndicator;
    this.rvParticipantList = rvParticipantList;
    this.scrollViewUserEvent = scrollViewUserEvent;
    this.topImageHolder = topImageHolder;
    this.userImage = userImage;
    this.viewUserDetailBackground = viewUserDetailBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentUserEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The single-argument overload delegates here with a null parent and false.
   */
  @NonNull
  public static FragmentUserEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return the parent
    // rather than the layout root. The parent is still passed so the root's layout params are
    // built for that container type.
    View root = inflater.inflate(R.layout.fragment_user_event_details, parent, false);
    // With attachToParent true, the caller must supply a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same checks as a caller-supplied view, so a layout
    // lacking any expected ID fails here.
    return bind(root);
  }

  /**
   * Expects the root of an inflated fragment_user_event_details layout. rootView must be a
   * ConstraintLayout, because both the cast for clvUserDetailRoot and the final return depend on
   * it.
   */
  @NonNull
  public static FragmentUserEventDetailsBinding bind(@NonNull View rootView) {
    // The labeled block is left at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a break leaves the block, id still names the
      // missing view. The checks run in field order: with del_icon and edit_icon both absent,
      // del_icon is reported.
      id = R.id.address_text;
      // findChildViewById returns null when no view under rootView has the ID. The assignment then
      // casts the found view to the declared type, so a view with the right ID but another class
      // throws ClassCastException instead of the missing-view error.
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_container;
      ConstraintLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.check_delete_container;
      ConstraintLayout checkDeleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkDeleteContainer == null) {
        break missingId;
      }

      id = R.id.check_edit_container;
      ConstraintLayout checkEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkEditContainer == null) {
        break missingId;
      }

      // This cast comes after six lookups. A root that is not a ConstraintLayout but also lacks
      // address_text therefore reports the missing ID first. Once those six are found, a wrong
      // root type throws ClassCastException here.
      ConstraintLayout clvUserDetailRoot = (ConstraintLayout) rootView;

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

      id = R.id.del_icon;
      ImageView delIcon = ViewBindings.findChildViewById(rootView, id);
      if (delIcon == null) {
        break missingId;
      }

      id = R.id.del_text;
      TextView delText = ViewBindings.findChildViewById(rootView, id);
      if (delText == null) {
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

      id = R.id.details_divider;
      View detailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (detailsDivider == null) {
        break missingId;
      }

      id = R.id.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.event_details_container;
      ConstraintLayout eventDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsContainer == null) {
        break missingId;
      }

      id = R.id.event_details_divider;
      View eventDetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsDivider == null) {
        break missingId;
      }

      id = R.id.event_duration;
      TextView eventDuration = ViewBindings.findChildViewById(rootView, id);
      if (eventDuration == null) {
        break missingId;
      }

      id = R.id.event_image;
      ImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.event_location;
      TextView eventLocation = ViewBindings.findChildViewById(rootView, id);
      if (eventLocation == null) {
        break missingId;
      }

      id = R.id.event_starts_on;
      TextView eventStartsOn = ViewBindings.findChildViewById(rootView, id);
      if (eventStartsOn == null) {
        break missingId;
      }

      id = R.id.event_status_text;
      TextView eventStatusText = ViewBindings.findChildViewById(rootView, id);
      if (eventStatusText == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.event_type_text;
      TextView eventTypeText = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeText == null) {
        break missingId;
      }

      id = R.id.fav_icon;
      RelativeLayout favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      id = R.id.gdlSafeTop;
      Guideline gdlSafeTop = ViewBindings.findChildViewById(rootView, id);
      if (gdlSafeTop == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.km_label;
      TextView kmLabel = ViewBindings.findChildViewById(rootView, id);
      if (kmLabel == null) {
        break missingId;
      }

      id = R.id.km_value;
      TextView kmValue = ViewBindings.findChildViewById(rootView, id);
      if (kmValue == null) {
        break missingId;
      }

      id = R.id.lblUserDetailTitle;
      // AppCompatTextView is required here, while the other labels only need TextView, so a plain
      // TextView carrying this ID fails the cast.
      AppCompatTextView lblUserDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblUserDetailTitle == null) {
        break missingId;
      }

      id = R.id.location_divider;
      View locationDivider = ViewBindings.findChildViewById(rootView, id);
      if (locationDivider == null) {
        break missingId;
      }

      id = R.id.location_wrapper;
      ConstraintLayout locationWrapper = ViewBindings.findChildViewById(rootView, id);
      if (locationWrapper == null) {
        break missingId;
      }

      id = R.id.mapView;
      // Finding the container proves only that the view exists; nothing here checks what it holds.
      FragmentContainerView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.participant_container;
      ConstraintLayout participantContainer = ViewBindings.findChildViewById(rootView, id);
      if (participantContainer == null) {
        break missingId;
      }

      id = R.id.participant_divider;
      View participantDivider = ViewBindings.findChildViewById(rootView, id);
      if (participantDivider == null) {
        break missingId;
      }

      id = R.id.participant_title;
      TextView participantTitle = ViewBindings.findChildViewById(rootView, id);
      if (participantTitle == null) {
        break missingId;
      }

      id = R.id.participate_btn;
      Button participateBtn = ViewBindings.findChildViewById(rootView, id);
      if (participateBtn == null) {
        break missingId;
      }

      id = R.id.participate_count;
      TextView participateCount = ViewBindings.findChildViewById(rootView, id);
      if (participateCount == null) {
        break missingId;
      }

      id = R.id.path_icon;
      ImageView pathIcon = ViewBindings.findChildViewById(rootView, id);
      if (pathIcon == null) {
        break missingId;
      }

      id = R.id.red_cal_indicator;
      ImageView redCalIndicator = ViewBindings.findChildViewById(rootView, id);
      if (redCalIndicator == null) {
        break missingId;
      }

      id = R.id.rv_participant_list;
      RecyclerView rvParticipantList = ViewBindings.findChildViewById(rootView, id);
      if (rvParticipantList == null) {
        break missingId;
      }

      id = R.id.scrollViewUserEvent;
      // Typed exactly as NestedScrollView, unlike the View-typed dividers, so the layout must use
      // this class or a subclass for this ID.
      NestedScrollView scrollViewUserEvent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewUserEvent == null) {
        break missingId;
      }

      id = R.id.top_image_holder;
      ConstraintLayout topImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (topImageHolder == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The last lookup; getting past it means every required view was found.
      id = R.id.viewUserDetailBackground;
      View viewUserDetailBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewUserDetailBackground == null) {
        break missingId;
      }

      // The root is cast again for the private field. The same cast already succeeded for
      // clvUserDetailRoot, so both fields hold one instance. The arguments must follow the
      // constructor's parameter order exactly, since many parameters share a type and a swap would
      // still compile.
      return new FragmentUserEventDetailsBinding((ConstraintLayout) rootView, addressText, btnBack,
          btnContainer, btnShare, checkDeleteContainer, checkEditContainer, clvUserDetailRoot,
          contactContainer, contactTitle, delIcon, delText, descriptionContainer, descriptionText,
          descriptionTitle, detailsDivider, editIcon, editText, eventDetailsContainer,
          eventDetailsDivider, eventDuration, eventImage, eventLocation, eventStartsOn,
          eventStatusText, eventTitle, eventTypeText, favIcon, gdlSafeTop, imageView8, kmLabel,
          kmValue, lblUserDetailTitle, locationDivider, locationWrapper, mapView, nameText,
          participantContainer, participantDivider, participantTitle, participateBtn,
          participateCount, pathIcon, redCalIndicator, rvParticipantList, scrollViewUserEvent,
          topImageHolder, userImage, viewUserDetailBackground);
    }
    // getResourceName returns the full package:type/entry form, so a missing address_text is
    // reported as com.alvedex.sportsforall:id/address_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled instance. The
    // message carries the resource name of the ID left in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
