/*
 * Gives typed access to the fragment_events_main_list layout, whose root is a FrameLayout holding
 * an icon, a list and a no-result container. inflate builds the tree and passes its root to bind,
 * which checks four child IDs in a fixed order and feeds them, with the root, to the private
 * constructor. A missing ID or a root of another type stops construction with an exception, so a
 * binding object always has every field set.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class FragmentEventsMainListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled by bind with the root itself, so it and getRoot refer to the same FrameLayout.
   */
  @NonNull
  public final FrameLayout clEventsMain;

  @NonNull
  public final ImageView myPlanIcon;

  @NonNull
  public final TextView noResultFound;

  @NonNull
  public final ConstraintLayout noResultFoundContainer;

  @NonNull
  public final RecyclerView rvEventMain;

  private FragmentEventsMainListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clEventsMain, @NonNull ImageView myPlanIcon,
      @NonNull TextView noResultFound, @NonNull ConstraintLayout noResultFoundContainer,
      @NonNull RecyclerView rvEventMain) {
    this.rootView = rootView;
    this.clEventsMain = clEventsMain;
    this.myPlanIcon = myPlanIcon;
    this.noResultFound = noResultFound;
    this.noResultFoundContainer = noResultFoundContainer;
    this.rvEventMain = rvEventMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; with attachToParent true it must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_events_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsMainListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a FrameLayout throws ClassCastException even
      // when all four child IDs exist.
      FrameLayout clEventsMain = (FrameLayout) rootView;

      id = R.id.my_plan_icon;
      ImageView myPlanIcon = ViewBindings.findChildViewById(rootView, id);
      if (myPlanIcon == null) {
        break missingId;
      }

      id = R.id.no_result_found;
      TextView noResultFound = ViewBindings.findChildViewById(rootView, id);
      if (noResultFound == null) {
        break missingId;
      }

      id = R.id.no_result_found_container;
      ConstraintLayout noResultFoundContainer = ViewBindings.findChildViewById(rootView, id);
      if (noResultFoundContainer == null) {
        break missingId;
      }

      id = R.id.rv_eventMain;
      RecyclerView rvEventMain = ViewBindings.findChildViewById(rootView, id);
      if (rvEventMain == null) {
        break missingId;
      }

      // Reached only when my_plan_icon, no_result_found, no_result_found_container and
      // rv_eventMain were all found.
      return new FragmentEventsMainListBinding((FrameLayout) rootView, clEventsMain, myPlanIcon,
          noResultFound, noResultFoundContainer, rvEventMain);
    }
    // For a missing rv_eventMain the message reads "Missing required view with ID:
    // com.alvedex.sportsforall:id/rv_eventMain".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
