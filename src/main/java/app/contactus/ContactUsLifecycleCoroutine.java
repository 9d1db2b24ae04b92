package app.contactus;

import ai.p_2;

import androidx.lifecycle.i0_2;

import app.callbacks2.HealthState;
import app.config.AppConfig;

import com.alvedex.sportsforall.ui.contact.FragmentContactUs;

import ki.d0_2;
import ki.e0_2;

import oh.k_2;

import app.util.e_2;

import uh.i_2;

/**
 * This never suspends: invokeSuspend registers the observers and returns at once.
 */
public final class ContactUsLifecycleCoroutine extends i_2 implements p_2 {
    public final FragmentContactUs fragment;

    public ContactUsLifecycleCoroutine(FragmentContactUs fragmentContactUs, e_2 continuation) {
        super(2, continuation);
        this.fragment = fragmentContactUs;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new ContactUsLifecycleCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it directly, ignoring its
        // result, and always returns unit.
        ContactUsLifecycleCoroutine contactUsLifecycleCoroutine = (ContactUsLifecycleCoroutine) create((d0_2) obj, (e_2) obj2);
        k_2 unit = k_2.a;
        contactUsLifecycleCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        th.a_2 suspended = th.a_2.COROUTINE_SUSPENDED;
        e0_2.V(obj);
        i0_2 liveData = AppConfig.stateLiveData;
        FragmentContactUs contactUs = this.fragment;
        // The state observer is registered before the steps observer, and both are tied to
        // contactUs.x().
        liveData.e(contactUs.x(), contactUs.stateObserver);
        HealthState.stepsLiveData.e(contactUs.x(), contactUs.stepsObserver);
        return k_2.a;
    }
}
