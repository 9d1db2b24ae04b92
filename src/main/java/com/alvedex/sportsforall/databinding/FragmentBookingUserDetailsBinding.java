/*
 * Binds the views of the fragment_booking_user_details layout to typed final fields, including a
 * nested binding for an included toolbar layout. Both inflate methods inflate the layout and hand
 * its root to bind. bind resolves 15 required ids in order and either builds the binding or throws
 * a NullPointerException naming the first missing id. The toolbar is first resolved as a plain
 * view and then wrapped through LayoutBookingAppbarBinding.bind before this object is constructed.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class FragmentBookingUserDetailsBinding implements ViewBinding {
  /**
   * This is the same instance as clBookingUserDetails, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final Barrier barrierError;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clBookingUserDetails;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivFirstNameMark;

  @NonNull
  public final ImageView ivMobileMark;

  @NonNull
  public final LinearLayout llFirstNameContainer;

  @NonNull
  public final LinearLayout llLastNameContainer;

  @NonNull
  public final LinearLayout llMobileContainer;

  /**
   * Holds the object built from the included view with id toolbar_layout, not the view itself, so
   * the toolbar's contents are reached through this object.
   */
  @NonNull
  public final LayoutBookingAppbarBinding toolbarLayout;

  @NonNull
  public final AppCompatTextView tvFirstNameError;

  @NonNull
  public final AppCompatTextView tvLastNameError;

  @NonNull
  public final AppCompatTextView tvMobileError;

  /**
   * Private, so every instance has passed the null checks in bind. The argument order must match
   * the call at the end of bind.
   */
  private FragmentBookingUserDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appIcon, @NonNull Barrier barrierError, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout clBookingUserDetails, @NonNull EditText etFirstName,
      @NonNull EditText etLastName, @NonNull EditText etMobile, @NonNull ImageView ivFirstNameMark,
      @NonNull ImageView ivMobileMark, @NonNull LinearLayout llFirstNameContainer,
      @NonNull LinearLayout llLastNameContainer, @NonNull LinearLayout llMobileContainer,
      @NonNull LayoutBookingAppbarBinding toolbarLayout, @NonNull AppCompatTextView tvFirstNameError,
      @NonNull AppCompatTextView tvLastNameError, @NonNull AppCompatTextView tvMobileError) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.barrierError = barrierError;
    this.btnSubmit = btnSubmit;
    this.clBookingUserDetails = clBookingUserDetails;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMobile = etMobile;
    this.ivFirstNameMark = ivFirstNameMark;
    this.ivMobileMark = ivMobileMark;
    this.llFirstNameContainer = llFirstNameContainer;
    this.llLastNameContainer = llLastNameContainer;
    this.llMobileContainer = llMobileContainer;
    this.toolbarLayout = toolbarLayout;
    this.tvFirstNameError = tvFirstNameError;
    this.tvLastNameError = tvLastNameError;
    this.tvMobileError = tvMobileError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * This has the same contract as the one-argument form, plus optional attachment. Passing
   * attachToParent as true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentBookingUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs. With true
    // the parent would be returned instead; attachment is done by hand below.
    View root = inflater.inflate(R.layout.fragment_booking_user_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingUserDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks here and goes to the throw after the block, with id naming the view
    // that was absent.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.barrier_error;
      Barrier barrierError = ViewBindings.findChildViewById(rootView, id);
      if (barrierError == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root is taken by a cast, not a lookup, because lookups only search beneath it. A root
      // that is not a ConstraintLayout throws ClassCastException at this point.
      ConstraintLayout clBookingUserDetails = (ConstraintLayout) rootView;

      id = R.id.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.iv_first_name_mark;
      ImageView ivFirstNameMark = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstNameMark == null) {
        break missingId;
      }

      id = R.id.iv_mobile_mark;
      ImageView ivMobileMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMobileMark == null) {
        break missingId;
      }

      id = R.id.ll_first_name_container;
      LinearLayout llFirstNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFirstNameContainer == null) {
        break missingId;
      }

      id = R.id.ll_last_name_container;
      LinearLayout llLastNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLastNameContainer == null) {
        break missingId;
      }

      id = R.id.ll_mobile_container;
      LinearLayout llMobileContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMobileContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Looked up as plain View because it only serves as the root for the nested binding on the
      // next line.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Called before the remaining lookups, so anything it throws propagates before
      // tv_first_name_error, tv_last_name_error and tv_mobile_error are checked.
      LayoutBookingAppbarBinding binding_toolbarLayout = LayoutBookingAppbarBinding.bind(toolbarLayout);

      id = R.id.tv_first_name_error;
      AppCompatTextView tvFirstNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstNameError == null) {
        break missingId;
      }

      id = R.id.tv_last_name_error;
      AppCompatTextView tvLastNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvLastNameError == null) {
        break missingId;
      }

      id = R.id.tv_mobile_error;
      AppCompatTextView tvMobileError = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileError == null) {
        break missingId;
      }

      // The nested binding, not the raw toolbar view, goes to the constructor.
      return new FragmentBookingUserDetailsBinding((ConstraintLayout) rootView, appIcon,
          barrierError, btnSubmit, clBookingUserDetails, etFirstName, etLastName, etMobile,
          ivFirstNameMark, ivMobileMark, llFirstNameContainer, llLastNameContainer, llMobileContainer,
          binding_toolbarLayout, tvFirstNameError, tvLastNameError, tvMobileError);
    }
    // id still holds the last id assigned before the break, for example R.id.et_mobile if only
    // that view is missing. getResourceName expands it to a full name ending in id/et_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
