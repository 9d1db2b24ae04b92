/*
 * Holds typed references to the views of the fragment_teams_booking_webview layout: the root
 * ConstraintLayout, an included toolbar wrapped in its own LayoutBookingAppbarBinding, and a
 * WebView. Both inflate overloads build the view tree and pass its root to bind. bind looks each
 * required view up by ID and either returns a complete binding or throws, naming the first ID it
 * could not find.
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

public final class FragmentTeamsBookingWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind fills this field by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout clBookingWebview;

  @NonNull
  public final LayoutBookingAppbarBinding toolbarLayout;

  @NonNull
  public final WebView webview;

  private FragmentTeamsBookingWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBookingWebview, @NonNull LayoutBookingAppbarBinding toolbarLayout,
      @NonNull WebView webview) {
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
  public static FragmentTeamsBookingWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamsBookingWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. attachToRoot
    // stays false, which keeps the returned view the layout's own root rather than the parent. The
    // addView below does the attaching instead.
    View root = inflater.inflate(R.layout.fragment_teams_booking_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamsBookingWebviewBinding bind(@NonNull View rootView) {
    // The labeled block is left at the first missing view so its ID can be reported.
    int id;
    missingId: {
      ConstraintLayout clBookingWebview = (ConstraintLayout) rootView;

      // The toolbar is checked before the WebView, so if both are absent the exception names
      // toolbar_layout.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The raw toolbar view is handed to LayoutBookingAppbarBinding.bind, and the field stores
      // that nested binding rather than the view itself.
      LayoutBookingAppbarBinding binding_toolbarLayout = LayoutBookingAppbarBinding.bind(toolbarLayout);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentTeamsBookingWebviewBinding((ConstraintLayout) rootView, clBookingWebview,
          binding_toolbarLayout, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
