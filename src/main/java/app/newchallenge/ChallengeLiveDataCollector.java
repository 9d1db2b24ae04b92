/*
 * A coroutine body that subscribes the fragment's imageUploadTask observer to
 * AppConfig.uploadResult. create builds a fresh instance for each launch and invoke runs it
 * straight away. invokeSuspend does its work without ever suspending and returns Unit.
 */
package app.newchallenge;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import core.AppConfig;

import kotlin.coroutines.Continuation;

import com.alvedex.sportsforall.ui.new_challenge.FragmentNewChallenge;

public final class ChallengeLiveDataCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentNewChallenge challenge;

    public ChallengeLiveDataCollector(FragmentNewChallenge challenge, Continuation continuation) {
        super(2, continuation);
        this.challenge = challenge;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChallengeLiveDataCollector(this.challenge, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ChallengeLiveDataCollector challengeLiveDataCollector = (ChallengeLiveDataCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        challengeLiveDataCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(obj);
        // getViewLifecycleOwner needs the fragment's view to exist, so this body must run after
        // the view is created and before it is destroyed. Using the view's owner rather than the
        // fragment itself ties the subscription to the view's lifetime.
        AppConfig.uploadResult.observe(this.challenge.getViewLifecycleOwner(), this.challenge.imageUploadTask);
        return Unit.INSTANCE;
    }
}
