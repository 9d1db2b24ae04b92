package app.adapter2;

import androidx.lifecycle.i0_2;

import ai.p_2;
import com.alvedex.sportsforall.ui.communities.FragmentSuggestedCommunities;
import ki.d0_2;
import ki.e0_2;
import shared.AppConfig;
import uh.i_2;

/**
 * Links the fragment's dismissCallback to AppConfig.updates, using owner.x() as the first
 * argument.
 */
public final class CollectSuggestedCommunities extends i_2 implements p_2 {
    public final FragmentSuggestedCommunities fragment;

    public CollectSuggestedCommunities(FragmentSuggestedCommunities fragment, sh.e_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final sh.e_2 create(Object value, sh.e_2 completion) {

        return new CollectSuggestedCommunities(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body at once and returns Unit without checking its result. That is fine because
        // the body never suspends; each call repeats the update.
        CollectSuggestedCommunities collector = (CollectSuggestedCommunities) this.create((d0_2) scope, (sh.e_2) completion);
        oh.k_2 unit = oh.k_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        th.a_2 coroutineSuspended = th.a_2.COROUTINE_SUSPENDED;
        e0_2.V(value);
        i0_2 updates = AppConfig.updates;
        FragmentSuggestedCommunities owner = this.fragment;
        updates.e(owner.x(), owner.dismissCallback);
        return oh.k_2.a;
    }
}
