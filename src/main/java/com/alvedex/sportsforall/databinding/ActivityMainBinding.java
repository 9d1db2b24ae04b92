/*
 * Holds typed references to the views of the main screen layout, including a side menu that is
 * wrapped in its own binding. inflate builds the layout and passes its root to bind. bind looks up
 * each required view by id and throws naming the first one missing, so an instance is returned
 * only when all are present. The side menu view is handed to SideMenuBinding.bind before the
 * remaining lookups run.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.view.FragmentContainer;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainer fcMain;

  /**
   * Same object as the root returned by getRoot; bind fills it by a cast, not a lookup.
   */
  @NonNull
  public final FrameLayout flMainRoot;

  @NonNull
  public final FrameLayout flvStickyHeader;

  /**
   * A nested binding object rather than a View, built from the view found under id sideMenu.
   */
  @NonNull
  public final SideMenuBinding sideMenu;

  @NonNull
  public final TextView tvStickyHeader;

  @NonNull
  public final View viewMainAccessibilityBackButton;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainer fcMain,
      @NonNull FrameLayout flMainRoot, @NonNull FrameLayout flvStickyHeader,
      @NonNull SideMenuBinding sideMenu, @NonNull TextView tvStickyHeader,
      @NonNull View viewMainAccessibilityBackButton) {
    this.rootView = rootView;
    this.fcMain = fcMain;
    this.flMainRoot = flMainRoot;
    this.flvStickyHeader = flvStickyHeader;
    this.sideMenu = sideMenu;
    this.tvStickyHeader = tvStickyHeader;
    this.viewMainAccessibilityBackButton = viewMainAccessibilityBackButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned root as the layout's own view; attaching happens below
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.fcMain;
      FragmentContainer fcMain = ViewBindings.findChildViewById(rootView, id);
      if (fcMain == null) {
        break missingId;
      }

      FrameLayout flMainRoot = (FrameLayout) rootView;

      // Field names differ from ids here: flvStickyHeader is found under flv_sticky_header and
      // tvStickyHeader under tv_sticky_header.
      id = R.id.flv_sticky_header;
      FrameLayout flvStickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (flvStickyHeader == null) {
        break missingId;
      }

      id = R.id.sideMenu;
      View sideMenu = ViewBindings.findChildViewById(rootView, id);
      if (sideMenu == null) {
        break missingId;
      }
      // Anything SideMenuBinding.bind throws propagates from here, before tvStickyHeader and
      // viewMainAccessibilityBackButton are looked up.
      SideMenuBinding binding_sideMenu = SideMenuBinding.bind(sideMenu);

      id = R.id.tv_sticky_header;
      TextView tvStickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvStickyHeader == null) {
        break missingId;
      }

      id = R.id.viewMainAccessibilityBackButton;
      View viewMainAccessibilityBackButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMainAccessibilityBackButton == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, fcMain, flMainRoot, flvStickyHeader,
          binding_sideMenu, tvStickyHeader, viewMainAccessibilityBackButton);
    }
    // id still holds the lookup that failed, since each break follows its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
