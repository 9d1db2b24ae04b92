/*
 * Binds one labelled value row: an icon, a label, a value and a unit, inside a ConstraintLayout
 * root that is also exposed as distanceConstraintLayout. Other bindings reuse this class by
 * calling bind on each row container they find. Because lookups search only beneath the given
 * root, several rows with identical child IDs can share one screen, each binding its own subtree.
 * inflate builds a standalone row from R.layout.layout_dashboard_details_values and passes it to
 * bind.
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

public final class LayoutDashboardDetailsValuesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind takes it from the root cast.
   */
  @NonNull
  public final ConstraintLayout distanceConstraintLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  private LayoutDashboardDetailsValuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout distanceConstraintLayout, @NonNull ImageView ivIcon,
      @NonNull TextView tvLabel, @NonNull TextView tvUnit, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.distanceConstraintLayout = distanceConstraintLayout;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardDetailsValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardDetailsValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dashboard_details_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardDetailsValuesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a container that is not a ConstraintLayout throws
      // ClassCastException before its children are checked.
      ConstraintLayout distanceConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      // Searches only within this row's subtree, so a parent binding's other rows with the same ID
      // are not matched.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // All four children were found; the root fills both the rootView slot and
      // distanceConstraintLayout.
      return new LayoutDashboardDetailsValuesBinding((ConstraintLayout) rootView,
          distanceConstraintLayout, ivIcon, tvLabel, tvUnit, tvValue);
    }
    // For a row bound from a parent binding, this names the missing child ID such as tv_unit, not
    // the container's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
