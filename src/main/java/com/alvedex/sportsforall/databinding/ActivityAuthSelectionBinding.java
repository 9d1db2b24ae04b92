/*
 * Wraps the auth selection layout, a FrameLayout root holding one required container child, and
 * exposes both. Either inflate overload ends in bind, and callers with an already inflated view
 * can call bind directly. Bind throws a NullPointerException naming the absent id instead of
 * returning a partial binding.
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

public final class ActivityAuthSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAuthFragmentContainer;

  private ActivityAuthSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAuthFragmentContainer) {
    this.rootView = rootView;
    this.flAuthFragmentContainer = flAuthFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without adding the view. Attaching happens on the next lines, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_auth_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthSelectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.fl_auth_fragment_container;
      FrameLayout flAuthFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAuthFragmentContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root element itself to be a FrameLayout, otherwise a
      // ClassCastException is thrown here.
      return new ActivityAuthSelectionBinding((FrameLayout) rootView, flAuthFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
