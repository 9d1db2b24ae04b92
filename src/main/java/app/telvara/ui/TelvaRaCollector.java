/*
 * Coroutine for TelvaRaFragment that subscribes the fragment's eventHandler to AppConfig.events
 * for the lifetime of the fragment's view. It has no suspension points and returns Unit as soon as
 * it runs.
 */
package app.telvara.ui;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.MutableLiveData;

import com.alvedex.sportsforall.ui.health_video.TelvaRaFragment;

import core.AppConfig;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that registers the fragment's eventHandler with AppConfig.events, passing
 * fragment.getViewLifecycleOwner() first.
 */
public final class TelvaRaCollector extends SuspendLambda implements Function2<Object, Object, Object> {

     public final TelvaRaFragment fragment;

    public TelvaRaCollector(TelvaRaFragment fragment, Continuation continuation) {
        // Arity 2 matches Function2, which takes a scope and a continuation.
        super(2, continuation);

            this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
        // Only the fragment is copied into the new instance; result is ignored.
        return new TelvaRaCollector(fragment, continuation);
    }

    @Override
    public final Object invoke(Object eventHandler, Object fragment) {
        // Despite their names, the first argument is cast to CoroutineScope and the second to
        // Continuation. Each call runs a fresh instance, so each call registers the observer
        // again.
        return ((TelvaRaCollector) create((CoroutineScope) eventHandler, (Continuation) fragment)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value holds a failure.
        ResultKt.throwOnFailure(result);
        MutableLiveData events = AppConfig.events;
        TelvaRaFragment fragment = this.fragment;
        // getViewLifecycleOwner throws if the view does not exist yet. Once it does, LiveData
        // removes the observer when that view is destroyed.
        events.observe(fragment.getViewLifecycleOwner(), fragment.eventHandler);

        return Unit.INSTANCE;
    }

}
