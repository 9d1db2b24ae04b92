package app.booking;

import ai.p_2;

import androidx.lifecycle.i0_2;

import com.alvedex.sportsforall.ui.my_tickets.add_extra_amount.AddExtraAmountFragment;

import config.AppConfig;

import ki.d0_2;
import ki.e0_2;

import oh.k_2;

import uh.i_2;

/**
 * Coroutine body that passes fragment.x() and the fragment's callback to the shared
 * AppConfig.state. Each run makes that call again.
 */
public final class AddExtraAmountObserver extends i_2 implements p_2 {
    public final AddExtraAmountFragment fragment;

    public AddExtraAmountObserver(AddExtraAmountFragment fragment, sh.e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final sh.e_2 create(Object value, sh.e_2 continuation) {
        // The value argument is ignored. Only the fragment is carried into the new instance.
        return new AddExtraAmountObserver(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh instance runs each time, and k_2.a is returned whatever invokeSuspend yields.
        AddExtraAmountObserver observer = (AddExtraAmountObserver) create((d0_2) scope, (sh.e_2) continuation);
        k_2 unit = k_2.a;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        th.a_2 coroutineSingletons = th.a_2.COROUTINE_SUSPENDED;
        // This runs first, so if it throws, state.e is never called.
        e0_2.V(object);
        i0_2 state = AppConfig.state;
        AddExtraAmountFragment addExtraAmountFragment2 = this.fragment;
        state.e(addExtraAmountFragment2.x(), addExtraAmountFragment2.callback);
        return k_2.a;
    }
}
