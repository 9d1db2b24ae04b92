/*
 * Gives typed access to the views of the interactive events list screen, including the app bar,
 * title, empty-state message, pull-to-refresh list and progress container. bind only casts the
 * root and the private constructor looks every view up with findViewById, without any null check,
 * so a missing id leaves its field null. Three views are also exposed under a second name, each
 * alias pointing at the same object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alvedex.sportsforall.R;

/** Typed holder for the views of R.layout.fragment_interactive_list (the interactive events list). */
public final class FragmentInteractiveListBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  /**
   * The same object as rootView, under a public name.
   */
  @NonNull public final ConstraintLayout root;
  @NonNull public final Guideline guideline;
  @NonNull public final ImageView appBarImage;
  @NonNull public final ImageView backButton;
  @NonNull public final TextView titleText;
  /** The title under the name the language update reads. */
  @NonNull public final TextView titleLabel;
  @NonNull public final ImageView placeholderImage;
  @NonNull public final TextView noDataMessage;
  /** The empty message under the name the language update reads. */
  @NonNull public final TextView noDataText;
  @NonNull public final SwipeRefreshLayout swipeRefresh;
  @NonNull public final RecyclerView rvInteractiveList;
  /** The list under the name the event loader reads. */
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final FragmentContainerView modalProgressFragment;

  /**
   * findViewById also matches the root itself and searches all descendants, returning the first
   * view with each id.
   */
  private FragmentInteractiveListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.root = rootView;
    this.guideline = rootView.findViewById(R.id.guideline);
    this.appBarImage = rootView.findViewById(R.id.appBarImage);
    this.backButton = rootView.findViewById(R.id.backButton);
    this.titleText = rootView.findViewById(R.id.titleText);
    // Copying the field rather than looking up again keeps titleText and titleLabel the same view;
    // noDataText and recyclerView follow the same pattern.
    this.titleLabel = titleText;
    this.placeholderImage = rootView.findViewById(R.id.placeholderImage);
    this.noDataMessage = rootView.findViewById(R.id.noDataMessage);
    this.noDataText = noDataMessage;
    this.swipeRefresh = rootView.findViewById(R.id.swipeRefresh);
    this.rvInteractiveList = rootView.findViewById(R.id.rvInteractiveList);
    this.recyclerView = rvInteractiveList;
    this.modalProgressFragment = rootView.findViewById(R.id.modalProgressFragment);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInteractiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not parent, reaches bind; the cast
    // there fails with ClassCastException if that root is not a ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_interactive_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractiveListBinding bind(@NonNull View rootView) {
    return new FragmentInteractiveListBinding((ConstraintLayout) rootView);
  }
}
