/*
 * Coroutine body that subscribes an activity card fragment's two observers to shared live data
 * when it runs. The language stream drives the progress observer and the steps stream drives the
 * steps observer. Both subscriptions use the fragment's view lifecycle owner, so they end together
 * with the view. invoke builds a fresh copy through create and runs it once, with no suspension
 * point.
 */
package app.dashboard.cards;

import app.callbacks2.HealthState;
import core.AppConfig;

import com.alvedex.sportsforall.ui.dashboard.ActivityCardFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ActivityCardObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final com.alvedex.sportsforall.ui.dashboard.ActivityCardFragment this$0;

    public ActivityCardObserver(ActivityCardFragment activityCardFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = activityCardFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActivityCardObserver(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ActivityCardObserver) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any observer is added.
        ResultKt.throwOnFailure(obj);

        AppConfig.languageLiveData.observe(this.this$0.getViewLifecycleOwner(), this.this$0.progressObserver);
        HealthState.stepsLiveData.observe(this.this$0.getViewLifecycleOwner(), this.this$0.stepsObserver);

        return Unit.INSTANCE;
    }
}
