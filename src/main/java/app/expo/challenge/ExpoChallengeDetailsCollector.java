/*
 * Coroutine body that wires the details fragment to two shared LiveData sources, both bound to the
 * fragment's view lifecycle: AppConfig.navigationEvents feeds the fragment's callback, and
 * HealthState.stepsLiveData feeds its observer. The body never suspends, so all registration
 * finishes in the first resumption.
 */
package app.expo.challenge;

import androidx.lifecycle.MutableLiveData;

import com.alvedex.sportsforall.ui.expo_challenge.ExpoChallengeDetailsFragment;

import app.callbacks2.HealthState;
import kotlin.coroutines.Continuation;

import core.AppConfig;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ExpoChallengeDetailsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExpoChallengeDetailsFragment fragment;

    public ExpoChallengeDetailsCollector(ExpoChallengeDetailsFragment expoChallengeDetailsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = expoChallengeDetailsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // create ignores its first argument and binds a new instance, carrying the same fragment,
        // to the given continuation.
        return new ExpoChallengeDetailsCollector(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ExpoChallengeDetailsCollector expoChallengeDetailsCollector = (ExpoChallengeDetailsCollector) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        expoChallengeDetailsCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(result);
        MutableLiveData liveData = AppConfig.navigationEvents;
        ExpoChallengeDetailsFragment expoChallengeDetailsFragment = this.fragment;
        // getViewLifecycleOwner throws if the fragment has no view, so this must run between view
        // creation and destruction. Both observations end on their own when that view lifecycle is
        // destroyed.
        liveData.observe(expoChallengeDetailsFragment.getViewLifecycleOwner(), expoChallengeDetailsFragment.callback);
        HealthState.stepsLiveData.observe(expoChallengeDetailsFragment.getViewLifecycleOwner(), expoChallengeDetailsFragment.observer);
        return Unit.INSTANCE;
    }
}
