/*
 * Subscribes the JalvaNor payment fragment to two shared LiveData sources when run as a coroutine,
 * both tied to its view lifecycle. AppConfig.liveData feeds the fragment's backPressCallback, and
 * HealthState.stepsLiveData feeds its webPaymentClient. create builds a new instance for each
 * launch, and invoke runs it immediately with Unit. The body completes in one pass without
 * suspending.
 */
package app.jalvanor;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.MutableLiveData;

import app.callbacks2.HealthState;

import com.alvedex.sportsforall.ui.venue_booking.JalvaNorPaymentFragment;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import core.AppConfig;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class JalvaNorPaymentObserver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final JalvaNorPaymentFragment fragment;

    public JalvaNorPaymentObserver(JalvaNorPaymentFragment jalvaNorPaymentFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = jalvaNorPaymentFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the fragment is copied into the new instance; obj is ignored.
        JalvaNorPaymentObserver jalvaNorPaymentObserver = new JalvaNorPaymentObserver(this.fragment, continuation);
        return jalvaNorPaymentObserver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result; the value from invoke is always Unit.INSTANCE.
        ResultKt.throwOnFailure(obj);
        MutableLiveData liveData = AppConfig.liveData;
        // getViewLifecycleOwner requires an existing fragment view, and observing on it drops both
        // observers when the view is destroyed.
        liveData.observe(this.fragment.getViewLifecycleOwner(), this.fragment.backPressCallback);
        // webPaymentClient must already be assigned on the fragment when this runs, because its
        // current value is what gets registered.
        HealthState.stepsLiveData.observe(this.fragment.getViewLifecycleOwner(), this.fragment.webPaymentClient);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((JalvaNorPaymentObserver) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
