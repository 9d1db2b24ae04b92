/*
 * Binds the seventeen required child views of this calendar layout to public fields; the root is
 * reachable only through getRoot. Both inflate methods inflate the layout and pass the root to
 * bind. bind looks up each id in alphabetical order of its name, stops at the first one absent,
 * and reports it by resource name in a NullPointerException. Only when all are found does it call
 * the private constructor. No field here is a nested binding, so every field is a view taken
 * straight from the layout.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alvedex.sportsforall.R;

public final class FragmentCalendarNewBinding implements ViewBinding {
  /**
   * Kept private with no matching public field; the root ConstraintLayout is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding holds only the container view, not any fragment placed in it.
   */
  @NonNull
  public final FragmentContainerView calendarWidgetContainer;

  @NonNull
  public final RecyclerView contentView;

  @NonNull
  public final View listPaddingView;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final FrameLayout modalLoadingLayout;

  @NonNull
  public final ViewPager2 monthSelector;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView progressBarContainer;

  /**
   * safeBottom and safeTop are ConstraintLayout Guidelines, but they are looked up like any other
   * view, so a layout without them fails bind.
   */
  @NonNull
  public final Guideline safeBottom;

  @NonNull
  public final Guideline safeTop;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView todayButton;

  @NonNull
  public final AppCompatTextView tomorrowButton;

  /**
   * Typed as plain View, so any view class under toolbar_background passes the lookup.
   */
  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final ConstraintLayout topButtonLayout;

  @NonNull
  public final AppCompatTextView viewEventsOnText;

  @NonNull
  public final AppCompatTextView weekendButton;

  private FragmentCalendarNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView calendarWidgetContainer, @NonNull RecyclerView contentView,
      @NonNull View listPaddingView, @NonNull ImageView menuButton,
      @NonNull FrameLayout modalLoadingLayout, @NonNull ViewPager2 monthSelector,
      @NonNull ProgressBar progressBar, @NonNull CardView progressBarContainer,
      @NonNull Guideline safeBottom, @NonNull Guideline safeTop,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView todayButton,
      @NonNull AppCompatTextView tomorrowButton, @NonNull View toolbarBackground,
      @NonNull ConstraintLayout topButtonLayout, @NonNull AppCompatTextView viewEventsOnText,
      @NonNull AppCompatTextView weekendButton) {
    this.rootView = rootView;
    this.calendarWidgetContainer = calendarWidgetContainer;
    this.contentView = contentView;
    this.listPaddingView = listPaddingView;
    this.menuButton = menuButton;
    this.modalLoadingLayout = modalLoadingLayout;
    this.monthSelector = monthSelector;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.safeBottom = safeBottom;
    this.safeTop = safeTop;
    this.titleText = titleText;
    this.todayButton = todayButton;
    this.tomorrowButton = tomorrowButton;
    this.toolbarBackground = toolbarBackground;
    this.topButtonLayout = topButtonLayout;
    this.viewEventsOnText = viewEventsOnText;
    this.weekendButton = weekendButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached by the addView call below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_calendar_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.calendar_widget_container;
      FragmentContainerView calendarWidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarWidgetContainer == null) {
        break missingId;
      }

      id = R.id.content_view;
      RecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.list_padding_view;
      View listPaddingView = ViewBindings.findChildViewById(rootView, id);
      if (listPaddingView == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.modal_loading_layout;
      FrameLayout modalLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (modalLoadingLayout == null) {
        break missingId;
      }

      id = R.id.month_selector;
      // The lookup's result type comes from the variable, so a month_selector view that is not a
      // ViewPager2 throws ClassCastException here.
      ViewPager2 monthSelector = ViewBindings.findChildViewById(rootView, id);
      if (monthSelector == null) {
        break missingId;
      }

      // In this layout progress_bar must be a ProgressBar, and progress_bar_container, checked
      // next, must be a CardView.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      CardView progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.safe_bottom;
      Guideline safeBottom = ViewBindings.findChildViewById(rootView, id);
      if (safeBottom == null) {
        break missingId;
      }

      id = R.id.safe_top;
      Guideline safeTop = ViewBindings.findChildViewById(rootView, id);
      if (safeTop == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.today_button;
      AppCompatTextView todayButton = ViewBindings.findChildViewById(rootView, id);
      if (todayButton == null) {
        break missingId;
      }

      id = R.id.tomorrow_button;
      AppCompatTextView tomorrowButton = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowButton == null) {
        break missingId;
      }

      id = R.id.toolbar_background;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.top_button_layout;
      ConstraintLayout topButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (topButtonLayout == null) {
        break missingId;
      }

      id = R.id.view_events_on_text;
      AppCompatTextView viewEventsOnText = ViewBindings.findChildViewById(rootView, id);
      if (viewEventsOnText == null) {
        break missingId;
      }

      id = R.id.weekend_button;
      AppCompatTextView weekendButton = ViewBindings.findChildViewById(rootView, id);
      if (weekendButton == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The root is cast here, so a
      // root that is not a ConstraintLayout throws ClassCastException only after every child was
      // found.
      return new FragmentCalendarNewBinding((ConstraintLayout) rootView, calendarWidgetContainer,
          contentView, listPaddingView, menuButton, modalLoadingLayout, monthSelector, progressBar,
          progressBarContainer, safeBottom, safeTop, titleText, todayButton, tomorrowButton,
          toolbarBackground, topButtonLayout, viewEventsOnText, weekendButton);
    }
    // Example: if only weekend_button is absent, every earlier lookup succeeds and the message
    // ends with a name of the form package:id/weekend_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
