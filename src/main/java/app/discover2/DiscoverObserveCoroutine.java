/*
 * Connects the discover fragment to two shared LiveData sources in one non-suspending step:
 * HealthState.stepsLiveData feeds the fragment's clickHandler, and AppConfig.sharedLiveData feeds
 * its loadDataRunnable. Both use the fragment's view lifecycle owner, so updates arrive only while
 * the view is at least started, and both observers are removed when the view is destroyed.
 */
package app.discover2;

import app.callbacks2.HealthState;
import core.AppConfig;

import com.alvedex.sportsforall.ui.discover.DiscoverFragment;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DiscoverObserveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiscoverFragment $this_observe;

    public DiscoverObserveCoroutine(DiscoverFragment discoverFragment, Continuation continuation) {
        super(2, continuation);
        this.$this_observe = discoverFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DiscoverObserveCoroutine(this.$this_observe, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DiscoverObserveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // getViewLifecycleOwner throws when the fragment has no view, so this must run only after
        // the view has been created.
        HealthState.stepsLiveData.observe(this.$this_observe.getViewLifecycleOwner(), this.$this_observe.clickHandler);
        AppConfig.sharedLiveData.observe(this.$this_observe.getViewLifecycleOwner(), this.$this_observe.loadDataRunnable);
        return Unit.INSTANCE;
    }
}
