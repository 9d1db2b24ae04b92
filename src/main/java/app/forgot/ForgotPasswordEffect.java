package app.forgot;

import ai.p_2;

import androidx.lifecycle.i0_2;

import com.alvedex.sportsforall.ui.forgot.ForgotPasswordFragment;

import core.AppConfig;

import ki.d0_2;
import ki.e0_2;

import oh.k_2;

import app.util.e_2;

import uh.i_2;

/**
 * Coroutine body taking two arguments (super(2, ...)). It never suspends and finishes in a single
 * pass.
 */
public final class ForgotPasswordEffect extends i_2 implements p_2 {
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordEffect(ForgotPasswordFragment forgotPasswordFragment, e_2 continuation) {
        super(2, continuation);
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new ForgotPasswordEffect(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, runs it at once and returns unit, so
        // no state is shared between runs.
        ForgotPasswordEffect forgotPasswordEffect = (ForgotPasswordEffect) create((d0_2) obj, (e_2) obj2);
        k_2 unit = k_2.a;
        forgotPasswordEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        e0_2.V(obj);
        i0_2 liveData = AppConfig.liveData;
        ForgotPasswordFragment forgotPasswordFragment = this.fragment;
        liveData.e(forgotPasswordFragment.x(), forgotPasswordFragment.callback);
        return k_2.a;
    }
}
