/*
 * When run, subscribes the reset-password fragment's actionHandler to AppConfig.sharedLiveData for
 * the fragment's view lifecycle. Updates then reach the handler only while that view is at least
 * started, and LiveData removes the observer when the view is destroyed. The body finishes in a
 * single step and never suspends.
 */
package app.auth.reset;

import core.AppConfig;

import com.alvedex.sportsforall.ui.reset_password.ResetPasswordFragment;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResetPasswordObserveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResetPasswordFragment $this_observe;

    public ResetPasswordObserveCoroutine(ResetPasswordFragment resetPasswordFragment, Continuation continuation) {
        super(2, continuation);
        this.$this_observe = resetPasswordFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same fragment, as the coroutine runtime
        // expects from create.
        return new ResetPasswordObserveCoroutine(this.$this_observe, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetPasswordObserveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // getViewLifecycleOwner throws while the fragment has no view, so this must run only after
        // the view has been created.
        AppConfig.sharedLiveData.observe(this.$this_observe.getViewLifecycleOwner(), this.$this_observe.actionHandler);
        return Unit.INSTANCE;
    }
}
