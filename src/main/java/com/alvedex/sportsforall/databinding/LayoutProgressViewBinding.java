/*
 * Gives typed access to the loading layout: a FrameLayout root wrapping an included progress view.
 * bind resolves the pv_container child and binds it through LayoutProgressView1Binding, so callers
 * reach the icon and progress bar via pvContainer.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class LayoutProgressViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final LayoutProgressView1Binding pvContainer;

  private LayoutProgressViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLoading, @NonNull LayoutProgressView1Binding pvContainer) {
    this.rootView = rootView;
    this.flLoading = flLoading;
    this.pvContainer = pvContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is added to parent only when attachToParent is true; otherwise parent just
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as both getRoot and flLoading; the cast throws ClassCastException for any
      // root other than a FrameLayout.
      FrameLayout flLoading = (FrameLayout) rootView;

      id = R.id.pv_container;
      View pvContainer = ViewBindings.findChildViewById(rootView, id);
      if (pvContainer == null) {
        break missingId;
      }
      // The nested bind runs its own checks on the included view, and throws its own exception if
      // iv_app_progress or pb_app_progress is missing, before this binding is built.
      LayoutProgressView1Binding binding_pvContainer = LayoutProgressView1Binding.bind(pvContainer);

      return new LayoutProgressViewBinding((FrameLayout) rootView, flLoading, binding_pvContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
