/*
 * A coroutine body that, when started, subscribes the activity-details fragment to two shared
 * LiveData sources. AppConfig.liveData feeds lifecycleHelper, and HealthState.stepsLiveData feeds
 * activityLauncher. Both observers are bound to the fragment's view lifecycle, so LiveData removes
 * them when the view is destroyed. A new view therefore needs a new run to observe again.
 */
package app.navigation.raldavan;

import androidx.lifecycle.MutableLiveData;

import com.alvedex.sportsforall.ui.summer_sport.RaldaVanActivityDetailsFragment;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.Unit;

import core.AppConfig;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.callbacks2.HealthState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RaldaVanDetailsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RaldaVanActivityDetailsFragment $this_collect;

    public RaldaVanDetailsCollector(RaldaVanActivityDetailsFragment raldaVanActivityDetailsFragment, Continuation continuation) {
        super(2, continuation);
        this.$this_collect = raldaVanActivityDetailsFragment;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        // Each start gets a fresh instance bound to the same fragment and to the given completion.
        return new RaldaVanDetailsCollector(this.$this_collect, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object r, Object continuation) {
        // invoke builds the instance and runs its body once, straight away. The body never
        // suspends, so the result is always Unit.
        RaldaVanDetailsCollector collector = (RaldaVanDetailsCollector) create((CoroutineScope) r, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(obj);
        MutableLiveData liveData = AppConfig.liveData;
        RaldaVanActivityDetailsFragment raldaVanActivityDetailsFragment = this.$this_collect;
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view. This
        // must therefore run between view creation and view destruction.
        liveData.observe(raldaVanActivityDetailsFragment.getViewLifecycleOwner(), raldaVanActivityDetailsFragment.lifecycleHelper);
        HealthState.stepsLiveData.observe(raldaVanActivityDetailsFragment.getViewLifecycleOwner(), raldaVanActivityDetailsFragment.activityLauncher);
        return Unit.INSTANCE;
    }
}
