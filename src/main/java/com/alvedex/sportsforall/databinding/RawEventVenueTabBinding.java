/*
 * Wraps the raw_event_venue_tab layout. inflate builds the tree and passes its root to bind. bind
 * takes the root LinearLayout itself as mainWrapperCell and looks up menuItemIcon and menuItem_lbl
 * beneath it. The holder exposes those three views and the root, or binding throws if a child is
 * absent.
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

public final class RawEventVenueTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, since bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout mainWrapperCell;

  @NonNull
  public final ImageView menuItemIcon;

  @NonNull
  public final TextView menuItemLbl;

  private RawEventVenueTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainWrapperCell, @NonNull ImageView menuItemIcon,
      @NonNull TextView menuItemLbl) {
    this.rootView = rootView;
    this.mainWrapperCell = mainWrapperCell;
    this.menuItemIcon = menuItemIcon;
    this.menuItemLbl = menuItemLbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawEventVenueTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawEventVenueTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_event_venue_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawEventVenueTabBinding bind(@NonNull View rootView) {
    // The cast runs before the lookups, so a root that is not a LinearLayout fails with
    // ClassCastException even when both children exist.
    LinearLayout mainWrapperCell = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.menuItemIcon;
      ImageView menuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuItemIcon == null) {
        break missingId;
      }

      id = R.id.menuItem_lbl;
      TextView menuItemLbl = ViewBindings.findChildViewById(rootView, id);
      if (menuItemLbl == null) {
        break missingId;
      }

      return new RawEventVenueTabBinding((LinearLayout) rootView, mainWrapperCell, menuItemIcon,
          menuItemLbl);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. For
    // example, the name ends in id/menuItemIcon when the icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
