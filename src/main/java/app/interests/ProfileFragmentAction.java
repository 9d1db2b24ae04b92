/*
 * A callback for the profile screen. Kind 0 calls j0 on the selection model, shows modal progress
 * on the MainActivity and starts ProfileLoadJob once the fragment is started. Any other kind
 * passes the selection model's p0 the manager from p() and the tag
 * "UserInterestBottomSheetFragment".
 */
package app.interests;

import androidx.fragment.app.FragmentManager;

import com.alvedex.sportsforall.MainActivity;
import com.alvedex.sportsforall.ui.profile.ProfileFragment;
import kotlin.Unit;
import scopes.LifecycleScopes;
import functions.Callback;
import util.NullChecks;

public final class ProfileFragmentAction implements Callback {
   public final ProfileFragment fragment;
   public final int kind;

   public ProfileFragmentAction(ProfileFragment fragment, int kind){
         this.kind = kind;
         this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
             ProfileFragment profileFragment = this.fragment;
             int defaultValue = ProfileFragment.DEFAULT_VALUE;
            NullChecks.requireNonNullParameter(profileFragment, "this$0");
             profileFragment.selectionModel.j0();
             // The cast fails with a ClassCastException if the host activity is not a
             // MainActivity.
             MainActivity activity = (MainActivity) profileFragment.requireActivity();
             // Progress is shown before the reload job is handed over, and the job receives this
             // activity.
             activity.showModalProgress();
              // launchWhenStarted holds the job back until the fragment is at least started.
              LifecycleScopes.getLifecycleScope(profileFragment).launchWhenStarted((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> new ProfileLoadJob(profileFragment, activity).run((kotlin.coroutines.Continuation) continuation));
            return Unit.INSTANCE;

         default:
            defaultValue = ProfileFragment.DEFAULT_VALUE;
            NullChecks.requireNonNullParameter(this.fragment, "this$0");
             FragmentManager manager =  this.fragment.p();
             this.fragment.selectionModel.p0(manager, "UserInterestBottomSheetFragment");
            return Unit.INSTANCE;
      }
   }
}
