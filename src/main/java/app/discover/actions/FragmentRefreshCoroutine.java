/*
 * Hooks the discover fragment up to two shared LiveData sources when the coroutine runs:
 * configLiveData feeds eventsAdapterCallback and stepsLiveData feeds placeholderCallback. create
 * makes a fresh instance bound to the same fragment for each launch, and invoke runs its body at
 * once with Unit.
 */
package app.discover.actions;

import kotlin.jvm.functions.Function2;

import app.callbacks2.HealthState;

import com.alvedex.sportsforall.ui.discoverapp.DiscoverAppFragment;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.Unit;

import core.AppConfig;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Suspend lambda that attaches two of the fragment's callbacks to shared live data, each with the
 * fragment's getViewLifecycleOwner(). It completes without suspending.
 */
public final class FragmentRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiscoverAppFragment fragment;

    public FragmentRefreshCoroutine(DiscoverAppFragment discoverAppFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = discoverAppFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FragmentRefreshCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FragmentRefreshCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(result);
        DiscoverAppFragment discoverAppFragment = this.fragment;
        // getViewLifecycleOwner throws before the view exists, so this must run between view
        // creation and destruction. Observers go away with the view, and LiveData ignores a second
        // registration of the same observer with the same owner.
        AppConfig.configLiveData.observe(discoverAppFragment.getViewLifecycleOwner(), discoverAppFragment.eventsAdapterCallback);
        // A LiveData that already holds a value delivers it to a new observer once the owner is at
        // least started. Each callback can therefore fire soon after registration, without any new
        // value being posted.
        HealthState.stepsLiveData.observe(discoverAppFragment.getViewLifecycleOwner(), discoverAppFragment.placeholderCallback);
        return Unit.INSTANCE;
    }
}
