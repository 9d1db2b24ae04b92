/*
 * Click handler for the user activity screen, whose behavior is picked by the integer passed to
 * the constructor. Values 0, 1 and 2 navigate from the discover destination to the leaderboard
 * detail destination. Value 3, value 4 and any other value launch a coroutine in the fragment's
 * lifecycle scope that runs CheckHealthAppsConnected for the fragment.
 */
package app.discover.healthsync;

import android.view.View;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.discover.useractivity.UserActivityFragment;

import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.navigation.ActionOnlyNavDirections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;

public final class UserActivityClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it is fixed at construction, so a given instance always takes
     * the same branch.
     */
    public final int $r8$classId;
    public final UserActivityFragment f$0;

    public UserActivityClickListener(UserActivityFragment userActivityFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = userActivityFragment;
    }

    @Override
    public final void onClick(View view) {
        int classId = this.$r8$classId;
        UserActivityFragment userActivityFragment = this.f$0;
        switch (classId) {
            case 0:
                int initTrigger0 = UserActivityFragment.$r8$clinit;
                // Throws if the captured fragment is null, before the navigation controller is
                // looked up.
                Intrinsics.checkNotNullParameter(userActivityFragment, "this$0");
                // findNavController searches the fragment and its parents for a NavController and
                // throws if none is found, so this needs the fragment to sit inside a navigation
                // host.
                NavHostFragment.findNavController(userActivityFragment).navigate(new ActionOnlyNavDirections(R.id.action_discoverFragment_to_leaderBoardDetailFragment));
                return;
            case 1:
                int initTrigger1 = UserActivityFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(userActivityFragment, "this$0");
                NavHostFragment.findNavController(userActivityFragment).navigate(new ActionOnlyNavDirections(R.id.action_discoverFragment_to_leaderBoardDetailFragment));
                return;
            case 2:
                int initTrigger2 = UserActivityFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(userActivityFragment, "this$0");
                NavHostFragment.findNavController(userActivityFragment).navigate(new ActionOnlyNavDirections(R.id.action_discoverFragment_to_leaderBoardDetailFragment));
                return;
            case 3:
                int initTrigger3 = UserActivityFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(userActivityFragment, "this$0");
                // The lifecycle scope is cancelled when the fragment's lifecycle is destroyed,
                // which also stops a pending check. CoroutineStart.DEFAULT schedules the coroutine
                // right away, with no extra context added.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(userActivityFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CheckHealthAppsConnectedKt.CheckHealthAppsConnected(userActivityFragment, (Continuation) continuation));
                return;
            case 4:
                int initTrigger4 = UserActivityFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(userActivityFragment, "this$0");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(userActivityFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CheckHealthAppsConnectedKt.CheckHealthAppsConnected(userActivityFragment, (Continuation) continuation));
                return;
            // Any value outside 0 to 4, including negative ones, falls through to here and runs
            // the same health app check as 3 and 4.
            default:
                int initTrigger5 = UserActivityFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(userActivityFragment, "this$0");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(userActivityFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CheckHealthAppsConnectedKt.CheckHealthAppsConnected(userActivityFragment, (Continuation) continuation));
                return;
        }
    }
}
