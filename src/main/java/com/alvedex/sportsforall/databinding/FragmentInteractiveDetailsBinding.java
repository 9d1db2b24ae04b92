/*
 * Binds the fragment_interactive_details layout into one holder: an app bar wrapped in
 * LayoutAppBarBinding, an ImageView, a FragmentContainerView, a RecyclerView and a TextView, all
 * under a ConstraintLayout root. inflate creates the view tree and hands it to bind. bind resolves
 * the children by id in a fixed order and constructs the instance only when each one is present.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class FragmentInteractiveDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAppBarBinding appbar;

  /**
   * Alias of rootView. The root layout carries this id, so bind takes it from a cast instead of a
   * search.
   */
  @NonNull
  public final ConstraintLayout clFragmentInteractiveMap;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final FragmentContainerView mvInteractiveMap;

  @NonNull
  public final RecyclerView rvInteractiveMap;

  @NonNull
  public final TextView tvNoEventsFound;

  private FragmentInteractiveDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppBarBinding appbar, @NonNull ConstraintLayout clFragmentInteractiveMap,
      @NonNull ImageView ivBanner, @NonNull FragmentContainerView mvInteractiveMap,
      @NonNull RecyclerView rvInteractiveMap, @NonNull TextView tvNoEventsFound) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clFragmentInteractiveMap = clFragmentInteractiveMap;
    this.ivBanner = ivBanner;
    this.mvInteractiveMap = mvInteractiveMap;
    this.rvInteractiveMap = rvInteractiveMap;
    this.tvNoEventsFound = tvNoEventsFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout attributes have no container to produce
   * LayoutParams from, and the view stays detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static FragmentInteractiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_interactive_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractiveDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The app bar is looked up first, so if both it and the banner are missing, the exception
      // names appbar.
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppBarBinding binding_appbar = LayoutAppBarBinding.bind(appbar);

      // A root that is not a ConstraintLayout fails here with ClassCastException rather than with
      // the missing-id exception.
      ConstraintLayout clFragmentInteractiveMap = (ConstraintLayout) rootView;

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.mv_interactive_map;
      // findChildViewById is generic, so its result is assigned straight to FragmentContainerView.
      // A view of another type under this id throws ClassCastException at this assignment.
      FragmentContainerView mvInteractiveMap = ViewBindings.findChildViewById(rootView, id);
      if (mvInteractiveMap == null) {
        break missingId;
      }

      id = R.id.rv_interactive_map;
      RecyclerView rvInteractiveMap = ViewBindings.findChildViewById(rootView, id);
      if (rvInteractiveMap == null) {
        break missingId;
      }

      id = R.id.tv_no_events_found;
      TextView tvNoEventsFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEventsFound == null) {
        break missingId;
      }

      return new FragmentInteractiveDetailsBinding((ConstraintLayout) rootView, binding_appbar,
          clFragmentInteractiveMap, ivBanner, mvInteractiveMap, rvInteractiveMap, tvNoEventsFound);
    }
    // Example: if rv_interactive_map is absent, appbar, iv_banner and mv_interactive_map have
    // already been found. id still holds R.id.rv_interactive_map, and the message ends in
    // id/rv_interactive_map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
