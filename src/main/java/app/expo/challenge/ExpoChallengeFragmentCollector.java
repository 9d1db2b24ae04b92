/*
 * Coroutine body for the challenge fragment that registers the fragment's callback on
 * AppConfig.navigationEvents and its observer on HealthState.stepsLiveData, both scoped to the
 * fragment's view lifecycle. invoke builds a new instance for the given continuation and runs
 * invokeSuspend synchronously; that call finishes without suspending and returns Unit.
 */
package app.expo.challenge;

import androidx.lifecycle.MutableLiveData;

import com.alvedex.sportsforall.ui.expo_challenge.ExpoChallengeFragment;

import app.callbacks2.HealthState;
import kotlin.coroutines.Continuation;

import core.AppConfig;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ExpoChallengeFragmentCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExpoChallengeFragment fragment;

    public ExpoChallengeFragmentCollector(ExpoChallengeFragment expoChallengeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = expoChallengeFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ExpoChallengeFragmentCollector(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ExpoChallengeFragmentCollector expoChallengeFragmentCollector = (ExpoChallengeFragmentCollector) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        expoChallengeFragmentCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes to Logger.throwOnFailure before any observer is registered.
        Logger.throwOnFailure(result);
        MutableLiveData liveData = AppConfig.navigationEvents;
        ExpoChallengeFragment expoChallengeFragment = this.fragment;
        // Must run while the fragment has a view, since getViewLifecycleOwner throws otherwise.
        // LiveData ignores a repeat of the same observer on the same owner, but throws for the
        // same observer on a different owner.
        liveData.observe(expoChallengeFragment.getViewLifecycleOwner(), expoChallengeFragment.callback);
        HealthState.stepsLiveData.observe(expoChallengeFragment.getViewLifecycleOwner(), expoChallengeFragment.observer);
        return Unit.INSTANCE;
    }
}
