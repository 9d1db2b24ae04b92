/*
 * Holds direct references to the required views of the calendar layout, so a screen can use them
 * without repeated lookups. There are twenty-one public fields, one of which is the root itself.
 * inflate inflates the layout and passes the root to bind, which checks twenty ids one at a time
 * in a fixed order and turns the toolbar and progress views into nested bindings. Only when every
 * check passes does bind call the private constructor. The first absent id ends the search and is
 * reported by name in a NullPointerException, so later ids are never checked.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class FragmentCalendarBinding implements ViewBinding {
  /**
   * Private copy of the root for getRoot; the public clFragmentCalendar field holds the same
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view: callers reach the toolbar's own views through it.
   */
  @NonNull
  public final LayoutAppBarBinding calendarToolbar;

  @NonNull
  public final ConstraintLayout clCalendarButtons;

  @NonNull
  public final LinearLayout clFragmentCalendar;

  @NonNull
  public final ConstraintLayout clFragmentCalendarContainer;

  /**
   * Declared as plain View, so whatever view class carries the divider id is accepted without a
   * cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flCalendarMonthRoot;

  /**
   * The five month labels are separate fields, each looked up by its own id; none of them may be
   * missing.
   */
  @NonNull
  public final AppCompatTextView lblCalendarMonth0;

  @NonNull
  public final AppCompatTextView lblCalendarMonth1;

  @NonNull
  public final AppCompatTextView lblCalendarMonth2;

  @NonNull
  public final AppCompatTextView lblCalendarMonth3;

  @NonNull
  public final AppCompatTextView lblCalendarMonth4;

  @NonNull
  public final ConstraintLayout llvCalendarRoot;

  @NonNull
  public final FrameLayout progressBar;

  /**
   * Like calendarToolbar, this is a nested binding that bind builds from the pv_container view.
   */
  @NonNull
  public final LayoutProgressView1Binding pvContainer;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final RecyclerView rvCalendarPlansEvents;

  @NonNull
  public final TextView tvButtonsText;

  @NonNull
  public final TextView tvCalendarToday;

  @NonNull
  public final TextView tvCalendarTomorrow;

  @NonNull
  public final TextView tvCalendarWeekend;

  @NonNull
  public final TextView tvEventCalendarTitle;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up argument
   * for null.
   */
  private FragmentCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAppBarBinding calendarToolbar,
      @NonNull ConstraintLayout clCalendarButtons, @NonNull LinearLayout clFragmentCalendar,
      @NonNull ConstraintLayout clFragmentCalendarContainer, @NonNull View divider,
      @NonNull FrameLayout flCalendarMonthRoot, @NonNull AppCompatTextView lblCalendarMonth0,
      @NonNull AppCompatTextView lblCalendarMonth1, @NonNull AppCompatTextView lblCalendarMonth2,
      @NonNull AppCompatTextView lblCalendarMonth3, @NonNull AppCompatTextView lblCalendarMonth4,
      @NonNull ConstraintLayout llvCalendarRoot, @NonNull FrameLayout progressBar,
      @NonNull LayoutProgressView1Binding pvContainer, @NonNull RecyclerView rvCalendar,
      @NonNull RecyclerView rvCalendarPlansEvents, @NonNull TextView tvButtonsText,
      @NonNull TextView tvCalendarToday, @NonNull TextView tvCalendarTomorrow,
      @NonNull TextView tvCalendarWeekend, @NonNull TextView tvEventCalendarTitle) {
    this.rootView = rootView;
    this.calendarToolbar = calendarToolbar;
    this.clCalendarButtons = clCalendarButtons;
    this.clFragmentCalendar = clFragmentCalendar;
    this.clFragmentCalendarContainer = clFragmentCalendarContainer;
    this.divider = divider;
    this.flCalendarMonthRoot = flCalendarMonthRoot;
    this.lblCalendarMonth0 = lblCalendarMonth0;
    this.lblCalendarMonth1 = lblCalendarMonth1;
    this.lblCalendarMonth2 = lblCalendarMonth2;
    this.lblCalendarMonth3 = lblCalendarMonth3;
    this.lblCalendarMonth4 = lblCalendarMonth4;
    this.llvCalendarRoot = llvCalendarRoot;
    this.progressBar = progressBar;
    this.pvContainer = pvContainer;
    this.rvCalendar = rvCalendar;
    this.rvCalendarPlansEvents = rvCalendarPlansEvents;
    this.tvButtonsText = tvButtonsText;
    this.tvCalendarToday = tvCalendarToday;
    this.tvCalendarTomorrow = tvCalendarTomorrow;
    this.tvCalendarWeekend = tvCalendarWeekend;
    this.tvEventCalendarTitle = tvEventCalendarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params while the view stays detached
    // until the addView below; attachToParent true needs a non-null parent for that call.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.calendarToolbar;
      View calendarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (calendarToolbar == null) {
        break missingId;
      }
      // The toolbar view is handed to LayoutAppBarBinding.bind at once, so anything thrown inside
      // that call comes before the later lookups run.
      LayoutAppBarBinding binding_calendarToolbar = LayoutAppBarBinding.bind(calendarToolbar);

      id = R.id.cl_calendar_buttons;
      ConstraintLayout clCalendarButtons = ViewBindings.findChildViewById(rootView, id);
      if (clCalendarButtons == null) {
        break missingId;
      }

      // The root is cast here, between lookups. If calendarToolbar or cl_calendar_buttons is
      // missing, the NullPointerException comes first; otherwise a root that is not a LinearLayout
      // throws ClassCastException at this line.
      LinearLayout clFragmentCalendar = (LinearLayout) rootView;

      id = R.id.cl_fragment_calendar_container;
      ConstraintLayout clFragmentCalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFragmentCalendarContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flCalendarMonthRoot;
      FrameLayout flCalendarMonthRoot = ViewBindings.findChildViewById(rootView, id);
      if (flCalendarMonthRoot == null) {
        break missingId;
      }

      id = R.id.lblCalendarMonth0;
      // The generic lookup is assigned to an AppCompatTextView variable, so a view with this id of
      // another class throws ClassCastException here rather than the missing-view error.
      AppCompatTextView lblCalendarMonth0 = ViewBindings.findChildViewById(rootView, id);
      if (lblCalendarMonth0 == null) {
        break missingId;
      }

      id = R.id.lblCalendarMonth1;
      AppCompatTextView lblCalendarMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (lblCalendarMonth1 == null) {
        break missingId;
      }

      id = R.id.lblCalendarMonth2;
      AppCompatTextView lblCalendarMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (lblCalendarMonth2 == null) {
        break missingId;
      }

      id = R.id.lblCalendarMonth3;
      AppCompatTextView lblCalendarMonth3 = ViewBindings.findChildViewById(rootView, id);
      if (lblCalendarMonth3 == null) {
        break missingId;
      }

      id = R.id.lblCalendarMonth4;
      AppCompatTextView lblCalendarMonth4 = ViewBindings.findChildViewById(rootView, id);
      if (lblCalendarMonth4 == null) {
        break missingId;
      }

      id = R.id.llvCalendarRoot;
      ConstraintLayout llvCalendarRoot = ViewBindings.findChildViewById(rootView, id);
      if (llvCalendarRoot == null) {
        break missingId;
      }

      // In this layout the progress_bar id is looked up as a FrameLayout, so the field is typed
      // FrameLayout.
      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pv_container;
      View pvContainer = ViewBindings.findChildViewById(rootView, id);
      if (pvContainer == null) {
        break missingId;
      }
      // Same pattern as the toolbar: the stored field is the nested binding for pv_container.
      LayoutProgressView1Binding binding_pvContainer = LayoutProgressView1Binding.bind(pvContainer);

      id = R.id.rvCalendar;
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.rvCalendarPlansEvents;
      RecyclerView rvCalendarPlansEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendarPlansEvents == null) {
        break missingId;
      }

      id = R.id.tv_buttons_text;
      TextView tvButtonsText = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonsText == null) {
        break missingId;
      }

      id = R.id.tv_calendar_today;
      TextView tvCalendarToday = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarToday == null) {
        break missingId;
      }

      id = R.id.tv_calendar_tomorrow;
      TextView tvCalendarTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarTomorrow == null) {
        break missingId;
      }

      id = R.id.tv_calendar_weekend;
      TextView tvCalendarWeekend = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarWeekend == null) {
        break missingId;
      }

      id = R.id.tv_event_calendar_title;
      TextView tvEventCalendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventCalendarTitle == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The root cast is repeated for the private
      // rootView, so both root references are the same object.
      return new FragmentCalendarBinding((LinearLayout) rootView, binding_calendarToolbar,
          clCalendarButtons, clFragmentCalendar, clFragmentCalendarContainer, divider,
          flCalendarMonthRoot, lblCalendarMonth0, lblCalendarMonth1, lblCalendarMonth2,
          lblCalendarMonth3, lblCalendarMonth4, llvCalendarRoot, progressBar, binding_pvContainer,
          rvCalendar, rvCalendarPlansEvents, tvButtonsText, tvCalendarToday, tvCalendarTomorrow,
          tvCalendarWeekend, tvEventCalendarTitle);
    }
    // Example: with every view present except tv_calendar_weekend, id still equals
    // R.id.tv_calendar_weekend here, and the message ends with a name of the form
    // package:id/tv_calendar_weekend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
