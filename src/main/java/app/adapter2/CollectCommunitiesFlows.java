/*
 * Runs as a two-argument coroutine block for the communities fragment: invoke makes a new instance
 * bound to the same fragment through create and runs invokeSuspend at once. invokeSuspend
 * registers two observers, launcherHelper on AppConfig.updates and communitiesAdapter on
 * HealthState.stepsLiveData, and returns Unit without ever suspending.
 */
package app.adapter2;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function2;
import app.callbacks2.HealthState;
import com.alvedex.sportsforall.ui.communities.CommunitiesFragment;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import core.AppConfig;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Links the fragment's launcherHelper to AppConfig.updates and its communitiesAdapter to
 * HealthState.state. Both use owner.getViewLifecycleOwner() as the first argument.
 */
public final class CollectCommunitiesFlows extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Source of both the view lifecycle owner and the two observer objects, read each time the
     * block runs.
     */
    public final CommunitiesFragment fragment;

    public CollectCommunitiesFlows(CommunitiesFragment fragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {

        return new CollectCommunitiesFlows(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CollectCommunitiesFlows flows = (CollectCommunitiesFlows) this.create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The value from invokeSuspend is dropped; invoke always answers Unit.
        flows.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only when the value passed in is a failed Result; invoke passes Unit, so on
        // that path it returns normally.
        ResultKt.throwOnFailure(value);
        MutableLiveData updates = AppConfig.updates;
        CommunitiesFragment owner = this.fragment;
        // Tying both observers to the view lifecycle owner makes LiveData remove them when the
        // fragment's view is destroyed, even if the fragment lives on; getViewLifecycleOwner
        // throws IllegalStateException when there is no view, so this must run while the view
        // exists.
        updates.observe(owner.getViewLifecycleOwner(), owner.launcherHelper);
        HealthState.stepsLiveData.observe(owner.getViewLifecycleOwner(), owner.communitiesAdapter);
        return kotlin.Unit.INSTANCE;
    }
}
