/*
 * Binds the views of the fragment_booking_payment layout to typed fields. inflate builds the view
 * tree and passes its root to bind, which resolves each required child by id in a fixed order and
 * either returns a filled binding or throws naming the first id not found. The root must be a
 * ConstraintLayout and is stored twice, as rootView and as llvPaymentRoot. The two Guideline
 * fields are looked up like any other child, so they must also exist as views in the layout.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class FragmentBookingPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnTermsBack;

  @NonNull
  public final Guideline gdlPaymentSafeBottom;

  @NonNull
  public final Guideline gdlPaymentSafeTop;

  @NonNull
  public final AppCompatTextView lblPaymentTitle;

  /**
   * Same object as rootView; bind fills it from the root by cast, not by id lookup.
   */
  @NonNull
  public final ConstraintLayout llvPaymentRoot;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final WebView webViewPayment;

  private FragmentBookingPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnTermsBack, @NonNull Guideline gdlPaymentSafeBottom,
      @NonNull Guideline gdlPaymentSafeTop, @NonNull AppCompatTextView lblPaymentTitle,
      @NonNull ConstraintLayout llvPaymentRoot, @NonNull View viewBackground,
      @NonNull WebView webViewPayment) {
    this.rootView = rootView;
    this.btnTermsBack = btnTermsBack;
    this.gdlPaymentSafeBottom = gdlPaymentSafeBottom;
    this.gdlPaymentSafeTop = gdlPaymentSafeTop;
    this.lblPaymentTitle = lblPaymentTitle;
    this.llvPaymentRoot = llvPaymentRoot;
    this.viewBackground = viewBackground;
    this.webViewPayment = webViewPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no parent-derived layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the branch below so that bind gets the layout's own root.
    // Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_booking_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingPaymentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.btnTermsBack;
      AppCompatImageView btnTermsBack = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsBack == null) {
        break missingId;
      }

      id = R.id.gdlPaymentSafeBottom;
      Guideline gdlPaymentSafeBottom = ViewBindings.findChildViewById(rootView, id);
      if (gdlPaymentSafeBottom == null) {
        break missingId;
      }

      id = R.id.gdlPaymentSafeTop;
      Guideline gdlPaymentSafeTop = ViewBindings.findChildViewById(rootView, id);
      if (gdlPaymentSafeTop == null) {
        break missingId;
      }

      id = R.id.lblPaymentTitle;
      AppCompatTextView lblPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblPaymentTitle == null) {
        break missingId;
      }

      // Cast rather than looked up because it is the root itself. A root of another type throws
      // ClassCastException here, after the first four lookups have already passed.
      ConstraintLayout llvPaymentRoot = (ConstraintLayout) rootView;

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.webViewPayment;
      WebView webViewPayment = ViewBindings.findChildViewById(rootView, id);
      if (webViewPayment == null) {
        break missingId;
      }

      return new FragmentBookingPaymentBinding((ConstraintLayout) rootView, btnTermsBack,
          gdlPaymentSafeBottom, gdlPaymentSafeTop, lblPaymentTitle, llvPaymentRoot, viewBackground,
          webViewPayment);
    }
    // getResourceName turns the stored id into its resource name for the message. For example, a
    // missing webViewPayment is reported by that name only after the five earlier lookups have all
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
