/*
 * Coroutine block that subscribes two of the detail fragment's observers to shared step live data:
 * titleObserver to AppConfig.stepsCountLiveData and stepsClickListener to
 * HealthState.stepsLiveData. It never suspends and finishes in a single pass, returning Unit.
 */
package app.dashboard.detail;

import kotlin.jvm.functions.Function2;

import com.alvedex.sportsforall.ui.dashboard.detail.DashboardDetailFragment;

import core.AppConfig;

import app.callbacks2.HealthState;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DashboardDetailCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DashboardDetailFragment fragment;

    public DashboardDetailCollector(DashboardDetailFragment dashboardDetailFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = dashboardDetailFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each launch gets a fresh instance bound to the same fragment; the scope argument is not
        // stored.
        return new DashboardDetailCollector(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DashboardDetailCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown here, before any observer is
        // registered.
        ResultKt.throwOnFailure(obj);

        // Observe the step data for the fragment's view lifecycle.
        AppConfig.stepsCountLiveData.observe(this.fragment.getViewLifecycleOwner(), this.fragment.titleObserver);
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so the
        // block must run while the view exists; both observers are removed when that view is
        // destroyed.
        HealthState.stepsLiveData.observe(this.fragment.getViewLifecycleOwner(), this.fragment.stepsClickListener);
        return Unit.INSTANCE;
    }
}
