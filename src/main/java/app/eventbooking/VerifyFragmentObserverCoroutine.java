/*
 * Runs once as a coroutine body on the ticket-verify screen to attach two LiveData observers.
 * AppConfig.sessionFlow feeds the fragment's backCallback, and HealthState.stepsLiveData feeds its
 * resultLauncher. Both are bound to the view lifecycle owner, so they stop with the view, and the
 * coroutine has to run after the view is created.
 */
package app.eventbooking;

import androidx.lifecycle.LiveData;

import com.alvedex.sportsforall.ui.events.booking.EventTicketVerifyFragment;

import app.callbacks2.HealthState;
import core.AppConfig;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Coroutine for setting up live data observers
public final class VerifyFragmentObserverCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final EventTicketVerifyFragment fragment;

    public VerifyFragmentObserverCoroutine(EventTicketVerifyFragment eventTicketVerifyFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = eventTicketVerifyFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance tied to the same fragment; only the continuation changes.
        return new VerifyFragmentObserverCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        VerifyFragmentObserverCoroutine coroutine = (VerifyFragmentObserverCoroutine) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so invoke finishes all the work and returns Unit
        // directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // throwOnFailure rethrows if the resumed value carries a failure, before any observer is
        // attached.
        ResultKt.throwOnFailure(obj);


        LiveData sessionFlow = AppConfig.sessionFlow;
        EventTicketVerifyFragment eventTicketVerifyFragment = this.fragment;
        sessionFlow.observe(eventTicketVerifyFragment.getViewLifecycleOwner(), eventTicketVerifyFragment.backCallback);


        HealthState.stepsLiveData.observe(eventTicketVerifyFragment.getViewLifecycleOwner(), eventTicketVerifyFragment.resultLauncher);


        return Unit.INSTANCE;
    }
}
