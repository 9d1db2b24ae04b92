/*
 * Binds the views of the fragment_event_booking layout to typed fields, so callers reach each
 * widget without their own findViewById calls. Both inflate overloads end in bind, which looks up
 * every required child under the root, hands them to the private constructor, and throws if any is
 * absent. bind can also be called on its own, on a view that already holds this layout. Every
 * field is final and set once by the constructor, and the root also serves as
 * clvEventBookingSlotRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class FragmentEventBookingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ImageView calenderIcon;

  /**
   * This is the root itself, not a child: bind casts the root view for both this field and
   * rootView, so the two fields hold one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clvEventBookingSlotRoot;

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
  public final RecyclerView rvBookingDates;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final NestedScrollView scrollLay;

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
   * Private, so bind is the only caller, and it passes each argument only after that argument's
   * null check.
   */
  private FragmentEventBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull ImageView calenderIcon,
      @NonNull ConstraintLayout clvEventBookingSlotRoot, @NonNull Guideline gdlSlotSafeTop,
      @NonNull ImageView imgNoData, @NonNull ConstraintLayout layoutDates,
      @NonNull ConstraintLayout layoutSlots, @NonNull AppCompatTextView lblBookingSlotTitle,
      @NonNull RelativeLayout rlvNoData, @NonNull RecyclerView rvBookingDates,
      @NonNull RecyclerView rvTickets, @NonNull NestedScrollView scrollLay,
      @NonNull AppCompatTextView tvAvailableSlots, @NonNull AppCompatTextView tvNoData,
      @NonNull AppCompatTextView tvSelectSlots, @NonNull AppCompatTextView tvSelectedDate,
      @NonNull AppCompatTextView tvShowingAvailableDateText,
      @NonNull AppCompatTextView tvStartEndDateRange, @NonNull View viewLoginBackground) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.calenderIcon = calenderIcon;
    this.clvEventBookingSlotRoot = clvEventBookingSlotRoot;
    this.gdlSlotSafeTop = gdlSlotSafeTop;
    this.imgNoData = imgNoData;
    this.layoutDates = layoutDates;
    this.layoutSlots = layoutSlots;
    this.lblBookingSlotTitle = lblBookingSlotTitle;
    this.rlvNoData = rlvNoData;
    this.rvBookingDates = rvBookingDates;
    this.rvTickets = rvTickets;
    this.scrollLay = scrollLay;
    this.tvAvailableSlots = tvAvailableSlots;
    this.tvNoData = tvNoData;
    this.tvSelectSlots = tvSelectSlots;
    this.tvSelectedDate = tvSelectedDate;
    this.tvShowingAvailableDateText = tvShowingAvailableDateText;
    this.tvStartEndDateRange = tvStartEndDateRange;
    this.viewLoginBackground = viewLoginBackground;
  }

  /**
   * Returns the same root that bind received, so it matches clvEventBookingSlotRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentEventBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build the root's layout params
    // while still returning this layout's root. With true it would return parent instead, and bind
    // would receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_event_booking, parent, false);
    // Adding the view here gives the same end state as attaching during inflation. Passing
    // attachToParent as true with a null parent throws NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventBookingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every lookup breaks out of this block on null, so control reaches the throw below only with
    // id set to the first missing view, and reaching the return means all were found.
    missingId: {
      // Lookups run in field order, so if both btnBack and tvNoData were absent, only btnBack
      // would be reported.
      id = R.id.btnBack;
      // findChildViewById searches beneath the root and returns null when no descendant has this
      // id. A view with this id but a different type fails with ClassCastException on assignment
      // rather than giving null.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.calenderIcon;
      ImageView calenderIcon = ViewBindings.findChildViewById(rootView, id);
      if (calenderIcon == null) {
        break missingId;
      }

      // Nothing is looked up here: the root itself is cast, so bind needs a ConstraintLayout root
      // and throws ClassCastException for any other type before the later lookups run.
      ConstraintLayout clvEventBookingSlotRoot = (ConstraintLayout) rootView;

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

      id = R.id.rvBookingDates;
      RecyclerView rvBookingDates = ViewBindings.findChildViewById(rootView, id);
      if (rvBookingDates == null) {
        break missingId;
      }

      id = R.id.rvTickets;
      RecyclerView rvTickets = ViewBindings.findChildViewById(rootView, id);
      if (rvTickets == null) {
        break missingId;
      }

      id = R.id.scrollLay;
      NestedScrollView scrollLay = ViewBindings.findChildViewById(rootView, id);
      if (scrollLay == null) {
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

      // Typed only as View, so any view with this id is accepted.
      id = R.id.viewLoginBackground;
      View viewLoginBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginBackground == null) {
        break missingId;
      }

      // The root is cast again rather than reusing clvEventBookingSlotRoot, but both casts give
      // the same object.
      return new FragmentEventBookingBinding((ConstraintLayout) rootView, btnBack, calenderIcon,
          clvEventBookingSlotRoot, gdlSlotSafeTop, imgNoData, layoutDates, layoutSlots,
          lblBookingSlotTitle, rlvNoData, rvBookingDates, rvTickets, scrollLay, tvAvailableSlots,
          tvNoData, tvSelectSlots, tvSelectedDate, tvShowingAvailableDateText, tvStartEndDateRange,
          viewLoginBackground);
    }
    // getResourceName turns the numeric id into its full resource name, so for a missing
    // calenderIcon the message ends in id/calenderIcon instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at inflate or bind time, rather than later when the missing field would
    // first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
