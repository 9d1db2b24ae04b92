/*
 * Coroutine body that the create-challenge fragment launches to subscribe two of its handlers to
 * shared LiveData. nameInputHandler goes on the app-wide challenge data and challengeSubmitter on
 * HealthState's step data. Both observe calls run in one pass without suspending. Because they are
 * tied to the view lifecycle owner, the handlers get no updates once the fragment's view is
 * destroyed.
 */
package app.challenge2;

import androidx.lifecycle.MutableLiveData;

import com.alvedex.sportsforall.ui.challenge.create.CreateHeadToHeadChallengeFragment;

import core.AppConfig;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import app.callbacks2.HealthState;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class CreateH2hObserveSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateHeadToHeadChallengeFragment fragment;

    public CreateH2hObserveSuspend(CreateHeadToHeadChallengeFragment createHeadToHeadChallengeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = createHeadToHeadChallengeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CreateH2hObserveSuspend(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CreateH2hObserveSuspend createH2hObserveSuspend = (CreateH2hObserveSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is dropped, and Unit is returned because the body produces
        // nothing else.
        createH2hObserveSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resume before any observer is registered.
        ResultKt.throwOnFailure(obj);
        // challengeData is a static field, so every screen observing it shares the same latest
        // value.
        MutableLiveData challengeData = AppConfig.challengeData;
        CreateHeadToHeadChallengeFragment createHeadToHeadChallengeFragment = this.fragment;
        // Challenge data goes to nameInputHandler and step data goes to challengeSubmitter. Both
        // registrations pass the fragment's getViewLifecycleOwner() as the first argument.
        challengeData.observe(createHeadToHeadChallengeFragment.getViewLifecycleOwner(), createHeadToHeadChallengeFragment.nameInputHandler);
        HealthState.stepsLiveData.observe(createHeadToHeadChallengeFragment.getViewLifecycleOwner(), createHeadToHeadChallengeFragment.challengeSubmitter);
        return Unit.INSTANCE;
    }
}
