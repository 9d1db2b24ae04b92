/*
 * Gives typed access to the back button and map container of the map screen's layout. inflate
 * builds the view tree and hands it to bind, which looks up both required children and either
 * wraps them with the root or throws, so a returned binding always holds both views.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

/** Typed holder for the views of R.layout.fragment_map_view. */
public final class FragmentMapViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FragmentContainerView map;

  private FragmentMapViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull FragmentContainerView map) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.map = map;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params; the root is added by
    // hand below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapViewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when only map is absent the exception names R.id.map
    // rather than the back button.
    int id = R.id.backButton;
    ImageView backButton = ViewBindings.findChildViewById(rootView, id);
    if (backButton != null) {
      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map != null) {
        return new FragmentMapViewBinding((ConstraintLayout) rootView, backButton, map);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
