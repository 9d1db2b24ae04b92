/*
 * Handles two edit profile clicks, chosen by kind. Kind 0 opens a choice dialog with camera and
 * gallery buttons, whose answer goes to InsetsOrPermissionCallback kind 1. Any other kind leaves
 * the screen by popping the navigation back stack.
 */
package app.activitylevel;

import android.view.View;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.profile.editProfile.EditProfileFragment;

import dialogs.DialogUtils;

import app.challenge.TaggedFunction;

import core.ResourceText;

import util.NullChecks;

public final class PhotoOrBackClickListener implements View.OnClickListener {
  public final int kind;
  public final EditProfileFragment fragment;

  public PhotoOrBackClickListener(EditProfileFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    int kind = this.kind;
    EditProfileFragment fragment = this.fragment;
    switch(kind) {
      case 0:
        NullChecks.requireNonNullParameter(fragment, "this$0");
        DialogUtils.showChoiceDialog(fragment, null, new ResourceText(R.string.media_picker_dialog_title), new ResourceText(R.string.btn_camera), new ResourceText(R.string.btn_gallery), new InsetsOrPermissionCallback(fragment, 1), new TaggedFunction(10), 1);
        return;
      default:
        NullChecks.requireNonNullParameter(fragment, "this$0");
        // popBackStack returns false when there is nothing to pop; the result is not used.
        DialogUtils.findNavController(fragment).popBackStack();
        return;
    }

  }
}
