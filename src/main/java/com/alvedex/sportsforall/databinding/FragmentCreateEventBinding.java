/*
 * Holds direct references to every view of the event-creation form layout, including a nested
 * binding for the included app bar, so a caller reaches the form fields, spinners, error rows and
 * submit button through final fields instead of repeated lookups. Both inflate overloads inflate
 * the layout and pass the root to bind. bind looks up each child by id in field order and either
 * returns a fully populated instance or throws on the first id it cannot find. The root
 * ConstraintLayout is stored twice, as rootView behind getRoot and as the public clCreateEvent
 * field.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

/**
 * Instances do not change after construction: every field is final and set once by the private
 * constructor, which only bind calls, so each reference stays valid for as long as the inflated
 * tree it came from.
 */
public final class FragmentCreateEventBinding implements ViewBinding {
  /**
   * Same object as clCreateEvent; kept private and exposed through getRoot to satisfy ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below holds the descendant that bind found under the id matching its
   * name, for example activityContainer under R.id.activity_container; bind refuses to build the
   * object if any of them is absent, so none is null.
   */
  @NonNull
  public final LinearLayout activityContainer;

  @NonNull
  public final ImageView activityMark;

  @NonNull
  public final ConstraintLayout clCreateEvent;

  @NonNull
  public final LinearLayout contactContainer;

  @NonNull
  public final EditText contactFld;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final EditText dateFld;

  @NonNull
  public final ImageView dateMark;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final EditText descriptionFld;

  @NonNull
  public final LinearLayout durationContainer;

  @NonNull
  public final ImageView durationMark;

  @NonNull
  public final Spinner durationSpinner;

  /**
   * The error fields come as container, mark and message triples for activity, contact, date,
   * description, duration, location and privacy; full name has only errorFullNameContainer, while
   * nameErrorMark and nameErrorMsg stand apart under their own ids.
   */
  @NonNull
  public final LinearLayout errorActivityContainer;

  @NonNull
  public final ImageView errorActivityMark;

  @NonNull
  public final TextView errorActivityMsg;

  @NonNull
  public final LinearLayout errorContactContainer;

  @NonNull
  public final ImageView errorContactMark;

  @NonNull
  public final TextView errorContactMsg;

  @NonNull
  public final LinearLayout errorDateContainer;

  @NonNull
  public final ImageView errorDateMark;

  @NonNull
  public final TextView errorDateMsg;

  @NonNull
  public final LinearLayout errorDescriptionContainer;

  @NonNull
  public final ImageView errorDescriptionMark;

  @NonNull
  public final TextView errorDescriptionMsg;

  @NonNull
  public final LinearLayout errorDurationContainer;

  @NonNull
  public final ImageView errorDurationMark;

  @NonNull
  public final TextView errorDurationMsg;

  @NonNull
  public final LinearLayout errorFullNameContainer;

  @NonNull
  public final LinearLayout errorLocationContainer;

  @NonNull
  public final ImageView errorLocationMark;

  @NonNull
  public final TextView errorLocationMsg;

  @NonNull
  public final LinearLayout errorPrivacyContainer;

  @NonNull
  public final ImageView errorPrivacyMark;

  @NonNull
  public final TextView errorPrivacyMsg;

  @NonNull
  public final LinearLayout fullNameContainer;

  @NonNull
  public final LinearLayout locationContainer;

  @NonNull
  public final ImageView locationMark;

  /**
   * Declared as NestedScrollView; bind fetches it by main_scroll_view like the leaf views, even
   * though other bound views may sit inside it, since findChildViewById searches the whole subtree
   * below rootView.
   */
  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final ImageView nameErrorMark;

  @NonNull
  public final TextView nameErrorMsg;

  @NonNull
  public final EditText nameFld;

  @NonNull
  public final LinearLayout privacyContainer;

  @NonNull
  public final ImageView privacyImage;

  @NonNull
  public final Spinner privacySpinner;

  /**
   * Its id is spelled rlvUserEvent rather than in the underscore style of the other ids, and bind
   * looks it up by exactly that name.
   */
  @NonNull
  public final RelativeLayout rlvUserEvent;

  @NonNull
  public final EditText selectActivityFld;

  @NonNull
  public final EditText selectLocationFld;

  /**
   * bind casts the found view to Button through the generic lookup, so a view of another class
   * under submit_button throws ClassCastException rather than the missing-id NullPointerException.
   */
  @NonNull
  public final Button submitButton;

  /**
   * Not a View but the binding of the included app bar, built in bind from the view with id
   * toolbar; its root and children are reached through this object.
   */
  @NonNull
  public final LayoutAppBarBinding toolbar;

