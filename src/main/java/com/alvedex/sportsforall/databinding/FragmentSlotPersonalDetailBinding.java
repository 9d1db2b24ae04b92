/*
 * Holds typed references to the views of the fragment_slot_personal_detail layout, so callers can
 * use fields instead of looking each view up by id. Both inflate overloads end in bind, which
 * searches below the root for each id in a fixed order. The private constructor only stores what
 * bind has already found and checked. If an id cannot be found, bind throws a NullPointerException
 * naming it, so no instance is ever built with a missing view. getRoot returns the root
 * ConstraintLayout that bind was given.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

/**
 * Instances cannot change: every field is final and set once in the private constructor, so the
 * static bind method is the only way to get one.
 */
public final class FragmentSlotPersonalDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is what the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnSubmit;

  /**
   * Holds the same object as rootView, because bind casts the root into this field instead of
   * searching by id, so the two are two names for one view.
   */
  @NonNull
  public final ConstraintLayout clvBookingSlotPersonalRoot;

  @NonNull
  public final AppCompatEditText edtAlertOtp;

  @NonNull
  public final AppCompatEditText edtFirstName;

  @NonNull
  public final AppCompatEditText edtLastName;

  @NonNull
  public final AppCompatEditText edtMobile;

  @NonNull
  public final AppCompatEditText edtQid;

  @NonNull
  public final FrameLayout flvAlertPopup;

  @NonNull
  public final FrameLayout flvOtpPopup;

  @NonNull
  public final FrameLayout flvTimerDismissPopup;

  @NonNull
  public final Guideline gdlSlotSafeTop;

  /**
   * imgMobile, imgQid and imgUserIcon are typed as plain ImageView, while btnBack and imvTimerLogo
   * are AppCompatImageView; each declared type must be compatible with the element that carries
   * that id in the layout.
   */
  @NonNull
  public final ImageView imgMobile;

  @NonNull
  public final ImageView imgQid;

  @NonNull
  public final ImageView imgUserIcon;

  @NonNull
  public final AppCompatImageView imvTimerLogo;

  @NonNull
  public final AppCompatTextView lblBookingSlotPersonalTitle;

  @NonNull
  public final AppCompatTextView lblBookingSlotTimer;

  @NonNull
  public final AppCompatTextView lblEnterDetailTitle;

  @NonNull
  public final LinearLayout llvAlertPopup;

  /**
   * Typed as LinearLayoutCompat, unlike the LinearLayout fields around it; the two classes are
   * unrelated, so the view with this id must be a LinearLayoutCompat or a subclass of it.
   */
  @NonNull
  public final LinearLayoutCompat llvNameField;

  @NonNull
  public final LinearLayout llvOtpPopup;

  /**
   * Typed as ConstraintLayout, so the view carrying this id must be a ConstraintLayout, whatever
   * its prefix.
   */
  @NonNull
  public final ConstraintLayout llvSlotContainer;

  @NonNull
  public final LinearLayout llvTimerDismissPopup;

  @NonNull
  public final RelativeLayout rlvFirstName;

  @NonNull
  public final RelativeLayout rlvLastName;

  @NonNull
  public final RelativeLayout rlvMobile;

  @NonNull
  public final RelativeLayout rlvQid;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvAlertConfirm;

  @NonNull
  public final AppCompatTextView tvAlertDismissOk;

  @NonNull
  public final AppCompatTextView tvAlertNotice;

  @NonNull
  public final AppCompatTextView tvAlertOtpCancel;

  @NonNull
  public final AppCompatTextView tvAlertOtpConfirm;

  @NonNull
  public final AppCompatTextView tvAlertOtpNotice;

  @NonNull
  public final AppCompatTextView tvAlertOtpTitle;

  @NonNull
  public final AppCompatTextView tvAlertTimerDismissDesc;

  @NonNull
  public final AppCompatTextView tvAlertTimerDismissTitle;

  @NonNull
  public final AppCompatTextView tvAlertTitle;

  @NonNull
  public final AppCompatTextView tvFormError;

  @NonNull
  public final AppCompatTextView tvMobileError;

  @NonNull
  public final AppCompatTextView tvNameError;

  @NonNull
  public final AppCompatTextView tvOtpError;

  @NonNull
  public final AppCompatTextView tvQidError;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup and its cast.
   */
  @NonNull
  public final View viewLoginBackground;

  /**
   * Performs no checks of its own, because bind null-checks every view before calling it. Many
   * parameters share a type, so a swapped pair in bind's call would still compile; the argument
   * order there must match this parameter list exactly.
   */
  private FragmentSlotPersonalDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnSubmit,
      @NonNull ConstraintLayout clvBookingSlotPersonalRoot,
      @NonNull AppCompatEditText edtAlertOtp, @NonNull AppCompatEditText edtFirstName,
      @NonNull AppCompatEditText edtLastName, @NonNull AppCompatEditText edtMobile,
      @NonNull AppCompatEditText edtQid, @NonNull FrameLayout flvAlertPopup,
      @NonNull FrameLayout flvOtpPopup, @NonNull FrameLayout flvTimerDismissPopup,
      @NonNull Guideline gdlSlotSafeTop, @NonNull ImageView imgMobile, @NonNull ImageView imgQid,
      @NonNull ImageView imgUserIcon, @NonNull AppCompatImageView imvTimerLogo,
      @NonNull AppCompatTextView lblBookingSlotPersonalTitle,
      @NonNull AppCompatTextView lblBookingSlotTimer, @NonNull AppCompatTextView lblEnterDetailTitle,
      @NonNull LinearLayout llvAlertPopup, @NonNull LinearLayoutCompat llvNameField,
      @NonNull LinearLayout llvOtpPopup, @NonNull ConstraintLayout llvSlotContainer,
      @NonNull LinearLayout llvTimerDismissPopup, @NonNull RelativeLayout rlvFirstName,
      @NonNull RelativeLayout rlvLastName, @NonNull RelativeLayout rlvMobile,
      @NonNull RelativeLayout rlvQid, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvAlertConfirm, @NonNull AppCompatTextView tvAlertDismissOk,
      @NonNull AppCompatTextView tvAlertNotice, @NonNull AppCompatTextView tvAlertOtpCancel,
      @NonNull AppCompatTextView tvAlertOtpConfirm, @NonNull AppCompatTextView tvAlertOtpNotice,
      @NonNull AppCompatTextView tvAlertOtpTitle, @NonNull AppCompatTextView tvAlertTimerDismissDesc,
      @NonNull AppCompatTextView tvAlertTimerDismissTitle, @NonNull AppCompatTextView tvAlertTitle,
      @NonNull AppCompatTextView tvFormError, @NonNull AppCompatTextView tvMobileError,
      @NonNull AppCompatTextView tvNameError, @NonNull AppCompatTextView tvOtpError,
      @NonNull AppCompatTextView tvQidError, @NonNull View viewLoginBackground) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.clvBookingSlotPersonalRoot = clvBookingSlotPersonalRoot;
    this.edtAlertOtp = edtAlertOtp;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtMobile = edtMobile;
    this.edtQid = edtQid;
    this.flvAlertPopup = flvAlertPopup;
    this.flvOtpPopup = flvOtpPopup;
    this.flvTimerDismissPopup = flvTimerDismissPopup;
    this.gdlSlotSafeTop = gdlSlotSafeTop;
    this.imgMobile = imgMobile;
    this.imgQid = imgQid;
    this.imgUserIcon = imgUserIcon;
    this.imvTimerLogo = imvTimerLogo;
    this.lblBookingSlotPersonalTitle = lblBookingSlotPersonalTitle;
    this.lblBookingSlotTimer = lblBookingSlotTimer;
    this.lblEnterDetailTitle = lblEnterDetailTitle;
    this.llvAlertPopup = llvAlertPopup;
    this.llvNameField = llvNameField;
    this.llvOtpPopup = llvOtpPopup;
    this.llvSlotContainer = llvSlotContainer;
    this.llvTimerDismissPopup = llvTimerDismissPopup;
    this.rlvFirstName = rlvFirstName;
    this.rlvLastName = rlvLastName;
    this.rlvMobile = rlvMobile;
    this.rlvQid = rlvQid;
    this.scrollView = scrollView;
    this.tvAlertConfirm = tvAlertConfirm;
    this.tvAlertDismissOk = tvAlertDismissOk;
    this.tvAlertNotice = tvAlertNotice;
    this.tvAlertOtpCancel = tvAlertOtpCancel;
    this.tvAlertOtpConfirm = tvAlertOtpConfirm;
    this.tvAlertOtpNotice = tvAlertOtpNotice;
    this.tvAlertOtpTitle = tvAlertOtpTitle;
    this.tvAlertTimerDismissDesc = tvAlertTimerDismissDesc;
    this.tvAlertTimerDismissTitle = tvAlertTimerDismissTitle;
    this.tvAlertTitle = tvAlertTitle;
    this.tvFormError = tvFormError;
    this.tvMobileError = tvMobileError;
    this.tvNameError = tvNameError;
    this.tvOtpError = tvOtpError;
    this.tvQidError = tvQidError;
    this.viewLoginBackground = viewLoginBackground;
  }

  /**
   * Returns the exact ConstraintLayout that was passed to bind, which after inflate is the newly
   * inflated root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentSlotPersonalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater but attachment is always false there, so the inflater can
   * build layout parameters from parent without adding the view. Attachment is then done
   * explicitly with addView. When attachToParent is true, parent must not be null, because addView
   * is called on it directly.
   */
  @NonNull
  public static FragmentSlotPersonalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_slot_personal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view has been attached, so a layout missing an id throws only after
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, and each listed id must exist below it with a compatible
   * class. Lookups run in a fixed order and stop at the first id that fails.
   */
  @NonNull
  public static FragmentSlotPersonalDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup leaves the labeled block with break and falls through to the error code
    // after it. Success leaves through the return inside the block, so the code after the block
    // runs only on failure.
    missingId: {
      // id is assigned before every lookup so that, when a break happens, it still holds the id
      // that was not found, and the message can name it.
      id = R.id.btnBack;
      // The generic result is cast to the variable's type on assignment, so a view of the wrong
      // class throws ClassCastException here instead of yielding null.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Taken from rootView by a cast rather than a lookup, so it needs no null check. The cast
      // comes after the btnBack and btnSubmit checks, so if btnBack is missing, that is reported
      // before any ClassCastException from a root that is not a ConstraintLayout.
      ConstraintLayout clvBookingSlotPersonalRoot = (ConstraintLayout) rootView;

      id = R.id.edtAlertOtp;
      AppCompatEditText edtAlertOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtAlertOtp == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      AppCompatEditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      AppCompatEditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edtMobile;
      AppCompatEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edtQid;
      AppCompatEditText edtQid = ViewBindings.findChildViewById(rootView, id);
      if (edtQid == null) {
        break missingId;
      }

      id = R.id.flvAlertPopup;
      FrameLayout flvAlertPopup = ViewBindings.findChildViewById(rootView, id);
      if (flvAlertPopup == null) {
        break missingId;
      }

      id = R.id.flvOtpPopup;
      FrameLayout flvOtpPopup = ViewBindings.findChildViewById(rootView, id);
      if (flvOtpPopup == null) {
        break missingId;
      }

      id = R.id.flvTimerDismissPopup;
      FrameLayout flvTimerDismissPopup = ViewBindings.findChildViewById(rootView, id);
      if (flvTimerDismissPopup == null) {
        break missingId;
      }

      // Guideline is a View subclass, so it is found and null-checked the same way as the widgets.
      id = R.id.gdlSlotSafeTop;
      Guideline gdlSlotSafeTop = ViewBindings.findChildViewById(rootView, id);
      if (gdlSlotSafeTop == null) {
        break missingId;
      }

      id = R.id.imgMobile;
      ImageView imgMobile = ViewBindings.findChildViewById(rootView, id);
      if (imgMobile == null) {
        break missingId;
      }

      id = R.id.imgQid;
      ImageView imgQid = ViewBindings.findChildViewById(rootView, id);
      if (imgQid == null) {
        break missingId;
      }

      id = R.id.imgUserIcon;
      ImageView imgUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUserIcon == null) {
        break missingId;
      }

      id = R.id.imvTimerLogo;
      AppCompatImageView imvTimerLogo = ViewBindings.findChildViewById(rootView, id);
      if (imvTimerLogo == null) {
        break missingId;
      }

      id = R.id.lblBookingSlotPersonalTitle;
      AppCompatTextView lblBookingSlotPersonalTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblBookingSlotPersonalTitle == null) {
        break missingId;
      }

      id = R.id.lblBookingSlotTimer;
      AppCompatTextView lblBookingSlotTimer = ViewBindings.findChildViewById(rootView, id);
      if (lblBookingSlotTimer == null) {
        break missingId;
      }

      id = R.id.lblEnterDetailTitle;
      AppCompatTextView lblEnterDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblEnterDetailTitle == null) {
        break missingId;
      }

      id = R.id.llvAlertPopup;
      LinearLayout llvAlertPopup = ViewBindings.findChildViewById(rootView, id);
      if (llvAlertPopup == null) {
        break missingId;
      }

      id = R.id.llvNameField;
      LinearLayoutCompat llvNameField = ViewBindings.findChildViewById(rootView, id);
      if (llvNameField == null) {
        break missingId;
      }

      id = R.id.llvOtpPopup;
      LinearLayout llvOtpPopup = ViewBindings.findChildViewById(rootView, id);
      if (llvOtpPopup == null) {
        break missingId;
      }

      id = R.id.llvSlotContainer;
      ConstraintLayout llvSlotContainer = ViewBindings.findChildViewById(rootView, id);
      if (llvSlotContainer == null) {
        break missingId;
      }

      id = R.id.llvTimerDismissPopup;
      LinearLayout llvTimerDismissPopup = ViewBindings.findChildViewById(rootView, id);
      if (llvTimerDismissPopup == null) {
        break missingId;
      }

      id = R.id.rlvFirstName;
      RelativeLayout rlvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (rlvFirstName == null) {
        break missingId;
      }

      id = R.id.rlvLastName;
      RelativeLayout rlvLastName = ViewBindings.findChildViewById(rootView, id);
      if (rlvLastName == null) {
        break missingId;
      }

      id = R.id.rlvMobile;
      RelativeLayout rlvMobile = ViewBindings.findChildViewById(rootView, id);
      if (rlvMobile == null) {
        break missingId;
      }

      id = R.id.rlvQid;
      RelativeLayout rlvQid = ViewBindings.findChildViewById(rootView, id);
      if (rlvQid == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAlertConfirm;
      AppCompatTextView tvAlertConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertConfirm == null) {
        break missingId;
      }

      id = R.id.tvAlertDismissOk;
      AppCompatTextView tvAlertDismissOk = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDismissOk == null) {
        break missingId;
      }

      id = R.id.tvAlertNotice;
      AppCompatTextView tvAlertNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertNotice == null) {
        break missingId;
      }

      id = R.id.tvAlertOtpCancel;
      AppCompatTextView tvAlertOtpCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertOtpCancel == null) {
        break missingId;
      }

      id = R.id.tvAlertOtpConfirm;
      AppCompatTextView tvAlertOtpConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertOtpConfirm == null) {
        break missingId;
      }

      id = R.id.tvAlertOtpNotice;
      AppCompatTextView tvAlertOtpNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertOtpNotice == null) {
        break missingId;
      }

      id = R.id.tvAlertOtpTitle;
      AppCompatTextView tvAlertOtpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertOtpTitle == null) {
        break missingId;
      }

      id = R.id.tvAlertTimerDismissDesc;
      AppCompatTextView tvAlertTimerDismissDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTimerDismissDesc == null) {
        break missingId;
      }

      id = R.id.tvAlertTimerDismissTitle;
      AppCompatTextView tvAlertTimerDismissTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTimerDismissTitle == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      AppCompatTextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = R.id.tvFormError;
      AppCompatTextView tvFormError = ViewBindings.findChildViewById(rootView, id);
      if (tvFormError == null) {
        break missingId;
      }

      id = R.id.tvMobileError;
      AppCompatTextView tvMobileError = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileError == null) {
        break missingId;
      }

      id = R.id.tvNameError;
      AppCompatTextView tvNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvNameError == null) {
        break missingId;
      }

      id = R.id.tvOtpError;
      AppCompatTextView tvOtpError = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpError == null) {
        break missingId;
      }

      id = R.id.tvQidError;
      AppCompatTextView tvQidError = ViewBindings.findChildViewById(rootView, id);
      if (tvQidError == null) {
        break missingId;
      }

      id = R.id.viewLoginBackground;
      View viewLoginBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginBackground == null) {
        break missingId;
      }

      // rootView is cast again here for the private field, so the same object reaches the
      // constructor twice, once as rootView and once as clvBookingSlotPersonalRoot.
      return new FragmentSlotPersonalDetailBinding((ConstraintLayout) rootView, btnBack, btnSubmit,
          clvBookingSlotPersonalRoot, edtAlertOtp, edtFirstName, edtLastName, edtMobile, edtQid,
          flvAlertPopup, flvOtpPopup, flvTimerDismissPopup, gdlSlotSafeTop, imgMobile, imgQid,
          imgUserIcon, imvTimerLogo, lblBookingSlotPersonalTitle, lblBookingSlotTimer,
          lblEnterDetailTitle, llvAlertPopup, llvNameField, llvOtpPopup, llvSlotContainer,
          llvTimerDismissPopup, rlvFirstName, rlvLastName, rlvMobile, rlvQid, scrollView,
          tvAlertConfirm, tvAlertDismissOk, tvAlertNotice, tvAlertOtpCancel, tvAlertOtpConfirm,
          tvAlertOtpNotice, tvAlertOtpTitle, tvAlertTimerDismissDesc, tvAlertTimerDismissTitle,
          tvAlertTitle, tvFormError, tvMobileError, tvNameError, tvOtpError, tvQidError,
          viewLoginBackground);
    }
    // id holds the first unresolved id in lookup order. getResourceName returns the full
    // package:type/entry name, so if edtMobile were absent, the message would end with
    // id/edtMobile. The local String reuses the label's name, which Java allows because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so a caller never receives a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
