/*
 * Registers two LiveData observers for the ticket detail fragment from inside a coroutine, tied to
 * the fragment's view lifecycle so they stop receiving updates once that view is destroyed.
 */
package app.mytickets.detail;

import kotlin.jvm.functions.Function2;

import com.alvedex.sportsforall.ui.my_tickets.detail.MyTicketDetailFragment;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import core.AppConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.callbacks2.HealthState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that passes fragment.getViewLifecycleOwner() with the fragment's backPressCallback and clickListener
 * to AppConfig.configLiveData and HealthState.stepsLiveData. It runs in a single step and never
 * suspends.
 */
public final class ObserveTicketDetailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyTicketDetailFragment fragment;

    public ObserveTicketDetailCoroutine(MyTicketDetailFragment myTicketDetailFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = myTicketDetailFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Returns a new instance bound to the same fragment and the given continuation; invoke
        // runs that copy, never this object.
        return new ObserveTicketDetailCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not otherwise used; the body runs synchronously and Unit
        // is returned.
        ObserveTicketDetailCoroutine observeTicketDetailCoroutine = (ObserveTicketDetailCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        observeTicketDetailCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result; on the first run it is Unit.
        ResultKt.throwOnFailure(obj);
        // getViewLifecycleOwner throws when the fragment has no view, so this must run only
        // between view creation and destruction.
        AppConfig.configLiveData.observe(this.fragment.getViewLifecycleOwner(), this.fragment.backPressCallback);
        HealthState.stepsLiveData.observe(this.fragment.getViewLifecycleOwner(), this.fragment.clickListener);
        return Unit.INSTANCE;
    }
}
