package app.expo.challenge;

import androidx.lifecycle.MutableLiveData;

import com.alvedex.sportsforall.ui.expo_challenge.ExpoChallengeFragment;

import app.callbacks2.HealthState;
import app.util.Continuation2;

import config.AppConfig;

import core.Unit;

import coroutines.CoroutineScope;
import coroutines.Logger;

import functions.Function2;

import lambdas.SuspendLambda;

import suspension.CoroutineSingletons;

/**
 * Registers the challenge fragment's observers once its view exists. invoke builds a fresh copy
 * and runs it to completion without suspending.
 */
public final class ExpoChallengeFragmentCollector extends SuspendLambda implements Function2 {
    public final ExpoChallengeFragment fragment;

    public ExpoChallengeFragmentCollector(ExpoChallengeFragment expoChallengeFragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = expoChallengeFragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new ExpoChallengeFragmentCollector(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ExpoChallengeFragmentCollector expoChallengeFragmentCollector = (ExpoChallengeFragmentCollector) create((CoroutineScope) scope, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        expoChallengeFragmentCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(result);
        MutableLiveData liveData = AppConfig.navigationEvents;
        ExpoChallengeFragment expoChallengeFragment = this.fragment;
        // Bound to the view lifecycle, so the observers go away with the view.
        // getViewLifecycleOwner throws if there is no view yet.
        liveData.observe(expoChallengeFragment.getViewLifecycleOwner(), expoChallengeFragment.callback);
        // Reusing the same observer fields with a different owner makes LiveData throw.
        HealthState.stepsLiveData.observe(expoChallengeFragment.getViewLifecycleOwner(), expoChallengeFragment.observer);
        return Unit.INSTANCE;
    }
}
