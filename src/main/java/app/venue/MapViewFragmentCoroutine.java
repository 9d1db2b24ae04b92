/*
 * Coroutine body, written as a Kotlin SuspendLambda, that subscribes the map fragment's viewModel
 * to AppConfig.configLiveData. invoke builds a fresh instance through create and then runs
 * invokeSuspend, which registers the observer once and returns Unit without suspending. The body
 * reads fragment.getViewLifecycleOwner(), so it must run while the fragment has a view; otherwise
 * Fragment throws IllegalStateException.
 */
package app.venue;

import androidx.lifecycle.LiveData;

import com.alvedex.sportsforall.ui.venuedetail.MapViewFragment;

import core.AppConfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MapViewFragmentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final MapViewFragment fragment;

    public MapViewFragmentCoroutine(MapViewFragment f, Continuation continuation) {
        // Arity 2 matches Function2: invoke receives a first argument, which is passed to create
        // but never stored, and the continuation.
        super(2, continuation);
        this.fragment = f;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MapViewFragmentCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MapViewFragmentCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure; invoke passes Unit, so execution
        // continues.
        ResultKt.throwOnFailure(result);
        LiveData configLiveData = AppConfig.configLiveData;
        MapViewFragment fragment = this.fragment;
        // The observation follows the lifecycle of the owner from fragment.getViewLifecycleOwner(). LiveData removes
        // the observer when that owner is destroyed.
        configLiveData.observe(fragment.getViewLifecycleOwner(), fragment.viewModel);
        return Unit.INSTANCE;
    }
}
