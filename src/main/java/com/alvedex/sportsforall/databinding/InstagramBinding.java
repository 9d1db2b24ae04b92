/*
 * Binds the Instagram feed layout, which holds a RecyclerView feed, an included app bar, a
 * background view and a bottom guideline. inflate creates the view and bind finds each child by
 * ID, wrapping the app bar in a nested LayoutAppBarBinding. The ConstraintLayout root is shared by
 * getRoot and clFragmentInstafeed. A missing child stops binding with a NullPointerException
 * naming it.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class InstagramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFragmentInstafeed;

  /**
   * A Guideline is still a view in the tree, so it must be present under this ID like any other
   * child.
   */
  @NonNull
  public final Guideline gdlSafeBottom;

  /**
   * A binding for the included app bar, not the bar's view, so its inner views are reached through
   * this object.
   */
  @NonNull
  public final LayoutAppBarBinding instafeedToolbar;

  @NonNull
  public final RecyclerView rvInstafeed;

  @NonNull
  public final View viewBackground;

  private InstagramBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFragmentInstafeed, @NonNull Guideline gdlSafeBottom,
      @NonNull LayoutAppBarBinding instafeedToolbar, @NonNull RecyclerView rvInstafeed,
      @NonNull View viewBackground) {
    this.rootView = rootView;
    this.clFragmentInstafeed = clFragmentInstafeed;
    this.gdlSafeBottom = gdlSafeBottom;
    this.instafeedToolbar = instafeedToolbar;
    this.rvInstafeed = rvInstafeed;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own root is returned; a non-null parent only provides
    // layout params, and attaching happens below if requested.
    View root = inflater.inflate(R.layout.instagram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstagramBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigned from the root by cast rather than by lookup, so it needs no null check and equals
      // getRoot's result.
      ConstraintLayout clFragmentInstafeed = (ConstraintLayout) rootView;

      id = R.id.gdlSafeBottom;
      Guideline gdlSafeBottom = ViewBindings.findChildViewById(rootView, id);
      if (gdlSafeBottom == null) {
        break missingId;
      }

      id = R.id.instafeedToolbar;
      // Found first as a plain View so that an absent app bar produces the standard missing-ID
      // message before the nested bind runs.
      View instafeedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (instafeedToolbar == null) {
        break missingId;
      }
      LayoutAppBarBinding binding_instafeedToolbar = LayoutAppBarBinding.bind(instafeedToolbar);

      id = R.id.rv_instafeed;
      RecyclerView rvInstafeed = ViewBindings.findChildViewById(rootView, id);
      if (rvInstafeed == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      return new InstagramBinding((ConstraintLayout) rootView, clFragmentInstafeed, gdlSafeBottom,
          binding_instafeedToolbar, rvInstafeed, viewBackground);
    }
    // The last ID set before a break names the missing view. For example, no rv_instafeed gives a
    // message ending in a name of the form package:id/rv_instafeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