  /**
   * Argument order mirrors field order, and bind passes arguments in that same order; because many
   * arguments share a type, swapping two of the same type would still compile but bind the wrong
   * views.
   */
  private FragmentCreateEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activityContainer, @NonNull ImageView activityMark,
      @NonNull ConstraintLayout clCreateEvent, @NonNull LinearLayout contactContainer,
      @NonNull EditText contactFld, @NonNull LinearLayout dateContainer, @NonNull EditText dateFld,
      @NonNull ImageView dateMark, @NonNull LinearLayout descriptionContainer,
      @NonNull EditText descriptionFld, @NonNull LinearLayout durationContainer,
      @NonNull ImageView durationMark, @NonNull Spinner durationSpinner,
      @NonNull LinearLayout errorActivityContainer, @NonNull ImageView errorActivityMark,
      @NonNull TextView errorActivityMsg, @NonNull LinearLayout errorContactContainer,
      @NonNull ImageView errorContactMark, @NonNull TextView errorContactMsg,
      @NonNull LinearLayout errorDateContainer, @NonNull ImageView errorDateMark,
      @NonNull TextView errorDateMsg, @NonNull LinearLayout errorDescriptionContainer,
      @NonNull ImageView errorDescriptionMark, @NonNull TextView errorDescriptionMsg,
      @NonNull LinearLayout errorDurationContainer, @NonNull ImageView errorDurationMark,
      @NonNull TextView errorDurationMsg, @NonNull LinearLayout errorFullNameContainer,
      @NonNull LinearLayout errorLocationContainer, @NonNull ImageView errorLocationMark,
      @NonNull TextView errorLocationMsg, @NonNull LinearLayout errorPrivacyContainer,
      @NonNull ImageView errorPrivacyMark, @NonNull TextView errorPrivacyMsg,
      @NonNull LinearLayout fullNameContainer, @NonNull LinearLayout locationContainer,
      @NonNull ImageView locationMark, @NonNull NestedScrollView mainScrollView,
      @NonNull ImageView nameErrorMark, @NonNull TextView nameErrorMsg, @NonNull EditText nameFld,
      @NonNull LinearLayout privacyContainer, @NonNull ImageView privacyImage,
      @NonNull Spinner privacySpinner, @NonNull RelativeLayout rlvUserEvent,
      @NonNull EditText selectActivityFld, @NonNull EditText selectLocationFld,
      @NonNull Button submitButton, @NonNull LayoutAppBarBinding toolbar) {
    // Plain one-to-one assignments; the constructor does no checking and relies on bind to have
    // rejected nulls.
    this.rootView = rootView;
    this.activityContainer = activityContainer;
    this.activityMark = activityMark;
    this.clCreateEvent = clCreateEvent;
    this.contactContainer = contactContainer;
    this.contactFld = contactFld;
    this.dateContainer = dateContainer;
    this.dateFld = dateFld;
    this.dateMark = dateMark;
    this.descriptionContainer = descriptionContainer;
    this.descriptionFld = descriptionFld;
    this.durationContainer = durationContainer;
    this.durationMark = durationMark;
    this.durationSpinner = durationSpinner;
    this.errorActivityContainer = errorActivityContainer;
    this.errorActivityMark = errorActivityMark;
    this.errorActivityMsg = errorActivityMsg;
    this.errorContactContainer = errorContactContainer;
    this.errorContactMark = errorContactMark;
    this.errorContactMsg = errorContactMsg;
    this.errorDateContainer = errorDateContainer;
    this.errorDateMark = errorDateMark;
    this.errorDateMsg = errorDateMsg;
    this.errorDescriptionContainer = errorDescriptionContainer;
    this.errorDescriptionMark = errorDescriptionMark;
    this.errorDescriptionMsg = errorDescriptionMsg;
    this.errorDurationContainer = errorDurationContainer;
    this.errorDurationMark = errorDurationMark;
    this.errorDurationMsg = errorDurationMsg;
    this.errorFullNameContainer = errorFullNameContainer;
    this.errorLocationContainer = errorLocationContainer;
    this.errorLocationMark = errorLocationMark;
    this.errorLocationMsg = errorLocationMsg;
    this.errorPrivacyContainer = errorPrivacyContainer;
    this.errorPrivacyMark = errorPrivacyMark;
    this.errorPrivacyMsg = errorPrivacyMsg;
    this.fullNameContainer = fullNameContainer;
    this.locationContainer = locationContainer;
    this.locationMark = locationMark;
    this.mainScrollView = mainScrollView;
    this.nameErrorMark = nameErrorMark;
    this.nameErrorMsg = nameErrorMsg;
    this.nameFld = nameFld;
    this.privacyContainer = privacyContainer;
    this.privacyImage = privacyImage;
    this.privacySpinner = privacySpinner;
    this.rlvUserEvent = rlvUserEvent;
    this.selectActivityFld = selectActivityFld;
    this.selectLocationFld = selectLocationFld;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  /**
   * Returns the inflated root, the same instance as clCreateEvent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the root gets no parent-derived layout params and
   * is left detached.
   */
  @NonNull
  public static FragmentCreateEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null: only the flag is checked before parent
   * is used, so a null parent with true throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentCreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout params; attaching is always false here and
    // done separately below, so the returned view is the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_create_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so on a missing id the view has already been added to
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id and returns a binding, or throws on the first
   * missing one; rootView must be the root of this layout, since it is cast to ConstraintLayout.
   */
  @NonNull
  public static FragmentCreateEventBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below; only a complete pass reaches the constructor.
    missingId: {
      id = R.id.activity_container;
      // findChildViewById searches rootView's descendants for the id and returns null when none is
      // found, which is the signal for the check that follows.
      LinearLayout activityContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityContainer == null) {
        break missingId;
      }

      id = R.id.activity_mark;
      ImageView activityMark = ViewBindings.findChildViewById(rootView, id);
      if (activityMark == null) {
        break missingId;
      }

      // No lookup here: the root doubles as clCreateEvent, and the cast throws ClassCastException
      // if rootView is another kind of view, before any later id is checked.
      ConstraintLayout clCreateEvent = (ConstraintLayout) rootView;

      id = R.id.contact_container;
      LinearLayout contactContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactContainer == null) {
        break missingId;
      }

      id = R.id.contact_fld;
      EditText contactFld = ViewBindings.findChildViewById(rootView, id);
      if (contactFld == null) {
        break missingId;
      }

      id = R.id.date_container;
      LinearLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.date_fld;
      EditText dateFld = ViewBindings.findChildViewById(rootView, id);
      if (dateFld == null) {
        break missingId;
      }

      id = R.id.date_mark;
      ImageView dateMark = ViewBindings.findChildViewById(rootView, id);
      if (dateMark == null) {
        break missingId;
      }

      id = R.id.description_container;
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.description_fld;
      EditText descriptionFld = ViewBindings.findChildViewById(rootView, id);
      if (descriptionFld == null) {
        break missingId;
      }

      id = R.id.duration_container;
      LinearLayout durationContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationContainer == null) {
        break missingId;
      }

      id = R.id.duration_mark;
      ImageView durationMark = ViewBindings.findChildViewById(rootView, id);
      if (durationMark == null) {
        break missingId;
      }

      // Lookups follow the same alphabetical order as the fields, so when several views are
      // missing only the first in that order is reported, for example duration_spinner before
      // error_activity_container.
      id = R.id.duration_spinner;
      Spinner durationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (durationSpinner == null) {
        break missingId;
      }

      id = R.id.error_activity_container;
      LinearLayout errorActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorActivityContainer == null) {
        break missingId;
      }

      id = R.id.error_activity_mark;
      ImageView errorActivityMark = ViewBindings.findChildViewById(rootView, id);
      if (errorActivityMark == null) {
        break missingId;
      }

      id = R.id.error_activity_msg;
      TextView errorActivityMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorActivityMsg == null) {
        break missingId;
      }

      id = R.id.error_contact_container;
      LinearLayout errorContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContactContainer == null) {
        break missingId;
      }

      id = R.id.error_contact_mark;
      ImageView errorContactMark = ViewBindings.findChildViewById(rootView, id);
      if (errorContactMark == null) {
        break missingId;
      }

      id = R.id.error_contact_msg;
      TextView errorContactMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorContactMsg == null) {
        break missingId;
      }

      id = R.id.error_date_container;
      LinearLayout errorDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorDateContainer == null) {
        break missingId;
      }

      id = R.id.error_date_mark;
      ImageView errorDateMark = ViewBindings.findChildViewById(rootView, id);
      if (errorDateMark == null) {
        break missingId;
      }

      id = R.id.error_date_msg;
      TextView errorDateMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorDateMsg == null) {
        break missingId;
      }

      id = R.id.error_description_container;
      LinearLayout errorDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.error_description_mark;
      ImageView errorDescriptionMark = ViewBindings.findChildViewById(rootView, id);
      if (errorDescriptionMark == null) {
        break missingId;
      }

      id = R.id.error_description_msg;
      TextView errorDescriptionMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorDescriptionMsg == null) {
        break missingId;
      }

      id = R.id.error_duration_container;
      LinearLayout errorDurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorDurationContainer == null) {
        break missingId;
      }

      id = R.id.error_duration_mark;
      ImageView errorDurationMark = ViewBindings.findChildViewById(rootView, id);
      if (errorDurationMark == null) {
        break missingId;
      }

      id = R.id.error_duration_msg;
      TextView errorDurationMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorDurationMsg == null) {
        break missingId;
      }

      // Only the container is required for the full-name error; no mark or message id is looked up
      // under this prefix.
      id = R.id.error_full_name_container;
      LinearLayout errorFullNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorFullNameContainer == null) {
        break missingId;
      }

      id = R.id.error_location_container;
      LinearLayout errorLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorLocationContainer == null) {
        break missingId;
      }

      id = R.id.error_location_mark;
      ImageView errorLocationMark = ViewBindings.findChildViewById(rootView, id);
      if (errorLocationMark == null) {
        break missingId;
      }

      id = R.id.error_location_msg;
      TextView errorLocationMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorLocationMsg == null) {
        break missingId;
      }

      id = R.id.error_privacy_container;
      LinearLayout errorPrivacyContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorPrivacyContainer == null) {
        break missingId;
      }

      id = R.id.error_privacy_mark;
      ImageView errorPrivacyMark = ViewBindings.findChildViewById(rootView, id);
      if (errorPrivacyMark == null) {
        break missingId;
      }

      id = R.id.error_privacy_msg;
      TextView errorPrivacyMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorPrivacyMsg == null) {
        break missingId;
      }

      id = R.id.full_name_container;
      LinearLayout fullNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullNameContainer == null) {
        break missingId;
      }

      id = R.id.location_container;
      LinearLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.location_mark;
      ImageView locationMark = ViewBindings.findChildViewById(rootView, id);
      if (locationMark == null) {
        break missingId;
      }

      id = R.id.main_scroll_view;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.name_error_mark;
      ImageView nameErrorMark = ViewBindings.findChildViewById(rootView, id);
      if (nameErrorMark == null) {
        break missingId;
      }

      id = R.id.name_error_msg;
      TextView nameErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (nameErrorMsg == null) {
        break missingId;
      }

      id = R.id.name_fld;
      EditText nameFld = ViewBindings.findChildViewById(rootView, id);
      if (nameFld == null) {
        break missingId;
      }

      id = R.id.privacy_container;
      LinearLayout privacyContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyContainer == null) {
        break missingId;
      }

      id = R.id.privacy_image;
      ImageView privacyImage = ViewBindings.findChildViewById(rootView, id);
      if (privacyImage == null) {
        break missingId;
      }

      id = R.id.privacy_spinner;
      Spinner privacySpinner = ViewBindings.findChildViewById(rootView, id);
      if (privacySpinner == null) {
        break missingId;
      }

      id = R.id.rlvUserEvent;
      RelativeLayout rlvUserEvent = ViewBindings.findChildViewById(rootView, id);
      if (rlvUserEvent == null) {
        break missingId;
      }

      id = R.id.select_activity_fld;
      EditText selectActivityFld = ViewBindings.findChildViewById(rootView, id);
      if (selectActivityFld == null) {
        break missingId;
      }

      id = R.id.select_location_fld;
      EditText selectLocationFld = ViewBindings.findChildViewById(rootView, id);
      if (selectLocationFld == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View because its children are resolved by
      // LayoutAppBarBinding rather than here.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any failure inside this nested bind propagates from here and bypasses this method's
      // missingId path, because it happens outside the lookups that set id.
      LayoutAppBarBinding binding_toolbar = LayoutAppBarBinding.bind(toolbar);

      // Reached only when every lookup succeeded; rootView is cast again for the rootView field,
      // matching the earlier cast for clCreateEvent.
      return new FragmentCreateEventBinding((ConstraintLayout) rootView, activityContainer,
          activityMark, clCreateEvent, contactContainer, contactFld, dateContainer, dateFld,
          dateMark, descriptionContainer, descriptionFld, durationContainer, durationMark,
          durationSpinner, errorActivityContainer, errorActivityMark, errorActivityMsg,
          errorContactContainer, errorContactMark, errorContactMsg, errorDateContainer,
          errorDateMark, errorDateMsg, errorDescriptionContainer, errorDescriptionMark,
          errorDescriptionMsg, errorDurationContainer, errorDurationMark, errorDurationMsg,
          errorFullNameContainer, errorLocationContainer, errorLocationMark, errorLocationMsg,
          errorPrivacyContainer, errorPrivacyMark, errorPrivacyMsg, fullNameContainer,
          locationContainer, locationMark, mainScrollView, nameErrorMark, nameErrorMsg, nameFld,
          privacyContainer, privacyImage, privacySpinner, rlvUserEvent, selectActivityFld,
          selectLocationFld, submitButton, binding_toolbar);
    }
    // id is the last value assigned before the break, so getResourceName turns it into a
    // package:type/entry name; for example, a missing date field gives "Missing required view with
    // ID: <package>:id/date_fld".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract, so callers never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
