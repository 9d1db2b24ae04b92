/*
 * Registers the fragment's callback on AppConfig.liveData and its fragmentHandler on
 * HealthState.stepsLiveData in one pass when the coroutine runs, with no suspension in between.
 */
package app.discover.healthsync;

import kotlin.jvm.functions.Function2;

import app.callbacks2.HealthState;

import com.alvedex.sportsforall.ui.discover.useractivity.UserActivityFragment;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import core.AppConfig;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that subscribes the fragment's callbacks to two live data sources, both using the
 * owner returned by getViewLifecycleOwner().
 */
public final class UserActivityObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserActivityFragment this$0;

    public UserActivityObserver(UserActivityFragment userActivityFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = userActivityFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UserActivityObserver(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UserActivityObserver) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // getViewLifecycleOwner throws if the fragment has no view yet, so this must run after the
        // view is created. Observers tied to that owner are removed when the view is destroyed.
        // Each LiveData delivers its current value, if one is set, once the owner is at least
        // started.
        AppConfig.liveData.observe(this.this$0.getViewLifecycleOwner(), this.this$0.callback);
        HealthState.stepsLiveData.observe(this.this$0.getViewLifecycleOwner(), this.this$0.fragmentHandler);
        return Unit.INSTANCE;
    }
}
