/*
 * Coroutine body that casts the fragment's host activity to MainActivity and calls
 * showModalProgress on it. invoke creates a new instance for the supplied continuation and runs
 * invokeSuspend directly with Unit, which finishes without suspending.
 */
package app.expo.challenge;

import com.alvedex.sportsforall.MainActivity;
import com.alvedex.sportsforall.ui.expo_challenge.ExpoChallengeFragment;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Launched from the challenge screen's click handler to show the host activity's modal progress
 * while the location is looked up.
 */
public final class ExpoChallengeNavigateToMainCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The fragment whose activity is used; create carries it into each new instance.
     */
    public final ExpoChallengeFragment fragment;

    public ExpoChallengeNavigateToMainCollector(ExpoChallengeFragment expoChallengeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = expoChallengeFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ExpoChallengeNavigateToMainCollector(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ExpoChallengeNavigateToMainCollector expoChallengeNavigateToMainCollector = (ExpoChallengeNavigateToMainCollector) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        expoChallengeNavigateToMainCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(result);
        ((MainActivity) this.fragment.requireActivity()).showModalProgress();
        return Unit.INSTANCE;
    }
}
