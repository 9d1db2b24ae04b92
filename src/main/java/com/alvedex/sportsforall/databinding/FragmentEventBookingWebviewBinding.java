/*
 * Binds the fragment_event_booking_webview layout, which pairs a WebView with the
 * LayoutBookingAppbarBinding toolbar also used by FragmentEventBookingSummaryBinding. bind wraps
 * the toolbar_layout view in that binding before looking up the WebView, then builds the object.
 * The root also serves as clBookingWebview.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class FragmentEventBookingWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBookingWebview;

  @NonNull
  public final LayoutBookingAppbarBinding toolbarLayout;

  @NonNull
  public final WebView webview;

  private FragmentEventBookingWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBookingWebview,
      @NonNull LayoutBookingAppbarBinding toolbarLayout, @NonNull WebView webview) {
    this.rootView = rootView;
    this.clBookingWebview = clBookingWebview;
    this.toolbarLayout = toolbarLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventBookingWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventBookingWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without being attached, then attached here only when
    // asked; passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_event_booking_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventBookingWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // This casts the root, so the layout must have a ConstraintLayout at its top or bind throws
      // ClassCastException.
      ConstraintLayout clBookingWebview = (ConstraintLayout) rootView;

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is bound before the webview lookup, so if both are absent, toolbar_layout is
      // the id that is reported.
      LayoutBookingAppbarBinding binding_toolbarLayout = LayoutBookingAppbarBinding.bind(toolbarLayout);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentEventBookingWebviewBinding((ConstraintLayout) rootView, clBookingWebview,
          binding_toolbarLayout, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
