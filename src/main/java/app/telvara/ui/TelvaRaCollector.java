package app.telvara.ui;

import ai.p_2;

import androidx.lifecycle.i0_2;

import com.alvedex.sportsforall.ui.health_video.TelvaRaFragment;

import core.AppConfig;

import ki.d0_2;
import ki.e0_2;

import oh.k_2;

import app.util.e_2;

import th.a_2;

import uh.i_2;

/**
 * Coroutine body that registers the fragment's eventHandler with AppConfig.events, passing
 * fragment.x() first.
 */
public final class TelvaRaCollector extends i_2 implements p_2 {

     public final TelvaRaFragment fragment;

    public TelvaRaCollector(TelvaRaFragment fragment, e_2 continuation) {
        super(2, continuation);

            this.fragment = fragment;
    }

    @Override
    public final e_2 create(Object result, e_2 continuation) {
        return new TelvaRaCollector(fragment, continuation);
    }

    @Override
    public final Object invoke(Object eventHandler, Object fragment) {
        return ((TelvaRaCollector) create((d0_2) eventHandler, (e_2) fragment)).invokeSuspend(k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutine_suspended = a_2.COROUTINE_SUSPENDED;
        e0_2.V(result);
        i0_2 events = AppConfig.events;
        TelvaRaFragment fragment = this.fragment;
        // Registration is synchronous, so the body finishes in one step.
        events.e(fragment.x(), fragment.eventHandler);

        return k_2.a;
    }

}
