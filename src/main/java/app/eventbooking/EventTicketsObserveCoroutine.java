/*
 * Runs once inside a coroutine for EventTicketsFragment. invoke builds a fresh copy through create
 * and runs invokeSuspend, which rethrows a failed input, adds the two observers and then returns
 * Unit.
 */
package app.eventbooking;

import app.callbacks2.HealthState;
import core.AppConfig;
import com.alvedex.sportsforall.ui.events.booking.EventTicketsFragment;
import kotlin.ResultKt;

/**
 * Coroutine body that registers backCallback on AppConfig.sharedLiveData and resultLauncher on
 * HealthState.stepsLiveData, both against fragment.getViewLifecycleOwner(). It then returns without suspending.
 */
public final class EventTicketsObserveCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EventTicketsFragment fragment;

    public EventTicketsObserveCoroutine(EventTicketsFragment eventTicketsFragment, kotlin.coroutines.Continuation continuation2) {
        // The arity of 2 passed up matches the two-argument invoke, which takes a scope and a
        // continuation.
        super(2, continuation2);
        this.fragment = eventTicketsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        EventTicketsFragment eventTicketsFragment = this.fragment;
        return new EventTicketsObserveCoroutine(eventTicketsFragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast to CoroutineScope but not otherwise used.
        EventTicketsObserveCoroutine eventTicketsObserveCoroutine = (EventTicketsObserveCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        eventTicketsObserveCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Both observers belong to the view lifecycle, so they stop receiving values once the view
        // is destroyed. Calling this before the view exists makes getViewLifecycleOwner throw.
        AppConfig.sharedLiveData.observe(this.fragment.getViewLifecycleOwner(), this.fragment.backCallback);
        HealthState.stepsLiveData.observe(this.fragment.getViewLifecycleOwner(), this.fragment.resultLauncher);
        return kotlin.Unit.INSTANCE;
    }
}
