/*
 * Coroutine body that subscribes a LeaderBoardDetailFragment's click and rank handlers to two
 * shared LiveData sources, bound to the fragment's view lifecycle. It never suspends:
 * invokeSuspend registers both observers and returns Unit in one call, and invoke builds a fresh
 * copy bound to the same fragment before running it.
 */
package app.fragment.theme;

import kotlin.jvm.functions.Function2;

import app.callbacks2.HealthState;
import core.AppConfig;

import com.alvedex.sportsforall.ui.leaderbord.LeaderBoardDetailFragment;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LeaderBoardObserveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LeaderBoardDetailFragment fragment;

    public LeaderBoardObserveCoroutine(LeaderBoardDetailFragment leaderBoardDetailFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = leaderBoardDetailFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LeaderBoardObserveCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope argument and carries over only the fragment.
        LeaderBoardObserveCoroutine leaderBoardObserveCoroutine = (LeaderBoardObserveCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        leaderBoardObserveCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failed Result, so neither observer is registered in
        // that case.
        ResultKt.throwOnFailure(obj);
        // Both observers use the owner from fragment.getViewLifecycleOwner(). LiveData rejects one observer object
        // registered under two different owners, so these handlers must keep one owner.
        AppConfig.liveData.observe(this.fragment.getViewLifecycleOwner(), this.fragment.clickHandler);
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // this must run while the view exists. LiveData drops both observers when that owner is
        // destroyed.
        HealthState.stepsLiveData.observe(this.fragment.getViewLifecycleOwner(), this.fragment.rankListener);
        return Unit.INSTANCE;
    }
}
