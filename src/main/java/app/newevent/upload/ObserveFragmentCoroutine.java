/*
 * A coroutine body that subscribes the fragment's clickHandler to AppConfig.eventLiveData using
 * the view lifecycle owner, so the subscription ends when the fragment's view is destroyed. It
 * never suspends: invokeSuspend registers the observer and returns Unit at once.
 */
package app.newevent.upload;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.LiveData;

import com.alvedex.sportsforall.ui.new_event.NewEventFragment;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import core.AppConfig;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class ObserveFragmentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public ObserveFragmentCoroutine(NewEventFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ObserveFragmentCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance bound to the same fragment and runs its body directly.
        ObserveFragmentCoroutine coroutine = (ObserveFragmentCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(result);

        LiveData liveData = AppConfig.eventLiveData;
        NewEventFragment fragment = this.fragment;
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // this must run between view creation and destruction.
        liveData.observe(fragment.getViewLifecycleOwner(), fragment.clickHandler);
        return Unit.INSTANCE;
    }

    public final NewEventFragment fragment;
}
