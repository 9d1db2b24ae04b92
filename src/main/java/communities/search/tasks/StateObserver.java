/*
 * Coroutine body that subscribes the fragment's filterCallback to the shared filter LiveData,
 * bound to the fragment's view lifecycle. That binding removes the observer when the view is
 * destroyed and delivers values only while the view is at least started.
 */
package communities.search.tasks;

import com.alvedex.sportsforall.ui.communities.search.CommunitiesSearchFragment;

import core.AppConfig;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class StateObserver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final /* synthetic */ CommunitiesSearchFragment this$0;

    public StateObserver(CommunitiesSearchFragment communitiesSearchFragment, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = communitiesSearchFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new StateObserver(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy at once; the body never suspends.
        StateObserver stateObserver = (StateObserver) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        stateObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows a failed resume result before subscribing. The observe call must
        // run on the main thread, and getViewLifecycleOwner throws when the fragment has no view.
        // LiveData throws if the same callback is already registered with a different owner and
        // ignores a repeat with the same owner.
        ResultKt.throwOnFailure(obj);
        // Each launch of this coroutine repeats the call with the same filterCallback and the
        // fragment's getViewLifecycleOwner().
        AppConfig.filterLiveData.observe(this.this$0.getViewLifecycleOwner(), this.this$0.filterCallback);
        return kotlin.Unit.INSTANCE;
    }
}
