/*
 * A coroutine body that registers two observers for a fragment and finishes at once without
 * suspending. create makes a fresh instance for each run, invoke chains create and invokeSuspend,
 * and invokeSuspend does the registration.
 */
package app.tickets.fetch;

import kotlin.Unit;

import com.alvedex.sportsforall.ui.my_tickets.listing.MyTicketsListingFragment;

import core.AppConfig;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.jvm.functions.Function2;

import app.callbacks2.HealthState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Attaches the fragment's actionHandler and stateCallback as observers of two shared live-data
 * sources, with fragment.getViewLifecycleOwner() as the owner.
 */
public final class TicketsFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyTicketsListingFragment fragment;

    public TicketsFlowCollector(MyTicketsListingFragment myTicketsListingFragment, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.fragment = myTicketsListingFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance bound to the same fragment.
        return new TicketsFlowCollector(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; the body never uses it.
        return ((TicketsFlowCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.checkResult(obj);
        // getViewLifecycleOwner throws when the fragment has no view, so this must run while the
        // view exists.
        AppConfig.liveData.observe(this.fragment.getViewLifecycleOwner(), this.fragment.actionHandler);
        HealthState.stepsLiveData.observe(this.fragment.getViewLifecycleOwner(), this.fragment.stateCallback);
        // Returns Unit directly, so the coroutine completes on its first resume.
        return Unit.INSTANCE;
    }
}
