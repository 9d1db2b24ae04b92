/*
 * Binds the views of the fragment_booking_slots layout to typed fields. inflate builds the tree
 * and hands its root to bind, which looks up seventeen children by id one after another and builds
 * the binding only when all of them are found. The root must be a ConstraintLayout and is also
 * exposed as clvBookingSlotRoot. Lookup stops at the first absent id, whose resource name goes
 * into the thrown NullPointerException, so the message never names more than one missing view.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class FragmentBookingSlotsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ImageView calenderIcon;

  @NonNull
  public final ConstraintLayout clvBookingSlotRoot;

  @NonNull
  public final Guideline gdlSlotSafeTop;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final ConstraintLayout layoutDates;

  @NonNull
  public final ConstraintLayout layoutSlots;

  @NonNull
  public final AppCompatTextView lblBookingSlotTitle;

  @NonNull
  public final RelativeLayout rlvNoData;

  @NonNull
  public final RecyclerView rvAvailableSlots;

  @NonNull
  public final RecyclerView rvBookingDates;

  @NonNull
  public final AppCompatTextView tvAvailableSlots;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvSelectSlots;

  @NonNull
  public final AppCompatTextView tvSelectedDate;

  @NonNull
  public final AppCompatTextView tvShowingAvailableDateText;

  @NonNull
  public final AppCompatTextView tvStartEndDateRange;

  @NonNull
  public final View viewLoginBackground;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null before calling this.
   */
  private FragmentBookingSlotsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull ImageView calenderIcon,
      @NonNull ConstraintLayout clvBookingSlotRoot, @NonNull Guideline gdlSlotSafeTop,
      @NonNull ImageView imgNoData, @NonNull ConstraintLayout layoutDates,
      @NonNull ConstraintLayout layoutSlots, @NonNull AppCompatTextView lblBookingSlotTitle,
      @NonNull RelativeLayout rlvNoData, @NonNull RecyclerView rvAvailableSlots,
      @NonNull RecyclerView rvBookingDates, @NonNull AppCompatTextView tvAvailableSlots,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvSelectSlots,
      @NonNull AppCompatTextView tvSelectedDate, @NonNull AppCompatTextView tvShowingAvailableDateText,
      @NonNull AppCompatTextView tvStartEndDateRange, @NonNull View viewLoginBackground) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.calenderIcon = calenderIcon;
    this.clvBookingSlotRoot = clvBookingSlotRoot;
    this.gdlSlotSafeTop = gdlSlotSafeTop;
    this.imgNoData = imgNoData;
    this.layoutDates = layoutDates;
    this.layoutSlots = layoutSlots;
    this.lblBookingSlotTitle = lblBookingSlotTitle;
    this.rlvNoData = rlvNoData;
    this.rvAvailableSlots = rvAvailableSlots;
    this.rvBookingDates = rvBookingDates;
    this.tvAvailableSlots = tvAvailableSlots;
    this.tvNoData = tvNoData;
    this.tvSelectSlots = tvSelectSlots;
    this.tvSelectedDate = tvSelectedDate;
    this.tvShowingAvailableDateText = tvShowingAvailableDateText;
    this.tvStartEndDateRange = tvStartEndDateRange;
    this.viewLoginBackground = viewLoginBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives this layout's root. The
    // manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_booking_slots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingSlotsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.btnBack;
      // Each lookup's result is assigned straight to the declared widget type. A view with the
      // right id but a different class therefore throws ClassCastException instead of taking the
      // missing-id path.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.calenderIcon;
      ImageView calenderIcon = ViewBindings.findChildViewById(rootView, id);
      if (calenderIcon == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id, so the root has no lookup step and a
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout clvBookingSlotRoot = (ConstraintLayout) rootView;

      id = R.id.gdlSlotSafeTop;
      Guideline gdlSlotSafeTop = ViewBindings.findChildViewById(rootView, id);
      if (gdlSlotSafeTop == null) {
        break missingId;
      }

      id = R.id.imgNoData;
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.layoutDates;
      ConstraintLayout layoutDates = ViewBindings.findChildViewById(rootView, id);
      if (layoutDates == null) {
        break missingId;
      }

      id = R.id.layoutSlots;
      ConstraintLayout layoutSlots = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlots == null) {
        break missingId;
      }

      id = R.id.lblBookingSlotTitle;
      AppCompatTextView lblBookingSlotTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblBookingSlotTitle == null) {
        break missingId;
      }

      id = R.id.rlvNoData;
      RelativeLayout rlvNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlvNoData == null) {
        break missingId;
      }

      id = R.id.rvAvailableSlots;
      RecyclerView rvAvailableSlots = ViewBindings.findChildViewById(rootView, id);
      if (rvAvailableSlots == null) {
        break missingId;
      }

      id = R.id.rvBookingDates;
      RecyclerView rvBookingDates = ViewBindings.findChildViewById(rootView, id);
      if (rvBookingDates == null) {
        break missingId;
      }

      id = R.id.tvAvailableSlots;
      AppCompatTextView tvAvailableSlots = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableSlots == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvSelectSlots;
      AppCompatTextView tvSelectSlots = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSlots == null) {
        break missingId;
      }

      id = R.id.tvSelectedDate;
      AppCompatTextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      id = R.id.tvShowingAvailableDateText;
      AppCompatTextView tvShowingAvailableDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvShowingAvailableDateText == null) {
        break missingId;
      }

      id = R.id.tvStartEndDateRange;
      AppCompatTextView tvStartEndDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvStartEndDateRange == null) {
        break missingId;
      }

      id = R.id.viewLoginBackground;
      View viewLoginBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginBackground == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The arguments follow the constructor's
      // parameter order, and the root appears both as rootView and as clvBookingSlotRoot.
      return new FragmentBookingSlotsBinding((ConstraintLayout) rootView, btnBack, calenderIcon,
          clvBookingSlotRoot, gdlSlotSafeTop, imgNoData, layoutDates, layoutSlots,
          lblBookingSlotTitle, rlvNoData, rvAvailableSlots, rvBookingDates, tvAvailableSlots,
          tvNoData, tvSelectSlots, tvSelectedDate, tvShowingAvailableDateText, tvStartEndDateRange,
          viewLoginBackground);
    }
    // id still holds the last value assigned before the break. For example, when tvNoData is
    // absent the eleven earlier lookups have passed and id is R.id.tvNoData, whose resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
