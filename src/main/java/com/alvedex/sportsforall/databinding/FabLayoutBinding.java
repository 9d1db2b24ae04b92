/*
 * Holds typed references to a layout made of a root frame and two image children. inflate builds
 * the tree from R.layout.fab_layout and calls bind. bind looks up both images by id and either
 * returns a complete instance or throws naming the first one missing.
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

public final class FabLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * FABWrapper is the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout FABWrapper;

  @NonNull
  public final ImageView fab1;

  @NonNull
  public final ImageView fab2;

  private FabLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout FABWrapper,
      @NonNull ImageView fab1, @NonNull ImageView fab2) {
    this.rootView = rootView;
    this.FABWrapper = FABWrapper;
    this.fab1 = fab1;
    this.fab2 = fab2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the view is added at most once. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabLayoutBinding bind(@NonNull View rootView) {
    // The cast comes before the lookups, so a root that is not a FrameLayout fails with
    // ClassCastException even when both images are present.
    FrameLayout FABWrapper = (FrameLayout) rootView;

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

      return new FabLayoutBinding((FrameLayout) rootView, FABWrapper, fab1, fab2);
    }
    // id holds whichever lookup failed, so the message names it, for example
    // com.alvedex.sportsforall:id/fab_2 when only that image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
