package app.expo.challenge;

import com.alvedex.sportsforall.MainActivity;
import com.alvedex.sportsforall.ui.expo_challenge.ExpoChallengeFragment;

import app.util.Continuation2;

import core.Unit;

import coroutines.CoroutineScope;
import coroutines.Logger;

import functions.Function2;

import lambdas.SuspendLambda;

import suspension.CoroutineSingletons;

/**
 * Launched from the challenge screen's click handler to hide the modal progress shown by the host
 * activity.
 */
public final class ExpoChallengeNavigateToMainCollector extends SuspendLambda implements Function2 {
    public final ExpoChallengeFragment fragment;

    public ExpoChallengeNavigateToMainCollector(ExpoChallengeFragment expoChallengeFragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = expoChallengeFragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new ExpoChallengeNavigateToMainCollector(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ExpoChallengeNavigateToMainCollector expoChallengeNavigateToMainCollector = (ExpoChallengeNavigateToMainCollector) create((CoroutineScope) scope, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        expoChallengeNavigateToMainCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(result);
        ((MainActivity) this.fragment.requireActivity()).hideModalProgress();
        return Unit.INSTANCE;
    }
}
