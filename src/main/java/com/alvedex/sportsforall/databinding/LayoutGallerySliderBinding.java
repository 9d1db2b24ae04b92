/*
 * Binds layout_gallery_slider's PhotoView and WebView to final fields through the same
 * inflate-then-bind path. inflate creates the view tree, and bind looks up both children under the
 * root. It returns a binding only if each is found, and otherwise throws with the missing id's
 * name.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class LayoutGallerySliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView pvGallery;

  @NonNull
  public final WebView wvGallery;

  private LayoutGallerySliderBinding(@NonNull LinearLayout rootView, @NonNull PhotoView pvGallery,
      @NonNull WebView wvGallery) {
    this.rootView = rootView;
    this.pvGallery = pvGallery;
    this.wvGallery = wvGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGallerySliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGallerySliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gallery_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGallerySliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for reporting: if both views are absent, pv_gallery is the one named in
      // the exception.
      id = R.id.pv_gallery;
      PhotoView pvGallery = ViewBindings.findChildViewById(rootView, id);
      if (pvGallery == null) {
        break missingId;
      }

      id = R.id.wv_gallery;
      WebView wvGallery = ViewBindings.findChildViewById(rootView, id);
      if (wvGallery == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups, so a root of another type fails
      // with ClassCastException only once both children were found.
      return new LayoutGallerySliderBinding((LinearLayout) rootView, pvGallery, wvGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
