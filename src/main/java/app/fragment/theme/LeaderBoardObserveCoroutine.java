package app.fragment.theme;

import ai.p_2;

import app.callbacks2.HealthState;
import config.AppConfig;

import com.alvedex.sportsforall.ui.leaderbord.LeaderBoardDetailFragment;

import ki.d0_2;
import ki.e0_2;

import oh.k_2;

import app.util.e_2;

import uh.i_2;

/**
 * A two-argument coroutine body that subscribes the leaderboard fragment's observers to two
 * LiveData sources.
 */
public final class LeaderBoardObserveCoroutine extends i_2 implements p_2 {
    public final LeaderBoardDetailFragment fragment;

    public LeaderBoardObserveCoroutine(LeaderBoardDetailFragment leaderBoardDetailFragment, e_2 continuation) {
        super(2, continuation);
        this.fragment = leaderBoardDetailFragment;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        // Each run gets a new instance bound to the same fragment.
        return new LeaderBoardObserveCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once with unit and returns unit.
        LeaderBoardObserveCoroutine leaderBoardObserveCoroutine = (LeaderBoardObserveCoroutine) create((d0_2) obj, (e_2) obj2);
        k_2 unit = k_2.a;
        leaderBoardObserveCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e0_2.V(obj);
        // Both observers use the owner from fragment.x(). LiveData rejects one observer object
        // registered under two different owners, so these handlers must keep one owner.
        AppConfig.liveData.observe(this.fragment.x(), this.fragment.clickHandler);
        HealthState.stepsLiveData.observe(this.fragment.x(), this.fragment.rankListener);
        return k_2.a;
    }
}
