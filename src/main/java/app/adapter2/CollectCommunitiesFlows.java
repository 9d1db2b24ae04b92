package app.adapter2;

import androidx.lifecycle.i0_2;

import ai.p_2;
import app.callbacks2.HealthState;
import com.alvedex.sportsforall.ui.communities.CommunitiesFragment;
import ki.d0_2;
import ki.e0_2;
import shared.AppConfig;
import uh.i_2;

/**
 * Links the fragment's launcherHelper to AppConfig.updates and its communitiesAdapter to
 * HealthState.state. Both use owner.x() as the first argument.
 */
public final class CollectCommunitiesFlows extends i_2 implements p_2 {
    public final CommunitiesFragment fragment;

    public CollectCommunitiesFlows(CommunitiesFragment fragment, sh.e_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final sh.e_2 create(Object value, sh.e_2 completion) {

        return new CollectCommunitiesFlows(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The result of invokeSuspend is dropped and Unit returned. That is harmless because the
        // body never suspends, and each run repeats both calls.
        CollectCommunitiesFlows flows = (CollectCommunitiesFlows) this.create((d0_2) scope, (sh.e_2) completion);
        oh.k_2 unit = oh.k_2.a;
        flows.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        th.a_2 coroutineSuspended = th.a_2.COROUTINE_SUSPENDED;
        e0_2.V(value);
        i0_2 updates = AppConfig.updates;
        CommunitiesFragment owner = this.fragment;
        updates.e(owner.x(), owner.launcherHelper);
        HealthState.state.e(owner.x(), owner.communitiesAdapter);
        return oh.k_2.a;
    }
}
