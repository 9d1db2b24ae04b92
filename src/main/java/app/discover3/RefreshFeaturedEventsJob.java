/*
 * Coroutine body that subscribes a featured-events fragment to two app-wide LiveData streams, both
 * bound to the fragment's view lifecycle owner. invoke builds a fresh instance via create, runs
 * the body immediately and returns Unit. The body does not suspend, so both observers are
 * registered before invoke returns.
 */
package app.discover3;

import kotlin.jvm.functions.Function2;

import com.alvedex.sportsforall.ui.discover.featuredevents.FeaturedEventsFragment;

import app.callbacks2.HealthState;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import core.AppConfig;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RefreshFeaturedEventsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeaturedEventsFragment $fragment;

    public RefreshFeaturedEventsJob(FeaturedEventsFragment featuredEventsFragment, Continuation continuation) {
        super(2, continuation);
        this.$fragment = featuredEventsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshFeaturedEventsJob(this.$fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshFeaturedEventsJob job = (RefreshFeaturedEventsJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Binding to the view lifecycle owner stops delivery and removes the observer when the
        // fragment's view is destroyed. Observing again with the same observer and owner is
        // ignored by LiveData, but a different owner makes it throw.
        AppConfig.refreshLiveData.observe(this.$fragment.getViewLifecycleOwner(), this.$fragment.refreshListener);
        // Binding to the same owner means both subscriptions end together.
        HealthState.stepsLiveData.observe(this.$fragment.getViewLifecycleOwner(), this.$fragment.clickListener);
        return Unit.INSTANCE;
    }
}
