/*
 * Coroutine body that, when run, subscribes the dashboard fragment to shared live data. Language
 * changes go to its date selector and step data goes to its data observer. Both subscriptions use
 * the view lifecycle owner, so they end with the fragment's view. create makes a fresh instance
 * bound to the same fragment, and invoke runs it at once without suspending.
 */
package app.dashboard.cards;

import app.callbacks2.HealthState;
import core.AppConfig;

import com.alvedex.sportsforall.ui.dashboard.DashboardFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DashboardObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final com.alvedex.sportsforall.ui.dashboard.DashboardFragment this$0;

    public DashboardObserver(DashboardFragment dashboardFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = dashboardFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DashboardObserver(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DashboardObserver) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // LiveData.observe must be called on the main thread, so the scope running this body has
        // to dispatch there.
        AppConfig.languageLiveData.observe(this.this$0.getViewLifecycleOwner(), this.this$0.dateSelector);
        HealthState.stepsLiveData.observe(this.this$0.getViewLifecycleOwner(), this.this$0.dataObserver);
        return Unit.INSTANCE;
    }
}
