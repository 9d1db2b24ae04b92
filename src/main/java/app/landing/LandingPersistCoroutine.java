/*
 * Coroutine body that subscribes the landing fragment's eventHandler to AppConfig.eventStore,
 * using the fragment's view lifecycle owner. create builds a fresh copy tied to a new
 * continuation, and invoke runs that copy at once. invokeSuspend never suspends: it observes and
 * returns Unit.
 */
package app.landing;

import kotlin.jvm.functions.Function2;

import com.alvedex.sportsforall.ui.landing.LandingFragment;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.Unit;

import core.AppConfig;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LandingPersistCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fragment captured at construction and shared by every copy that create makes.
     */
    public final LandingFragment $this_apply;

    public LandingPersistCoroutine(LandingFragment landingFragment, Continuation continuation) {
        super(2, continuation);
        this.$this_apply = landingFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LandingPersistCoroutine(this.$this_apply, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LandingPersistCoroutine landingPersistCoroutine = (LandingPersistCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        landingPersistCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(obj);
        // Uses the view's lifecycle owner, so the fragment's view must exist when this runs.
        AppConfig.eventStore.observe(this.$this_apply.getViewLifecycleOwner(), this.$this_apply.eventHandler);
        return Unit.INSTANCE;
    }
}
