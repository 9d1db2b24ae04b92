/*
 * A coroutine body with no suspension point. invoke builds a fresh copy bound to the given
 * continuation and runs invokeSuspend at once, which subscribes the fragment's navigationListener
 * to AppConfig.languageLiveData under the fragment's view lifecycle owner. Tying the subscription
 * to the view lifecycle makes LiveData drop it when the view is destroyed. getViewLifecycleOwner
 * throws IllegalStateException when no view exists, so this must run while the view is present.
 */
package app.challenge.detail;

import androidx.lifecycle.MutableLiveData;

import com.alvedex.sportsforall.ui.challenge.detail.HeadToHeadChallengeDetailFragment;

import core.AppConfig;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that passes the fragment's getViewLifecycleOwner() and navigationListener to
 * AppConfig.languageLiveData.e.
 */
public final class ObserveChallengeContinuation extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final HeadToHeadChallengeDetailFragment fragment;

    public ObserveChallengeContinuation(HeadToHeadChallengeDetailFragment headToHeadChallengeDetailFragment, Continuation continuation) {
        // Arity 2 matches the Function2 shape of a scope plus a continuation.
        super(2, continuation);
        this.fragment = headToHeadChallengeDetailFragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ObserveChallengeContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ObserveChallengeContinuation continuation = (ObserveChallengeContinuation)this.create((CoroutineScope)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before anything is registered.
        ResultKt.throwOnFailure(object);
        MutableLiveData languageLiveData = AppConfig.languageLiveData;
        HeadToHeadChallengeDetailFragment headToHeadChallengeDetailFragment = this.fragment;
        // If languageLiveData already holds a language, LiveData delivers it to the listener as
        // soon as the view lifecycle is at least started.
        languageLiveData.observe(headToHeadChallengeDetailFragment.getViewLifecycleOwner(), headToHeadChallengeDetailFragment.navigationListener);
        return Unit.INSTANCE;
    }
}
