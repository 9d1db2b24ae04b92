/*
 * Gives typed access to the views of the fragment_instafeed layout: a ConstraintLayout root, an
 * app bar held as a nested LayoutAppBarBinding, and a RecyclerView. Both inflate overloads end in
 * bind, which finds each required child by id and either builds the immutable holder or throws,
 * naming the first id it could not find.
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

public final class FragmentInstafeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. The layout root itself carries this id, so bind casts the root
   * instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout clFragmentInstafeed;

  @NonNull
  public final LayoutAppBarBinding instafeedToolbar;

  @NonNull
  public final RecyclerView rvInstafeed;

  private FragmentInstafeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFragmentInstafeed, @NonNull LayoutAppBarBinding instafeedToolbar,
      @NonNull RecyclerView rvInstafeed) {
    this.rootView = rootView;
    this.clFragmentInstafeed = clFragmentInstafeed;
    this.instafeedToolbar = instafeedToolbar;
    this.rvInstafeed = rvInstafeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstafeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstafeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent. Here parent only supplies layout parameters, and attaching is done by hand;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_instafeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstafeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the absent view, which
    // getResourceName turns into a readable name for the exception.
    missingId: {
      ConstraintLayout clFragmentInstafeed = (ConstraintLayout) rootView;

      id = R.id.instafeedToolbar;
      View instafeedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (instafeedToolbar == null) {
        break missingId;
      }
      // The found view is handed to LayoutAppBarBinding.bind and the result stored, so the app
      // bar's contents are reached through instafeedToolbar; any exception from that call
      // propagates unchanged.
      LayoutAppBarBinding binding_instafeedToolbar = LayoutAppBarBinding.bind(instafeedToolbar);

      id = R.id.rv_instafeed;
      RecyclerView rvInstafeed = ViewBindings.findChildViewById(rootView, id);
      if (rvInstafeed == null) {
        break missingId;
      }

      return new FragmentInstafeedBinding((ConstraintLayout) rootView, clFragmentInstafeed,
          binding_instafeedToolbar, rvInstafeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
