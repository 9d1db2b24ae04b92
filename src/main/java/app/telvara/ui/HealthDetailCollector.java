package app.telvara.ui;

import ai.p_2;

import androidx.lifecycle.i0_2;

import com.alvedex.sportsforall.ui.health_video.HealthDetailFragment;

import core.AppConfig;

import ki.d0_2;
import ki.e0_2;

import oh.k_2;

import app.util.e_2;

import th.a_2;

import uh.i_2;

/**
 * Coroutine body that registers the fragment's eventHandler with the shared AppConfig.events each
 * time it runs, passing fragment.x() first.
 */
public final class HealthDetailCollector extends i_2 implements p_2 {

    public final HealthDetailFragment fragment;

    public HealthDetailCollector(HealthDetailFragment fragment1, e_2 $completion) {
        super(2, $completion);
        this.fragment = fragment1;
    }

    @Override
    public final e_2 create(Object value, e_2 continuation) {
        return new HealthDetailCollector(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HealthDetailCollector) create((d0_2) scope, (e_2) continuation)).invokeSuspend(k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutine_suspended = a_2.COROUTINE_SUSPENDED;
        e0_2.V(obj);
        i0_2 events = AppConfig.events;
        HealthDetailFragment healthDetailFragment = this.fragment;
        // Registration happens synchronously, and the body returns without suspending.
        events.e(healthDetailFragment.x(), healthDetailFragment.eventHandler);
        return k_2.a;
    }
}
