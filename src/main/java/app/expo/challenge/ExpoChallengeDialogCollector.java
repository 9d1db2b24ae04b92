/*
 * Coroutine body that, when run, observes AppConfig.navigationEvents with the dialog's callback
 * for as long as the dialog's view exists. It completes in one step without suspending, and invoke
 * runs it synchronously on a fresh instance and returns Unit.
 */
package app.expo.challenge;

import androidx.lifecycle.MutableLiveData;

import com.alvedex.sportsforall.ui.expo_challenge.ExpoChallengeDialog;

import kotlin.coroutines.Continuation;

import core.AppConfig;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ExpoChallengeDialogCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExpoChallengeDialog dialog;

    public ExpoChallengeDialogCollector(ExpoChallengeDialog expoChallengeDialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = expoChallengeDialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the dialog and the continuation are carried over; the first argument is ignored.
        return new ExpoChallengeDialogCollector(this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ExpoChallengeDialogCollector expoChallengeDialogCollector = (ExpoChallengeDialogCollector) create((CoroutineScope) scope, (Continuation) continuation);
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
        // The observation is tied to getViewLifecycleOwner, which throws if the dialog has no view
        // yet; LiveData removes the observer when that lifecycle is destroyed.
        liveData.observe(expoChallengeDialog.getViewLifecycleOwner(), expoChallengeDialog.callback);
        return Unit.INSTANCE;
    }
}
