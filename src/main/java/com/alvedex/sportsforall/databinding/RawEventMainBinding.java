/*
 * Wraps the raw_event_main layout in a typed holder. inflate builds the view tree and hands its
 * root to bind. bind finds the bg_image, gt_arrow_en and name views beneath that root and stores
 * them beside it. Binding either yields a holder with every view present or throws.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class RawEventMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView gtArrowEn;

  @NonNull
  public final TextView name;

  /**
   * Private, so bind is the only way to create one, and each instance holds all views.
   */
  private RawEventMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImage,
      @NonNull ImageView gtArrowEn, @NonNull TextView name) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.gtArrowEn = gtArrowEn;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawEventMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawEventMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can derive the root's layout params, and attaching
    // happens below. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.raw_event_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawEventMainBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the view that was not found, so the
    // exception names the first missing view in lookup order.
    missingId: {
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.gt_arrow_en;
      ImageView gtArrowEn = ViewBindings.findChildViewById(rootView, id);
      if (gtArrowEn == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new RawEventMainBinding((ConstraintLayout) rootView, bgImage, gtArrowEn, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
