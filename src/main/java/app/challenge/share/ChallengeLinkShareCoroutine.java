/*
 * Registers the share dialog's two observers on shared LiveData when the coroutine runs:
 * stepsLiveData drives shareCallbacks and configLiveData drives dismissCallback. create copies the
 * fragment reference into a fresh instance for each launch. invoke builds that instance and runs
 * its body straight away, and the body ends with Unit without suspending. Because observation is
 * tied to the fragment's view lifecycle, the body must run while the view exists.
 */
package app.challenge.share;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.MutableLiveData;

import app.callbacks2.HealthState;

import com.alvedex.sportsforall.ui.challenge.detail.share.ChallengeLinkShareDialogFragment;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.Unit;

import core.AppConfig;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Suspend lambda that attaches the dialog's share and dismiss callbacks to two shared live data
 * sources. Each callback is passed with the fragment's getViewLifecycleOwner().
 */
public final class ChallengeLinkShareCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChallengeLinkShareDialogFragment fragment;

    public ChallengeLinkShareCoroutine(ChallengeLinkShareDialogFragment challengeLinkShareDialogFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = challengeLinkShareDialogFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ChallengeLinkShareCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body on the new instance with Unit as the initial result, so each invocation
        // uses its own continuation.
        return ((ChallengeLinkShareCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(result);
        MutableLiveData stateLiveData = HealthState.stepsLiveData;
        ChallengeLinkShareDialogFragment challengeLinkShareDialogFragment = this.fragment;
        // getViewLifecycleOwner throws if the fragment has no view, so this must run after the
        // view is created. Observers bound to that owner are removed when the view is destroyed,
        // so a later view starts without them until this runs again.
        stateLiveData.observe(challengeLinkShareDialogFragment.getViewLifecycleOwner(), challengeLinkShareDialogFragment.shareCallbacks);
        AppConfig.configLiveData.observe(challengeLinkShareDialogFragment.getViewLifecycleOwner(), challengeLinkShareDialogFragment.dismissCallback);
        return Unit.INSTANCE;
    }
}
