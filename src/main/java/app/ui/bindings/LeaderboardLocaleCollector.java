/*
 * Coroutine body that, when run, subscribes the leaderboard fragment's leaderboardHeader to
 * AppConfig.leaderboardData and its clickListener to HealthState.stepsLiveData. create makes a
 * fresh instance for each launch, and invoke runs it at once with no suspension point.
 */
package app.ui.bindings;

import com.alvedex.sportsforall.ui.discover.leaderboard.LeaderboardFragment;

import core.AppConfig;

import app.callbacks2.HealthState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LeaderboardLocaleCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LeaderboardFragment $fragment;

    public LeaderboardLocaleCollector(LeaderboardFragment leaderboardFragment, Continuation continuation) {
        super(2, continuation);
        $fragment = leaderboardFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LeaderboardLocaleCollector($fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LeaderboardLocaleCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Using the view lifecycle owner ties both subscriptions to the fragment's view, so they
        // stop when the view is destroyed; the fragment must already have a view when this runs.
        AppConfig.leaderboardData.observe($fragment.getViewLifecycleOwner(), $fragment.leaderboardHeader);
        HealthState.stepsLiveData.observe($fragment.getViewLifecycleOwner(), $fragment.clickListener);
        return Unit.INSTANCE;
    }
}
