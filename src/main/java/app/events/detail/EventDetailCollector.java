/*
 * Coroutine body that subscribes the event detail fragment's observers to two LiveData sources:
 * AppConfig.stateData feeds backPressCallback and HealthState.stepsLiveData feeds
 * lifecycleObserver. create makes a fresh instance bound to the same fragment for each run, and
 * invoke runs it at once. invokeSuspend has no suspension point, so the work finishes in one call.
 */
package app.events.detail;

import androidx.lifecycle.MutableLiveData;

import com.alvedex.sportsforall.ui.events.detail.EventDetailFragment;

import core.AppConfig;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.jvm.functions.Function2;

import app.callbacks2.HealthState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EventDetailCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventDetailFragment fragment;

    public EventDetailCollector(EventDetailFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EventDetailCollector(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke ignores the value returned by invokeSuspend and always reports Unit.
        EventDetailCollector collector = (EventDetailCollector) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(obj);
        MutableLiveData stateData = AppConfig.stateData;
        EventDetailFragment fragment = this.fragment;
        // Observing with the view lifecycle owner detaches both observers when the fragment's view
        // is destroyed. It also means this must run while the view exists, since
        // getViewLifecycleOwner throws IllegalStateException otherwise.
        stateData.observe(fragment.getViewLifecycleOwner(), fragment.backPressCallback);
        HealthState.stepsLiveData.observe(fragment.getViewLifecycleOwner(), fragment.lifecycleObserver);
        return Unit.INSTANCE;
    }
}
