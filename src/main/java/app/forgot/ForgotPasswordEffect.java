/*
 * Coroutine body that subscribes the forgot-password fragment's callback to the app-wide
 * AppConfig.liveData, scoped to the fragment's view lifecycle. It runs to the end in one pass
 * without suspending and returns Unit.
 */
package app.forgot;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.MutableLiveData;

import com.alvedex.sportsforall.ui.forgot.ForgotPasswordFragment;

import core.AppConfig;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ForgotPasswordEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ForgotPasswordFragment fragment;

    /**
     * Arity 2 matches the scope and continuation pair that invoke receives.
     */
    public ForgotPasswordEffect(ForgotPasswordFragment forgotPasswordFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to the same fragment.
        return new ForgotPasswordEffect(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a new instance and runs its body straight away; the body's result is
        // discarded and Unit is returned.
        ForgotPasswordEffect forgotPasswordEffect = (ForgotPasswordEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        forgotPasswordEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        MutableLiveData liveData = AppConfig.liveData;
        ForgotPasswordFragment forgotPasswordFragment = this.fragment;
        // Binding the observer to the view lifecycle owner makes LiveData remove it when the view
        // is destroyed. getViewLifecycleOwner throws if the fragment has no view yet.
        liveData.observe(forgotPasswordFragment.getViewLifecycleOwner(), forgotPasswordFragment.callback);
        return Unit.INSTANCE;
    }
}
