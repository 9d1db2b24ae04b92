/*
 * Coroutine body that subscribes the expo events listing fragment's eventCallback to
 * AppConfig.sharedLiveData, bound to the fragment's view lifecycle owner. create gives each
 * continuation a fresh instance that holds the same fragment. invoke builds that instance and runs
 * invokeSuspend directly with Unit, so the whole body runs in one call and returns Unit.
 */
package app.expo;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import com.alvedex.sportsforall.ui.expo_events.ExpoEventsListingFragment;

import core.AppConfig;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ExpoEventsListingCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The fragment that supplies both the lifecycle owner and the observer; it is passed unchanged
     * into every instance made by create.
     */
    public final ExpoEventsListingFragment fragment;

    public ExpoEventsListingCollector(ExpoEventsListingFragment expoEventsListingFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = expoEventsListingFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExpoEventsListingCollector(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException.
        ExpoEventsListingCollector expoEventsListingCollector = (ExpoEventsListingCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        expoEventsListingCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The body has no suspension point, so it always finishes in one pass and returns Unit
        // rather than the suspended marker.
        Logger.throwOnFailure(obj);
        // Observe the shared live data for the fragment's view lifetime.
        MutableLiveData liveData = AppConfig.sharedLiveData;
        ExpoEventsListingFragment expoEventsListingFragment = this.fragment;
        // Each run registers callback again, tied to the owner from getViewLifecycleOwner(), so running this twice
        // adds the same observer twice.
        liveData.observe(expoEventsListingFragment.getViewLifecycleOwner(), expoEventsListingFragment.eventCallback);
        return Unit.INSTANCE;
    }
}
