/*
 * Runs when an activity level is chosen. It puts the label in the edit profile's titleView, stores
 * the level in EditProfileFragment.activityLevel, and then calls j0 on the selector dialog that
 * holds this callback.
 */
package app.activitylevel;

import com.alvedex.sportsforall.ui.profile.editProfile.EditProfileFragment;

import app.binding.ItemDetailBinding;

import base.BaseDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import util.NullChecks;

public final class ActivityLevelSelectedCallback implements Function2 {
  public final ItemDetailBinding binding;
  public final EditProfileFragment fragment;
  public final ActivityLevelFragment levelFragment;

  public ActivityLevelSelectedCallback(ItemDetailBinding binding, EditProfileFragment fragment, ActivityLevelFragment levelFragment) {
    this.binding = binding;
    this.fragment = fragment;
    this.levelFragment = levelFragment;
  }

  @Override
  public final Object invoke(Object it, Object label) {
    // The first argument is unboxed to int, so a null or non-Integer level throws before any field
    // changes.
    int level = (Integer) it;
    String labelText = (String) label;
    ItemDetailBinding binding = this.binding;
    NullChecks.requireNonNullParameter(binding, "$this_apply");
    EditProfileFragment fragment = this.fragment;
    NullChecks.requireNonNullParameter(fragment, "this$0");
    BaseDialogFragment levelFragment = this.levelFragment;
    NullChecks.requireNonNullParameter(levelFragment, "$this_apply$1");
    NullChecks.requireNonNullParameter(labelText, "label");
    binding.titleView.setText(labelText);
    // The stored level is the one the next selector opens with, and the one the save step sends as
    // text.
    fragment.activityLevel = level;
    levelFragment.j0();
    return Unit.INSTANCE;
  }
}
