/*
 * Attaches two observers for the JalvaNor fragment when run as a coroutine, both bound to the
 * fragment's view lifecycle. AppConfig.liveData feeds the fragment's backPressCallback, and
 * HealthState.stepsLiveData feeds its slotClickHandler. create makes a new instance for each
 * launch, and invoke runs it straight away with Unit. The body never suspends and finishes with
 * Unit.
 */
package app.jalvanor;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.MutableLiveData;

import app.callbacks2.HealthState;

import com.alvedex.sportsforall.ui.venue_booking.JalvaNorFragment;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import core.AppConfig;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class JalvaNorObserver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final JalvaNorFragment fragment;

    public JalvaNorObserver(JalvaNorFragment jalvaNorFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = jalvaNorFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Carries over only the fragment; the incoming obj value is not used.
        JalvaNorObserver jalvaNorObserver = new JalvaNorObserver(this.fragment, continuation);
        return jalvaNorObserver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the result passed in is a failure; invoke always passes Unit.INSTANCE.
        ResultKt.throwOnFailure(obj);
        MutableLiveData liveData = AppConfig.liveData;
        // Both observers are fragment fields, so the fragment must set them before this runs;
        // LiveData.observe must also be called on the main thread.
        liveData.observe(this.fragment.getViewLifecycleOwner(), this.fragment.backPressCallback);
        // Using the view lifecycle owner removes these observers when the view is destroyed, so a
        // recreated view does not collect duplicate subscriptions.
        HealthState.stepsLiveData.observe(this.fragment.getViewLifecycleOwner(), this.fragment.slotClickHandler);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((JalvaNorObserver) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
