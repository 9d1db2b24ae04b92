package app.newevent.upload;

import functions.Function2;

import androidx.lifecycle.LiveData;

import com.alvedex.sportsforall.ui.new_event.NewEventFragment;

import concurrent.CoroutineScope;
import concurrent.Logger;

import resources.AppConfig;

import intrinsics.CoroutineSingletons;

import app.util.Continuation2;

import coroutines.SuspendLambda;

import core.Unit;

/**
 * Subscribes the fragment's clickHandler to AppConfig.eventLiveData. The body never suspends.
 */
public final class ObserveFragmentCoroutine extends SuspendLambda implements Function2 {
    public ObserveFragmentCoroutine(NewEventFragment fragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new ObserveFragmentCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ObserveFragmentCoroutine coroutine = (ObserveFragmentCoroutine) this.create((CoroutineScope) scope, (Continuation2) continuation);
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
        // Tied to the view lifecycle, so LiveData drops the observer when the view is destroyed.
        // This must run while a view exists, because getViewLifecycleOwner throws otherwise.
        liveData.observe(fragment.getViewLifecycleOwner(), fragment.clickHandler);
        return Unit.INSTANCE;
    }

    public final NewEventFragment fragment;
}
