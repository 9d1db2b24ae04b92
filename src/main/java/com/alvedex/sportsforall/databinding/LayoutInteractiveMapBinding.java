/*
 * Binds layout_interactive_map, combining direct child views with a nested binding for the view at
 * pv_container. bind treats the root as clInteractiveMap and finds the close image and web view.
 * It wraps the pv_container view with LayoutProgressView1Binding.bind, so callers reach that
 * layout's views through pvContainer.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class LayoutInteractiveMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInteractiveMap;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds a binding object, not a View; the view it wraps was found by id under this root.
   */
  @NonNull
  public final LayoutProgressView1Binding pvContainer;

  @NonNull
  public final WebView wvInteractive;

  private LayoutInteractiveMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInteractiveMap, @NonNull ImageView ivClose,
      @NonNull LayoutProgressView1Binding pvContainer, @NonNull WebView wvInteractive) {
    this.rootView = rootView;
    this.clInteractiveMap = clInteractiveMap;
    this.ivClose = ivClose;
    this.pvContainer = pvContainer;
    this.wvInteractive = wvInteractive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInteractiveMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInteractiveMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_interactive_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInteractiveMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout clInteractiveMap = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Fetched as a plain View because only its presence is checked here; its inner views are
      // resolved by the nested bind call.
      id = R.id.pv_container;
      View pvContainer = ViewBindings.findChildViewById(rootView, id);
      if (pvContainer == null) {
        break missingId;
      }
      // Runs before wv_interactive is checked, so if the nested bind throws, that happens before a
      // missing web view could be reported.
      LayoutProgressView1Binding binding_pvContainer = LayoutProgressView1Binding.bind(pvContainer);

      id = R.id.wv_interactive;
      WebView wvInteractive = ViewBindings.findChildViewById(rootView, id);
      if (wvInteractive == null) {
        break missingId;
      }

      return new LayoutInteractiveMapBinding((ConstraintLayout) rootView, clInteractiveMap, ivClose,
          binding_pvContainer, wvInteractive);
    }
    // The id is iv_close, pv_container or wv_interactive, whichever was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
