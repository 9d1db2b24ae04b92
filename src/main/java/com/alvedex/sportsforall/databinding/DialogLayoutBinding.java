/*
 * Binds the dialog_layout, a FrameLayout root holding one included layout with the id
 * pv_container. bind finds that child and wraps it in a LayoutProgressView1Binding. Callers
 * therefore reach the included views through pvContainer instead of through a raw View.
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

public final class DialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding built from the pv_container view, not a View itself.
   */
  @NonNull
  public final LayoutProgressView1Binding pvContainer;

  private DialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutProgressView1Binding pvContainer) {
    this.rootView = rootView;
    this.pvContainer = pvContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the root is added below on request, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pv_container;
      // Looked up as a plain View because its typed wrapper comes from the nested bind call that
      // follows.
      View pvContainer = ViewBindings.findChildViewById(rootView, id);
      if (pvContainer == null) {
        break missingId;
      }
      // The included subtree is bound by its own class, so this binding holds no direct references
      // to the views inside it.
      LayoutProgressView1Binding binding_pvContainer = LayoutProgressView1Binding.bind(pvContainer);

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new DialogLayoutBinding((FrameLayout) rootView, binding_pvContainer);
    }
    // Only pv_container can be reported here, as it is the sole id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
