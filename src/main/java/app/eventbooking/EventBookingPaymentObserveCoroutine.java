package app.eventbooking;

import app.callbacks2.HealthState;
import app.config.AppConfig;
import com.alvedex.sportsforall.ui.events.booking.EventBookingPaymentFragment;

/**
 * Coroutine body that registers two of the fragment's handlers on shared static sources, both
 * against fragment.x(). It finishes in one pass and never suspends.
 */
public final class EventBookingPaymentObserveCoroutine extends uh.i_2 implements ai.p_2 {
    public final EventBookingPaymentFragment fragment;

    public EventBookingPaymentObserveCoroutine(EventBookingPaymentFragment eventBookingPaymentFragment, sh.e_2 continuation2) {
        super(2, continuation2);
        this.fragment = eventBookingPaymentFragment;
    }

    @Override
    public final sh.e_2 create(Object obj, sh.e_2 continuation2) {
        EventBookingPaymentFragment eventBookingPaymentFragment = this.fragment;
        return new EventBookingPaymentObserveCoroutine(eventBookingPaymentFragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke discards what invokeSuspend returns and always hands back the unit value.
        EventBookingPaymentObserveCoroutine eventBookingPaymentObserveCoroutine = (EventBookingPaymentObserveCoroutine) create((ki.d0_2) obj, (sh.e_2) obj2);
        oh.k_2 unit = oh.k_2.a;
        eventBookingPaymentObserveCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        th.a_2 coroutineSingletons = th.a_2.COROUTINE_SUSPENDED;
        ki.e0_2.V(obj);
        // notificationHelper goes to AppConfig.sharedLiveData and lifecycleHelper to
        // HealthState.stepsLiveData, both under the same owner.
        AppConfig.sharedLiveData.e(this.fragment.x(), this.fragment.notificationHelper);
        HealthState.stepsLiveData.e(this.fragment.x(), this.fragment.lifecycleHelper);
        return oh.k_2.a;
    }
}
