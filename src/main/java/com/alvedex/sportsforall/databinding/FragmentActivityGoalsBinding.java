/*
 * Binds a layout holding an included app bar, a text entry field, a title, a label and two divider
 * views inside a ConstraintLayout root. inflate builds the tree from
 * R.layout.fragment_activity_goals and calls bind. bind searches the root's children by id in a
 * fixed order and returns a populated instance or throws naming the first absent view. The
 * included app bar is wrapped in its own LayoutAppBarGoalsBinding, so callers reach its children
 * through activityGoalsToolbar rather than through this class.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class FragmentActivityGoalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the typed binding of the included app bar rather than the raw view. bind creates it from
   * the view found under R.id.activityGoalsToolbar.
   */
  @NonNull
  public final LayoutAppBarGoalsBinding activityGoalsToolbar;

  @NonNull
  public final ConstraintLayout clActivityGoals;

  /**
   * Refers to the root itself, so clFragmentActivityGoals and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout clFragmentActivityGoals;

  @NonNull
  public final AppCompatEditText etActivityGoals;

  @NonNull
  public final TextView tvActivityGoalsLabel;

  @NonNull
  public final TextView tvActivityGoalsTitle;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  private FragmentActivityGoalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppBarGoalsBinding activityGoalsToolbar,
      @NonNull ConstraintLayout clActivityGoals,
      @NonNull ConstraintLayout clFragmentActivityGoals,
      @NonNull AppCompatEditText etActivityGoals, @NonNull TextView tvActivityGoalsLabel,
      @NonNull TextView tvActivityGoalsTitle, @NonNull View vDivider1, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.activityGoalsToolbar = activityGoalsToolbar;
    this.clActivityGoals = clActivityGoals;
    this.clFragmentActivityGoals = clFragmentActivityGoals;
    this.etActivityGoals = etActivityGoals;
    this.tvActivityGoalsLabel = tvActivityGoalsLabel;
    this.tvActivityGoalsTitle = tvActivityGoalsTitle;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is done by hand below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_activity_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityGoalsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activityGoalsToolbar;
      View activityGoalsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityGoalsToolbar == null) {
        break missingId;
      }
      // The nested bind runs before cl_activity_goals is searched, so a failure inside the toolbar
      // binding stops this method before any later lookup.
      LayoutAppBarGoalsBinding binding_activityGoalsToolbar = LayoutAppBarGoalsBinding.bind(activityGoalsToolbar);

      id = R.id.cl_activity_goals;
      ConstraintLayout clActivityGoals = ViewBindings.findChildViewById(rootView, id);
      if (clActivityGoals == null) {
        break missingId;
      }

      // The root needs no lookup and is cast instead. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the toolbar and cl_activity_goals were already found.
      ConstraintLayout clFragmentActivityGoals = (ConstraintLayout) rootView;

      id = R.id.et_activity_goals;
      AppCompatEditText etActivityGoals = ViewBindings.findChildViewById(rootView, id);
      if (etActivityGoals == null) {
        break missingId;
      }

      id = R.id.tv_activity_goals_label;
      TextView tvActivityGoalsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityGoalsLabel == null) {
        break missingId;
      }

      id = R.id.tv_activity_goals_title;
      TextView tvActivityGoalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityGoalsTitle == null) {
        break missingId;
      }

      // Both dividers are required plain Views, so removing either from the layout makes bind
      // throw.
      id = R.id.v_divider_1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.v_divider_2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The toolbar argument is the wrapped binding,
      // not the view that was found.
      return new FragmentActivityGoalsBinding((ConstraintLayout) rootView,
          binding_activityGoalsToolbar, clActivityGoals, clFragmentActivityGoals, etActivityGoals,
          tvActivityGoalsLabel, tvActivityGoalsTitle, vDivider1, vDivider2);
    }
    // id holds the failed lookup, so the message names the first missing view in declaration
    // order, for example com.alvedex.sportsforall:id/v_divider_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
