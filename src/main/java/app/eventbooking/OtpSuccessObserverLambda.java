/*
 * Runs as a coroutine body that subscribes the OTP-success fragment to two shared LiveData
 * sources. The config data goes to the fragment's retryHandler, and the steps data goes to its
 * lifecycleHelper. Both are observed with the fragment's view lifecycle owner, so the
 * subscriptions end when that view is destroyed.
 */
package app.eventbooking;

import app.callbacks2.HealthState;
import core.AppConfig;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.alvedex.sportsforall.ui.events.booking.EventBookingOtpSuccessFragment;

public final class OtpSuccessObserverLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventBookingOtpSuccessFragment fragment;
    public OtpSuccessObserverLambda(EventBookingOtpSuccessFragment fragment, Continuation completion){
        super(2,completion);
        this.fragment = fragment;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each call returns a fresh instance bound to the same fragment, so no coroutine state
        // leaks between runs.
        return new OtpSuccessObserverLambda(this.fragment,completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        OtpSuccessObserverLambda lambda = (OtpSuccessObserverLambda)create((CoroutineScope)value,(Continuation)completion
        );
        // Runs the body at once on the caller's thread and returns Unit. The body never suspends.
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any observer is added.
        ResultKt.throwOnFailure(result);
        // getViewLifecycleOwner throws if the fragment has no view, so this must run while the
        // view exists.
        AppConfig.configLiveData.observe(fragment.getViewLifecycleOwner(), fragment.retryHandler);
        HealthState.stepsLiveData.observe(fragment.getViewLifecycleOwner(),fragment.lifecycleHelper);
        return Unit.INSTANCE;
    }
}
