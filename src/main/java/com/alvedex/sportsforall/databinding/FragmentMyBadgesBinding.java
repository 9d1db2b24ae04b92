/*
 * Binds the fragment_my_badges layout into typed references. inflate creates the tree; bind casts
 * the root, finds the toolbar, list and bottom bar by id, and wraps the toolbar in a nested
 * LayoutAppBarBinding. The root ConstraintLayout is exposed twice, through getRoot and as
 * clMyBadges. Lookups stop at the first missing view, whose id is named in the thrown
 * NullPointerException.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class FragmentMyBadgesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout clMyBadges;

  @NonNull
  public final LayoutAppBarBinding myBadgesToolbar;

  @NonNull
  public final RecyclerView rvMyBadges;

  @NonNull
  public final View vBottomBar;

  private FragmentMyBadgesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMyBadges, @NonNull LayoutAppBarBinding myBadgesToolbar,
      @NonNull RecyclerView rvMyBadges, @NonNull View vBottomBar) {
    this.rootView = rootView;
    this.clMyBadges = clMyBadges;
    this.myBadgesToolbar = myBadgesToolbar;
    this.rvMyBadges = rvMyBadges;
    this.vBottomBar = vBottomBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_badges, parent, false);
    // The parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBadgesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the root is taken by cast; a root that
      // is not a ConstraintLayout throws ClassCastException before any id is checked.
      ConstraintLayout clMyBadges = (ConstraintLayout) rootView;

      id = R.id.myBadgesToolbar;
      View myBadgesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myBadgesToolbar == null) {
        break missingId;
      }
      // The nested bind runs before rvMyBadges is looked up, so a failure inside the toolbar's
      // layout surfaces ahead of a missing list.
      LayoutAppBarBinding binding_myBadgesToolbar = LayoutAppBarBinding.bind(myBadgesToolbar);

      id = R.id.rvMyBadges;
      RecyclerView rvMyBadges = ViewBindings.findChildViewById(rootView, id);
      if (rvMyBadges == null) {
        break missingId;
      }

      id = R.id.vBottomBar;
      View vBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBar == null) {
        break missingId;
      }

      return new FragmentMyBadgesBinding((ConstraintLayout) rootView, clMyBadges,
          binding_myBadgesToolbar, rvMyBadges, vBottomBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
