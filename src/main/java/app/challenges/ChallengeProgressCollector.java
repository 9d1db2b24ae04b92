/*
 * Registers the fragment's progressState as an observer of AppConfig.localeLiveData, tied to the
 * fragment's view lifecycle owner. It does this in one step, from a coroutine body that never
 * suspends. The fragment launches it in onViewCreated through launchWhenStarted.
 */
package app.challenges;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.Unit;

import core.AppConfig;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ChallengeProgressCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChallengeProgressFragment fragment;

    public ChallengeProgressCollector(ChallengeProgressFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChallengeProgressCollector(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a new instance bound to the given continuation and runs its body directly,
        // returning Unit whatever the body returns.
        ChallengeProgressCollector collector = (ChallengeProgressCollector) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(obj);
        // Using the view lifecycle owner rather than the fragment ties the observer to the
        // lifetime of the fragment's view.
        AppConfig.localeLiveData.observe(this.fragment.getViewLifecycleOwner(), this.fragment.progressState);
        return Unit.INSTANCE;
    }
}
