/*
 * A coroutine body that, when started, subscribes the Ralda Van location fragment to two shared
 * LiveData sources. AppConfig.liveData feeds lifecycleHelper, and HealthState.stepsLiveData feeds
 * scrollHelper. Both observers follow the fragment's view lifecycle, so they stop receiving
 * updates and are removed when the view is destroyed.
 */
package app.navigation.raldavan;

import androidx.lifecycle.MutableLiveData;

import com.alvedex.sportsforall.ui.summer_sport.RaldaVanLocationFragment;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.Unit;

import core.AppConfig;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.callbacks2.HealthState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RaldaVanLocationCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RaldaVanLocationFragment fragment;

    public RaldaVanLocationCollector(RaldaVanLocationFragment raldaVanLocationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = raldaVanLocationFragment;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        // Each start gets a new instance for the same fragment, wired to the given completion.
        return new RaldaVanLocationCollector(this.fragment, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object r, Object continuation) {
        // invoke creates the instance and runs its body once, immediately. The body does not
        // suspend, so invoke returns Unit.
        RaldaVanLocationCollector collector = (RaldaVanLocationCollector) create((CoroutineScope) r, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(obj);
        MutableLiveData liveData = AppConfig.liveData;
        RaldaVanLocationFragment raldaVanLocationFragment = this.fragment;
        // getViewLifecycleOwner throws IllegalStateException when there is no view, so this must
        // run only after the fragment's view has been created.
        liveData.observe(raldaVanLocationFragment.getViewLifecycleOwner(), raldaVanLocationFragment.lifecycleHelper);
        HealthState.stepsLiveData.observe(raldaVanLocationFragment.getViewLifecycleOwner(), raldaVanLocationFragment.scrollHelper);
        return Unit.INSTANCE;
    }
}
