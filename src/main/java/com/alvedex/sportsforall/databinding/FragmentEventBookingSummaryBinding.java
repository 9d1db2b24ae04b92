/*
 * Binds the fragment_event_booking_summary layout to typed fields: two LinearLayout containers, a
 * set of TextViews, a confirm Button and an included toolbar. bind checks thirteen lookups under
 * the root, wraps the toolbar's view in its own LayoutBookingAppbarBinding, and then calls the
 * private constructor; both inflate overloads route through bind. The root itself is exposed as
 * clBookingSummary, and the toolbar is the one field that holds a binding rather than a view.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class FragmentEventBookingSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root, not a child: bind casts the root for both this field and rootView.
   */
  @NonNull
  public final ConstraintLayout clBookingSummary;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final LinearLayout llAmountContainer;

  @NonNull
  public final LinearLayout llQuantityContainer;

  @NonNull
  public final TextView priceLbl;

  @NonNull
  public final TextView priceVal;

  @NonNull
  public final TextView quantityLbl;

  @NonNull
  public final TextView quantityVal;

  @NonNull
  public final TextView serviceChargeVal;

  @NonNull
  public final TextView termsLbl;

  @NonNull
  public final TextView ticketDesc;

  @NonNull
  public final TextView ticketNameValue;

  @NonNull
  public final TextView ticketTitleText;

  /**
   * A binding rather than a View, so callers reach the toolbar's widgets through its own fields;
   * it is built from the view with id toolbar_layout.
   */
  @NonNull
  public final LayoutBookingAppbarBinding toolbarLayout;

  /**
   * Only bind calls this, and only after every lookup has passed its null check.
   */
  private FragmentEventBookingSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBookingSummary, @NonNull Button confirmBtn,
      @NonNull LinearLayout llAmountContainer, @NonNull LinearLayout llQuantityContainer,
      @NonNull TextView priceLbl, @NonNull TextView priceVal, @NonNull TextView quantityLbl,
      @NonNull TextView quantityVal, @NonNull TextView serviceChargeVal, @NonNull TextView termsLbl,
      @NonNull TextView ticketDesc, @NonNull TextView ticketNameValue,
      @NonNull TextView ticketTitleText, @NonNull LayoutBookingAppbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.clBookingSummary = clBookingSummary;
    this.confirmBtn = confirmBtn;
    this.llAmountContainer = llAmountContainer;
    this.llQuantityContainer = llQuantityContainer;
    this.priceLbl = priceLbl;
    this.priceVal = priceVal;
    this.quantityLbl = quantityLbl;
    this.quantityVal = quantityVal;
    this.serviceChargeVal = serviceChargeVal;
    this.termsLbl = termsLbl;
    this.ticketDesc = ticketDesc;
    this.ticketNameValue = ticketNameValue;
    this.ticketTitleText = ticketTitleText;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventBookingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventBookingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but the layout root is returned, then attached here only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_event_booking_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventBookingSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before the first view is searched for.
      ConstraintLayout clBookingSummary = (ConstraintLayout) rootView;

      // Ids here use underscores while fields use camel case, and a missing view is reported by
      // its id name, so confirm_btn, not confirmBtn.
      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.ll_amount_container;
      LinearLayout llAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAmountContainer == null) {
        break missingId;
      }

      id = R.id.ll_quantity_container;
      LinearLayout llQuantityContainer = ViewBindings.findChildViewById(rootView, id);
      if (llQuantityContainer == null) {
        break missingId;
      }

      id = R.id.price_lbl;
      TextView priceLbl = ViewBindings.findChildViewById(rootView, id);
      if (priceLbl == null) {
        break missingId;
      }

      id = R.id.price_val;
      TextView priceVal = ViewBindings.findChildViewById(rootView, id);
      if (priceVal == null) {
        break missingId;
      }

      id = R.id.quantity_lbl;
      TextView quantityLbl = ViewBindings.findChildViewById(rootView, id);
      if (quantityLbl == null) {
        break missingId;
      }

      id = R.id.quantity_val;
      TextView quantityVal = ViewBindings.findChildViewById(rootView, id);
      if (quantityVal == null) {
        break missingId;
      }

      id = R.id.service_charge_val;
      TextView serviceChargeVal = ViewBindings.findChildViewById(rootView, id);
      if (serviceChargeVal == null) {
        break missingId;
      }

      id = R.id.terms_lbl;
      TextView termsLbl = ViewBindings.findChildViewById(rootView, id);
      if (termsLbl == null) {
        break missingId;
      }

      id = R.id.ticket_desc;
      TextView ticketDesc = ViewBindings.findChildViewById(rootView, id);
      if (ticketDesc == null) {
        break missingId;
      }

      id = R.id.ticket_name_value;
      TextView ticketNameValue = ViewBindings.findChildViewById(rootView, id);
      if (ticketNameValue == null) {
        break missingId;
      }

      id = R.id.ticket_title_text;
      TextView ticketTitleText = ViewBindings.findChildViewById(rootView, id);
      if (ticketTitleText == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Found as a plain View because the include is bound separately; this null check only proves
      // that the include's root exists.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Whatever this call throws propagates directly; this method's missing-id message covers
      // only toolbar_layout itself.
      LayoutBookingAppbarBinding binding_toolbarLayout = LayoutBookingAppbarBinding.bind(toolbarLayout);

      return new FragmentEventBookingSummaryBinding((ConstraintLayout) rootView, clBookingSummary,
          confirmBtn, llAmountContainer, llQuantityContainer, priceLbl, priceVal, quantityLbl,
          quantityVal, serviceChargeVal, termsLbl, ticketDesc, ticketNameValue, ticketTitleText,
          binding_toolbarLayout);
    }
    // For a missing toolbar, id is still R.id.toolbar_layout, so the message names the include
    // rather than a view inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
