/*
 * Coroutine body that subscribes MyProgressFragment to two live data sources under its view
 * lifecycle owner: AppConfig.sharedLiveData and HealthState.stepsLiveData. create gives each
 * continuation a fresh instance that holds the same fragment. invoke builds that instance and runs
 * invokeSuspend at once with Unit, so both observers are registered within that single call.
 */
package app.expo;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import com.alvedex.sportsforall.ui.expo_events.MyProgressFragment;

import core.AppConfig;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.callbacks2.HealthState;

public final class MyProgressCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies the lifecycle owner and both observers; it is carried unchanged into each instance
     * made by create.
     */
    public final MyProgressFragment fragment;

    public MyProgressCollector(MyProgressFragment myProgressFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = myProgressFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MyProgressCollector(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MyProgressCollector myProgressCollector = (MyProgressCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        myProgressCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // There is no suspension point, so the body completes in one pass and returns Unit.
        Logger.throwOnFailure(obj);
        // Observe both live data sources for the fragment's view lifetime.
        MutableLiveData liveData = AppConfig.sharedLiveData;
        MyProgressFragment myProgressFragment = this.fragment;
        // Shared data goes to callback and step data to callbackHelper. Both observers are tied to
        // the owner from getViewLifecycleOwner().
        liveData.observe(myProgressFragment.getViewLifecycleOwner(), myProgressFragment.onClickCallback);
        MutableLiveData liveData2 = HealthState.stepsLiveData;
        // Because both observers use the same view lifecycle owner, LiveData removes both together
        // when that lifecycle is destroyed.
        liveData2.observe(myProgressFragment.getViewLifecycleOwner(), myProgressFragment.callbackHelper);
        return Unit.INSTANCE;
    }
}
