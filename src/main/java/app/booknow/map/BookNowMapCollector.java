/*
 * Runs as a coroutine body that registers two of the book-now map fragment's observers:
 * fragmentReference on AppConfig.liveData and markerCallback on HealthState.stepsLiveData. It
 * never suspends. invoke builds a fresh instance through create, runs invokeSuspend at once and
 * returns Unit.
 */
package app.booknow.map;

import kotlin.jvm.functions.Function2;

import app.callbacks2.HealthState;
import kotlin.coroutines.Continuation;

import com.alvedex.sportsforall.ui.booknow_maps.BookNowMapFragment;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.Unit;

import core.AppConfig;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BookNowMapCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookNowMapFragment fragment;

    public BookNowMapCollector(BookNowMapFragment bookNowMapFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = bookNowMapFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new BookNowMapCollector(this.fragment, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        BookNowMapCollector bookNowMapCollector = (BookNowMapCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        bookNowMapCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(obj);
        // Both observers are bound to the view lifecycle owner, so LiveData drops them when the
        // fragment's view is destroyed. getViewLifecycleOwner throws if the fragment has no view,
        // so this must start after the view exists.
        AppConfig.liveData.observe(this.fragment.getViewLifecycleOwner(), this.fragment.fragmentReference);
        HealthState.stepsLiveData.observe(this.fragment.getViewLifecycleOwner(), this.fragment.markerCallback);
        return Unit.INSTANCE;
    }
}
