/*
 * Wraps the browse-workout layout in an object whose fields point at its required views, so
 * callers reach them without repeated lookups. Either inflate method inflates the layout and hands
 * the root to bind. bind finds each child by id, builds the nested toolbar binding, and only then
 * calls the private constructor. A missing child stops construction with a NullPointerException
 * naming that id.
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
import com.alvedex.sportsforall.widgets.LoadingView;

public final class FragmentBrowseWorkoutBinding implements ViewBinding {
  /**
   * Same object as clBrowseWorkout: bind passes the cast root twice, once for each.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBrowseWorkout;

  @NonNull
  public final LoadingView lvLayout;

  @NonNull
  public final RecyclerView rvBrowseWorkout;

  @NonNull
  public final LayoutAppBarBinding toolbarLayout;

  private FragmentBrowseWorkoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBrowseWorkout, @NonNull LoadingView lvLayout,
      @NonNull RecyclerView rvBrowseWorkout, @NonNull LayoutAppBarBinding toolbarLayout) {
    this.rootView = rootView;
    this.clBrowseWorkout = clBrowseWorkout;
    this.lvLayout = lvLayout;
    this.rvBrowseWorkout = rvBrowseWorkout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so parent only supplies layout params; attaching is done by hand
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_browse_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseWorkoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root itself is taken by cast, not by id lookup; a root of another class throws
      // ClassCastException here before any id is checked.
      ConstraintLayout clBrowseWorkout = (ConstraintLayout) rootView;

      id = R.id.lv_layout;
      LoadingView lvLayout = ViewBindings.findChildViewById(rootView, id);
      if (lvLayout == null) {
        break missingId;
      }

      id = R.id.rv_browse_workout;
      RecyclerView rvBrowseWorkout = ViewBindings.findChildViewById(rootView, id);
      if (rvBrowseWorkout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The field keeps the nested binding made from this view, not the raw view.
      LayoutAppBarBinding binding_toolbarLayout = LayoutAppBarBinding.bind(toolbarLayout);

      return new FragmentBrowseWorkoutBinding((ConstraintLayout) rootView, clBrowseWorkout,
          lvLayout, rvBrowseWorkout, binding_toolbarLayout);
    }
    // id still holds the last id tried. For example, if only rv_browse_workout is absent, the
    // message ends with a name of the form package:id/rv_browse_workout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
