/*
 * A click listener for the profile screen whose kind picks the action. Kind 0 pops the back stack,
 * and kind 1 navigates to profile editing with updateProfile false. Any other kind opens the goal
 * update dialog.
 */
package app.interests;

import android.view.View;

import app.goal.GoalUpdateDialogFragment;
import com.alvedex.sportsforall.ui.profile.ProfileFragment;
import dialogs.DialogUtils;
import util.NullChecks;

public final class ProfileClickListener implements View.OnClickListener {
   public final ProfileFragment fragment;
   public final int kind;

   public ProfileClickListener(ProfileFragment fragment, int kind){
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int defaultValue;
      switch (this.kind) {
         case 0:
            defaultValue = ProfileFragment.DEFAULT_VALUE;
            NullChecks.requireNonNullParameter(this.fragment, "this$0");
             DialogUtils.findNavController(this.fragment).popBackStack();
            break;
         case 1:
            defaultValue = ProfileFragment.DEFAULT_VALUE;
            NullChecks.requireNonNullParameter(this.fragment, "this$0");
             DialogUtils.findNavController(this.fragment).navigate(new ActionProfileToEditProfile());
            break;
         default:
            defaultValue = ProfileFragment.DEFAULT_VALUE;
            NullChecks.requireNonNullParameter(this.fragment, "this$0");
             // The dialog opens only when scrollPosition is non-zero. Its value as text becomes
             // the dialog's initial text; for example, 3 gives "3".
             if ( this.fragment.scrollPosition != 0) {
                 GoalUpdateDialogFragment dialog = new GoalUpdateDialogFragment();
                 dialog.initialText =  String.valueOf( this.fragment.scrollPosition);
                 // Shown in the child fragment manager under the tag "GoalUpdate", so it is
                 // removed along with the profile fragment.
                 dialog.show(this.fragment.getChildFragmentManager(), "GoalUpdate");
              }
      }

   }
}
