/*
 * Function0 that starts a loading coroutine for the communities fragment: mode 0 launches
 * firstPageLoadJob, and any other mode launches delayedLoadJob. Both run in the fragment's
 * lifecycleScope, so they are cancelled when the fragment's lifecycle is destroyed, and invoke
 * returns Unit at once without waiting for the job.
 */
package app.adapter2;

import androidx.lifecycle.LifecycleOwnerKt;
import com.alvedex.sportsforall.ui.communities.CommunitiesFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CommunitiesLaunchAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final CommunitiesFragment fragment;

    public CommunitiesLaunchAction(CommunitiesFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int id = this.mode;
        switch (id) {
            case 0:
               id = CommunitiesFragment.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");

                // CoroutineStart.DEFAULT schedules the job right away; the lambda ignores its
                // scope argument and hands only the continuation to the job function.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, cont) -> FirstPageLoadJobKt.firstPageLoadJob(this.fragment, (kotlin.coroutines.Continuation) cont));
                return unit;
            default:
               id = CommunitiesFragment.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");

                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, cont) -> DelayedLoadJobKt.delayedLoadJob(this.fragment, (kotlin.coroutines.Continuation) cont));
               return unit;
        }
    }
}
