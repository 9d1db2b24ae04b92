/*
 * Coroutine body that subscribes the ongoing challenges fragment to two shared LiveData sources:
 * AppConfig.liveData drives refreshAction and HealthState.stepsLiveData drives dataObserver.
 */
package app.challenges;

import kotlin.jvm.functions.Function2;

import app.callbacks2.HealthState;

import com.alvedex.sportsforall.ui.discover.ongoingchallenges.OngoingChallengesFragment;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class OngoingChallengesObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OngoingChallengesFragment this$0;

    public OngoingChallengesObserver(OngoingChallengesFragment ongoingChallengesFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = ongoingChallengesFragment;
    }

    @Override
    public final Continuation create(final Object obj, Continuation continuation) {
        return new OngoingChallengesObserver(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OngoingChallengesObserver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result carries a failure, before any observer is added.
        ResultKt.throwOnFailure(obj);
        // Both registrations use the view lifecycle owner, so they stop when the view is
        // destroyed. They deliver values, including any current one, only while the view is at
        // least STARTED.
        core.AppConfig.liveData.observe(this.this$0.getViewLifecycleOwner(), this.this$0.refreshAction);
        HealthState.stepsLiveData.observe(this.this$0.getViewLifecycleOwner(), this.this$0.dataObserver);
        return Unit.INSTANCE;
    }
}
