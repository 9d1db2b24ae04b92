/*
 * Wraps the raw_ruler_height layout. inflate builds the tree, and bind uses the LinearLayout root
 * itself as clHeightRuler, then finds iv_height_ruler and tv_height_ruler beneath it. The holder
 * keeps the root twice, as rootView and clHeightRuler, plus the two children. Binding throws
 * rather than return a holder with a view missing.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class RawRulerHeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. It is not looked up by id, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout clHeightRuler;

  @NonNull
  public final ImageView ivHeightRuler;

  @NonNull
  public final TextView tvHeightRuler;

  private RawRulerHeightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clHeightRuler, @NonNull ImageView ivHeightRuler,
      @NonNull TextView tvHeightRuler) {
    this.rootView = rootView;
    this.clHeightRuler = clHeightRuler;
    this.ivHeightRuler = ivHeightRuler;
    this.tvHeightRuler = tvHeightRuler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawRulerHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawRulerHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource decides the view types, so a root that is not a LinearLayout makes the
    // casts in bind throw ClassCastException.
    View root = inflater.inflate(R.layout.raw_ruler_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawRulerHeightBinding bind(@NonNull View rootView) {
    LinearLayout clHeightRuler = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_height_ruler;
      // Searches beneath the root for iv_height_ruler. A null result jumps straight to the
      // exception with that id.
      ImageView ivHeightRuler = ViewBindings.findChildViewById(rootView, id);
      if (ivHeightRuler == null) {
        break missingId;
      }

      id = R.id.tv_height_ruler;
      TextView tvHeightRuler = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightRuler == null) {
        break missingId;
      }

      return new RawRulerHeightBinding((LinearLayout) rootView, clHeightRuler, ivHeightRuler,
          tvHeightRuler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
