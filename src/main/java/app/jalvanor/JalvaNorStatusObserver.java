/*
 * Attaches two observers for the JalvaNor status fragment when run as a coroutine, both scoped to
 * the fragment's view lifecycle. AppConfig.liveData goes to the fragment's callback, and
 * HealthState.stepsLiveData goes to its colorThemeObserver. create returns a fresh instance for
 * each launch, and invoke runs it at once with Unit. Nothing in the body suspends, so it completes
 * on the first call.
 */
package app.jalvanor;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.MutableLiveData;

import app.callbacks2.HealthState;

import com.alvedex.sportsforall.ui.venue_booking.JalvaNorStatusFragment;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import core.AppConfig;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class JalvaNorStatusObserver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final JalvaNorStatusFragment fragment;

    public JalvaNorStatusObserver(JalvaNorStatusFragment jalvaNorStatusFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = jalvaNorStatusFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the fragment reference is passed on; the obj argument is unused.
        JalvaNorStatusObserver jalvaNorStatusObserver = new JalvaNorStatusObserver(this.fragment, continuation);
        return jalvaNorStatusObserver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the result carries a failure; invoke supplies Unit.INSTANCE.
        ResultKt.throwOnFailure(obj);
        MutableLiveData liveData = AppConfig.liveData;
        // Must run while the fragment has a view and on the main thread; the view lifecycle
        // removes both observers when the view is destroyed.
        liveData.observe(this.fragment.getViewLifecycleOwner(), this.fragment.callback);
        HealthState.stepsLiveData.observe(this.fragment.getViewLifecycleOwner(), this.fragment.colorThemeObserver);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((JalvaNorStatusObserver) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
