/*
 * Runs once without suspending: create copies the fragment reference into a fresh instance, invoke
 * runs the body straight away, and the body attaches the fragment's two handlers.
 * getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so this must
 * run while the view exists.
 */
package app.calendar.ui2;

import kotlin.jvm.functions.Function2;

import com.alvedex.sportsforall.ui.calendar.CalendarFragment;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import core.AppConfig;

import app.callbacks2.HealthState;

/**
 * Coroutine body that registers the fragment's two observers on shared LiveData sources, using the
 * owner returned by getViewLifecycleOwner().
 */
public final class CalendarLifecycleCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final CalendarFragment fragment;

    public CalendarLifecycleCollector(CalendarFragment calendarFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = calendarFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CalendarLifecycleCollector(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CalendarLifecycleCollector calendarLifecycleCollector = (CalendarLifecycleCollector) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's return value is discarded; invoke always yields Unit.
        calendarLifecycleCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // LiveData removes these observers once the view lifecycle reaches DESTROYED, and it
        // delivers the current value as soon as that view is at least STARTED.
        AppConfig.liveData.observe(this.fragment.getViewLifecycleOwner(), this.fragment.dayClickHandler);
        HealthState.stepsLiveData.observe(this.fragment.getViewLifecycleOwner(), this.fragment.widgetCallbacks);
        return Unit.INSTANCE;
    }
}
