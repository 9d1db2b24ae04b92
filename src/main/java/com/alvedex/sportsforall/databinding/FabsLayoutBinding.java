/*
 * Has the same shape as the binding for fab_layout, but for R.layout.fabs_layout. inflate creates
 * the tree, and bind finds fab_1 and fab_2 among the root's children. bind then returns an
 * instance holding them and the root, or throws naming the missing id.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class FabsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fab1;

  @NonNull
  public final ImageView fab2;

  /**
   * fabWrapper is the root frame itself, not a separate child, and is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout fabWrapper;

  private FabsLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView fab1,
      @NonNull ImageView fab2, @NonNull FrameLayout fabWrapper) {
    this.rootView = rootView;
    this.fab1 = fab1;
    this.fab2 = fab2;
    this.fabWrapper = fabWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FabsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FabsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent shape the root's layout params. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fabs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fab_1;
      ImageView fab1 = ViewBindings.findChildViewById(rootView, id);
      if (fab1 == null) {
        break missingId;
      }

      id = R.id.fab_2;
      ImageView fab2 = ViewBindings.findChildViewById(rootView, id);
      if (fab2 == null) {
        break missingId;
      }

      // The root is cast only after both images are found. A missing fab_1 or fab_2 is therefore
      // reported before any ClassCastException from a root of the wrong type.
      FrameLayout fabWrapper = (FrameLayout) rootView;

      return new FabsLayoutBinding((FrameLayout) rootView, fab1, fab2, fabWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
