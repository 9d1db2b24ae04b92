/*
 * Runs as a coroutine body that subscribes the About fragment's backCallback observer to
 * AppConfig.sharedLiveData and its tracker observer to HealthState.stepsLiveData. Both
 * subscriptions are bound to the fragment's view lifecycle owner. create builds a fresh instance
 * for each continuation around the same captured fragment, and invoke runs that instance's
 * invokeSuspend with Unit. Because of getViewLifecycleOwner, it has to run while the fragment's
 * view exists; otherwise that call throws.
 */
package app.about.ui;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.MutableLiveData;

import app.callbacks2.HealthState;

import com.alvedex.sportsforall.ui.about.FragmentAbout;

import kotlin.ResultKt;

import kotlin.Unit;

import core.AppConfig;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AboutFragmentCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentAbout this$0;

    public AboutFragmentCollector(FragmentAbout fragmentAbout, Continuation continuation) {
        super(2, continuation);
        this.this$0 = fragmentAbout;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AboutFragmentCollector(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AboutFragmentCollector) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value; after that the body runs straight through without
        // suspending.
        ResultKt.throwOnFailure(obj);
        MutableLiveData liveData = AppConfig.sharedLiveData;
        FragmentAbout fragmentAbout = this.this$0;
        // LiveData drops the observer when the view lifecycle is destroyed, so observers from a
        // recreated view do not pile up.
        liveData.observe(fragmentAbout.getViewLifecycleOwner(), fragmentAbout.backCallback);
        FragmentAbout fragmentAbout2 = this.this$0;
        HealthState.stepsLiveData.observe(fragmentAbout2.getViewLifecycleOwner(), fragmentAbout2.tracker);
        return Unit.INSTANCE;
    }
}
