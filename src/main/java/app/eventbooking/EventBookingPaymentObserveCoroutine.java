/*
 * Runs once inside a coroutine to connect EventBookingPaymentFragment's notificationHelper and
 * lifecycleHelper to AppConfig.sharedLiveData and HealthState.stepsLiveData. create copies the
 * fragment into a fresh instance. invoke calls create and then invokeSuspend, and invokeSuspend
 * does the registration.
 */
package app.eventbooking;

import app.callbacks2.HealthState;
import core.AppConfig;
import com.alvedex.sportsforall.ui.events.booking.EventBookingPaymentFragment;
import kotlin.ResultKt;

/**
 * Coroutine body that registers two of the fragment's handlers on shared static sources, both
 * against fragment.getViewLifecycleOwner(). It finishes in one pass and never suspends.
 */
public final class EventBookingPaymentObserveCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EventBookingPaymentFragment fragment;

    public EventBookingPaymentObserveCoroutine(EventBookingPaymentFragment eventBookingPaymentFragment, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.fragment = eventBookingPaymentFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        EventBookingPaymentFragment eventBookingPaymentFragment = this.fragment;
        return new EventBookingPaymentObserveCoroutine(eventBookingPaymentFragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result is always Unit, because invokeSuspend never returns the suspended marker.
        EventBookingPaymentObserveCoroutine eventBookingPaymentObserveCoroutine = (EventBookingPaymentObserveCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        eventBookingPaymentObserveCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before any observer is added.
        ResultKt.throwOnFailure(obj);
        // Tying each observer to the view lifecycle lets LiveData drop it when the view is
        // destroyed. getViewLifecycleOwner throws if the fragment has no view yet, so this must
        // run after the view is created.
        AppConfig.sharedLiveData.observe(this.fragment.getViewLifecycleOwner(), this.fragment.notificationHelper);
        HealthState.stepsLiveData.observe(this.fragment.getViewLifecycleOwner(), this.fragment.lifecycleHelper);
        return kotlin.Unit.INSTANCE;
    }
}
