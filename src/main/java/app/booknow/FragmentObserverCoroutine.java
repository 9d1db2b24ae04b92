package app.booknow;

import androidx.lifecycle.i0_2;

import config.AppConfig;

public final class FragmentObserverCoroutine extends uh.i_2 implements ai.p_2 {
    public final FilterBottomSheetFragment fragment;

    public FragmentObserverCoroutine(FilterBottomSheetFragment filterBottomSheetFragment, sh.e_2 continuation) {
        super(2, continuation);
        this.fragment = filterBottomSheetFragment;
    }

    @Override
    public final sh.e_2 create(Object obj, sh.e_2 continuation) {
        // Each create returns a fresh instance bound to the same fragment.
        return new FragmentObserverCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body is run at once. invokeSuspend never returns the suspend marker, so the unit
        // value is always the result.
        FragmentObserverCoroutine coroutine = (FragmentObserverCoroutine) create((ki.d0_2) obj, (sh.e_2) obj2);
        oh.k_2 unit = oh.k_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        th.a_2 suspended = th.a_2.COROUTINE_SUSPENDED;
        ki.e0_2.V(obj);
        i0_2 liveData = AppConfig.liveData;
        FilterBottomSheetFragment filterBottomSheetFragment = this.fragment;
        liveData.e(filterBottomSheetFragment.x(), filterBottomSheetFragment.backPressedCallback);
        return oh.k_2.a;
    }
}
