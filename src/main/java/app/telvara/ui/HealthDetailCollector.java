/*
 * Coroutine that subscribes the detail fragment's callbackHelper to the app-wide AppConfig.events
 * LiveData, tied to the fragment's view lifecycle. It has no suspension points, so each run
 * finishes at once and returns Unit.
 */
package app.telvara.ui;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.MutableLiveData;

import com.alvedex.sportsforall.ui.health_video.HealthDetailFragment;

import core.AppConfig;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that registers the fragment's eventHandler with the shared AppConfig.events each
 * time it runs, passing fragment.getViewLifecycleOwner() first.
 */
public final class HealthDetailCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HealthDetailFragment fragment;

    /**
     * Arity 2 matches Function2: the lambda takes a scope and a continuation.
     */
    public HealthDetailCollector(HealthDetailFragment fragment1, Continuation $completion) {
        super(2, $completion);
        this.fragment = fragment1;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the fragment is carried over; the value argument is not used because the body needs
        // no input.
        return new HealthDetailCollector(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance and runs it, so every invocation adds one more
        // observer registration.
        return ((HealthDetailCollector) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure.
        ResultKt.throwOnFailure(obj);
        MutableLiveData events = AppConfig.events;
        HealthDetailFragment healthDetailFragment = this.fragment;
        // Observing with the view lifecycle owner lets LiveData drop the observer when the view is
        // destroyed. getViewLifecycleOwner throws if the fragment has no view yet.
        events.observe(healthDetailFragment.getViewLifecycleOwner(), healthDetailFragment.callbackHelper);
        return Unit.INSTANCE;
    }
}
