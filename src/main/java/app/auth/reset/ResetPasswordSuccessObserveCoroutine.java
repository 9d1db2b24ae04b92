/*
 * When run, registers the success fragment's callback as an observer of AppConfig.sharedLiveData,
 * scoped to the fragment's view lifecycle, so delivery pauses while the view is below started and
 * the observer is removed when the view is destroyed. The work is one step that does not suspend;
 * create and invoke exist so the coroutine runtime can start a fresh copy bound to the same
 * fragment.
 */
package app.auth.reset;

import core.AppConfig;

import com.alvedex.sportsforall.ui.reset_password.ResetPasswordSuccessFragment;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResetPasswordSuccessObserveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResetPasswordSuccessFragment $this_observe;

    public ResetPasswordSuccessObserveCoroutine(ResetPasswordSuccessFragment resetPasswordSuccessFragment, Continuation continuation) {
        super(2, continuation);
        this.$this_observe = resetPasswordSuccessFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetPasswordSuccessObserveCoroutine(this.$this_observe, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetPasswordSuccessObserveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The fragment must already have a view, because getViewLifecycleOwner throws when it does
        // not.
        AppConfig.sharedLiveData.observe(this.$this_observe.getViewLifecycleOwner(), this.$this_observe.callback);
        return Unit.INSTANCE;
    }
}
