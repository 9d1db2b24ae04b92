package app.expo.challenge;

import androidx.lifecycle.MutableLiveData;

import com.alvedex.sportsforall.ui.expo_challenge.ExpoChallengeDialog;

import app.util.Continuation2;

import config.AppConfig;

import core.Unit;

import coroutines.CoroutineScope;
import coroutines.Logger;

import functions.Function2;

import lambdas.SuspendLambda;

import suspension.CoroutineSingletons;

/**
 * Same pattern as the details collector, but the dialog listens only to navigation events, not to
 * step counts.
 */
public final class ExpoChallengeDialogCollector extends SuspendLambda implements Function2 {
    public final ExpoChallengeDialog dialog;

    public ExpoChallengeDialogCollector(ExpoChallengeDialog expoChallengeDialog, Continuation2 continuation) {
        super(2, continuation);
        this.dialog = expoChallengeDialog;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new ExpoChallengeDialogCollector(this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ExpoChallengeDialogCollector expoChallengeDialogCollector = (ExpoChallengeDialogCollector) create((CoroutineScope) scope, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        expoChallengeDialogCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(result);
        MutableLiveData liveData = AppConfig.navigationEvents;
        ExpoChallengeDialog expoChallengeDialog = this.dialog;
        // Tied to the dialog's view lifecycle, so this must run while the view exists. Reusing
        // callback with another owner makes LiveData throw.
        liveData.observe(expoChallengeDialog.getViewLifecycleOwner(), expoChallengeDialog.callback);
        return Unit.INSTANCE;
    }
}
