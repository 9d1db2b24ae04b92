/*
 * Holds typed references to the views of the fragment_booking_summary layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which both end in bind, or passes a root it already inflated straight to bind. bind
 * looks up 21 required children by id in a fixed order. It then either builds the binding from all
 * of them or throws a NullPointerException naming the first id it could not find. Every field is
 * final and is set once in the private constructor, so an instance never changes after bind
 * returns it.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null once an instance exists.
 */
public final class FragmentBookingSummaryBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout and the value of getRoot. bind also stores the same
   * object in clvBookingSummaryRoot, so both fields refer to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final ConstraintLayout clvBookingSummaryRoot;

  @NonNull
  public final FrameLayout flvTimerDismissPopup;

  @NonNull
  public final Guideline gdlSlotSafeTop;

  @NonNull
  public final AppCompatImageView imvTimerLogo;

  @NonNull
  public final AppCompatTextView lblBookingSummaryTimer;

  @NonNull
  public final AppCompatTextView lblBookingSummaryTitle;

  @NonNull
  public final AppCompatTextView lblDateText;

  @NonNull
  public final AppCompatTextView lblDateTitle;

  @NonNull
  public final AppCompatTextView lblPriceText;

  @NonNull
  public final AppCompatTextView lblPriceTitle;

  @NonNull
  public final AppCompatTextView lblVenueText;

  @NonNull
  public final AppCompatTextView lblVenueTitle;

  @NonNull
  public final ConstraintLayout llvSlotContainer;

  @NonNull
  public final LinearLayout llvTimerDismissPopup;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvAlertDismissOk;

  @NonNull
  public final AppCompatTextView tvAlertTimerDismissDesc;

  @NonNull
  public final AppCompatTextView tvAlertTimerDismissTitle;

  @NonNull
  public final AppCompatTextView tvFormError;

  @NonNull
  public final View viewLoginBackground;

  /**
   * Only bind calls this, after it has checked every argument for null. The parameter order
   * matches the argument list in bind, so adding a view means changing the field, this signature
   * and that call together.
   */
  private FragmentBookingSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnConfirm,
      @NonNull ConstraintLayout clvBookingSummaryRoot, @NonNull FrameLayout flvTimerDismissPopup,
      @NonNull Guideline gdlSlotSafeTop, @NonNull AppCompatImageView imvTimerLogo,
      @NonNull AppCompatTextView lblBookingSummaryTimer,
      @NonNull AppCompatTextView lblBookingSummaryTitle, @NonNull AppCompatTextView lblDateText,
      @NonNull AppCompatTextView lblDateTitle, @NonNull AppCompatTextView lblPriceText,
      @NonNull AppCompatTextView lblPriceTitle, @NonNull AppCompatTextView lblVenueText,
      @NonNull AppCompatTextView lblVenueTitle, @NonNull ConstraintLayout llvSlotContainer,
      @NonNull LinearLayout llvTimerDismissPopup, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvAlertDismissOk,
      @NonNull AppCompatTextView tvAlertTimerDismissDesc,
      @NonNull AppCompatTextView tvAlertTimerDismissTitle, @NonNull AppCompatTextView tvFormError,
      @NonNull View viewLoginBackground) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.clvBookingSummaryRoot = clvBookingSummaryRoot;
    this.flvTimerDismissPopup = flvTimerDismissPopup;
    this.gdlSlotSafeTop = gdlSlotSafeTop;
    this.imvTimerLogo = imvTimerLogo;
    this.lblBookingSummaryTimer = lblBookingSummaryTimer;
    this.lblBookingSummaryTitle = lblBookingSummaryTitle;
    this.lblDateText = lblDateText;
    this.lblDateTitle = lblDateTitle;
    this.lblPriceText = lblPriceText;
    this.lblPriceTitle = lblPriceTitle;
    this.lblVenueText = lblVenueText;
    this.lblVenueTitle = lblVenueTitle;
    this.llvSlotContainer = llvSlotContainer;
    this.llvTimerDismissPopup = llvTimerDismissPopup;
    this.scrollView = scrollView;
    this.tvAlertDismissOk = tvAlertDismissOk;
    this.tvAlertTimerDismissDesc = tvAlertTimerDismissDesc;
    this.tvAlertTimerDismissTitle = tvAlertTimerDismissTitle;
    this.tvFormError = tvFormError;
    this.viewLoginBackground = viewLoginBackground;
  }

  /**
   * Returns the same instance that was handed to bind, not a copy or a child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentBookingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * to add the root.
   */
  @NonNull
  public static FragmentBookingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false, even when attaching, so the inflater only uses parent to build
    // layout params for the root. With true it would return parent instead of the layout root, and
    // bind needs the root itself; the root is added to parent explicitly below.
    View root = inflater.inflate(R.layout.fragment_booking_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // This throws if the layout lacks any required id, so a layout edit that drops or renames a
    // bound view fails here rather than later at use.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, for example one a fragment inflated itself. The
   * root must be a ConstraintLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentBookingSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // This is a labeled block. Every failed lookup breaks out of it, which skips the return and
    // reaches the throw after the block with id still set to the absent view. For example, if
    // btnBack is found but btnConfirm is not, id holds R.id.btnConfirm when control reaches the
    // throw.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the views beneath rootView, not rootView itself. The result is
      // cast to the declared type on assignment, so a view with this id but another class throws
      // ClassCastException rather than being treated as missing.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root is this view, so it is taken by a cast instead of a lookup and no id is recorded
      // for it.
      ConstraintLayout clvBookingSummaryRoot = (ConstraintLayout) rootView;

      id = R.id.flvTimerDismissPopup;
      FrameLayout flvTimerDismissPopup = ViewBindings.findChildViewById(rootView, id);
      if (flvTimerDismissPopup == null) {
        break missingId;
      }

      id = R.id.gdlSlotSafeTop;
      Guideline gdlSlotSafeTop = ViewBindings.findChildViewById(rootView, id);
      if (gdlSlotSafeTop == null) {
        break missingId;
      }

      id = R.id.imvTimerLogo;
      AppCompatImageView imvTimerLogo = ViewBindings.findChildViewById(rootView, id);
      if (imvTimerLogo == null) {
        break missingId;
      }

      id = R.id.lblBookingSummaryTimer;
      AppCompatTextView lblBookingSummaryTimer = ViewBindings.findChildViewById(rootView, id);
      if (lblBookingSummaryTimer == null) {
        break missingId;
      }

      id = R.id.lblBookingSummaryTitle;
      AppCompatTextView lblBookingSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblBookingSummaryTitle == null) {
        break missingId;
      }

      id = R.id.lblDateText;
      AppCompatTextView lblDateText = ViewBindings.findChildViewById(rootView, id);
      if (lblDateText == null) {
        break missingId;
      }

      id = R.id.lblDateTitle;
      AppCompatTextView lblDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblDateTitle == null) {
        break missingId;
      }

      id = R.id.lblPriceText;
      AppCompatTextView lblPriceText = ViewBindings.findChildViewById(rootView, id);
      if (lblPriceText == null) {
        break missingId;
      }

      id = R.id.lblPriceTitle;
      AppCompatTextView lblPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblPriceTitle == null) {
        break missingId;
      }

      id = R.id.lblVenueText;
      AppCompatTextView lblVenueText = ViewBindings.findChildViewById(rootView, id);
      if (lblVenueText == null) {
        break missingId;
      }

      id = R.id.lblVenueTitle;
      AppCompatTextView lblVenueTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblVenueTitle == null) {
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

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAlertDismissOk;
      AppCompatTextView tvAlertDismissOk = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDismissOk == null) {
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

      id = R.id.tvFormError;
      AppCompatTextView tvFormError = ViewBindings.findChildViewById(rootView, id);
      if (tvFormError == null) {
        break missingId;
      }

      id = R.id.viewLoginBackground;
      // Typed as plain View, so a widget of any class carrying this id is accepted.
      View viewLoginBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginBackground == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The root is passed twice, once as rootView and
      // once as clvBookingSummaryRoot.
      return new FragmentBookingSummaryBinding((ConstraintLayout) rootView, btnBack, btnConfirm,
          clvBookingSummaryRoot, flvTimerDismissPopup, gdlSlotSafeTop, imvTimerLogo,
          lblBookingSummaryTimer, lblBookingSummaryTitle, lblDateText, lblDateTitle, lblPriceText,
          lblPriceTitle, lblVenueText, lblVenueTitle, llvSlotContainer, llvTimerDismissPopup,
          scrollView, tvAlertDismissOk, tvAlertTimerDismissDesc, tvAlertTimerDismissTitle,
          tvFormError, viewLoginBackground);
    }
    // getResourceName expands the recorded id to a full name of the form package:id/entry, for
    // example ending in id/btnConfirm, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path; the exception is the only outcome when any required view
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
