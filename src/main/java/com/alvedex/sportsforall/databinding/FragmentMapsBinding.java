/*
 * Binds the fragment_maps layout: inflate builds the tree, and bind fetches the mapView container
 * and the toolbar view, then wraps the toolbar in its own LayoutAppBarBinding so its inner views
 * are reached through that nested object. The root must be a ConstraintLayout. A missing view ends
 * in a NullPointerException naming the first id not found, and no partial binding is returned.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class FragmentMapsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView mapView;

  /**
   * Holds a nested binding rather than a view, so the toolbar's own views are reached through this
   * object's fields.
   */
  @NonNull
  public final LayoutAppBarBinding toolbar;

  private FragmentMapsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView mapView, @NonNull LayoutAppBarBinding toolbar) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_maps, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.mapView;
      FragmentContainerView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs only after the toolbar view is found, and this method does not catch
      // any exception it throws.
      LayoutAppBarBinding binding_toolbar = LayoutAppBarBinding.bind(toolbar);

      return new FragmentMapsBinding((ConstraintLayout) rootView, mapView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
