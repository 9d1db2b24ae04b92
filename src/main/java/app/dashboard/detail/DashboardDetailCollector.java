package app.dashboard.detail;

import ai.p_2;

import com.alvedex.sportsforall.ui.dashboard.detail.DashboardDetailFragment;

import config.AppConfig;

import app.callbacks2.HealthState;

import ki.d0_2;
import ki.e0_2;

import oh.k_2;

import app.util.e_2;

import uh.i_2;

/**
 * Coroutine body that registers the two step observers and returns at once without suspending.
 */
public final class DashboardDetailCollector extends i_2 implements p_2 {

    public final DashboardDetailFragment fragment;

    public DashboardDetailCollector(DashboardDetailFragment dashboardDetailFragment, e_2 continuation2) {
        super(2, continuation2);
        this.fragment = dashboardDetailFragment;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation2) {
        // Every start gets a new instance bound to the same fragment, so each run registers the
        // observers again.
        return new DashboardDetailCollector(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast. The body never reads it.
        return ((DashboardDetailCollector) create((d0_2) obj, (e_2) obj2)).invokeSuspend(k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        th.a_2 coroutineSingletons = th.a_2.COROUTINE_SUSPENDED;
        e0_2.V(obj);

        // Observe the step data for the fragment's view lifecycle.
        AppConfig.stepsCountLiveData.e(this.fragment.x(), this.fragment.stepsCountLoader);
        HealthState.stepsLiveData.e(this.fragment.x(), this.fragment.stepsClickListener);
        return k_2.a;
    }
}
