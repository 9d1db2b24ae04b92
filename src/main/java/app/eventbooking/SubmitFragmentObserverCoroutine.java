/*
 * Runs once as a coroutine body to attach two LiveData observers for the ticket-submit screen.
 * Session changes go to the fragment's inputWatcher, and HealthState step changes go to its
 * errorHandler. Both use the fragment's view lifecycle owner, so the observers are removed when
 * the view is destroyed. The coroutine must run only after the view exists, because
 * getViewLifecycleOwner throws before that.
 */
package app.eventbooking;

import androidx.lifecycle.LiveData;

import com.alvedex.sportsforall.ui.events.booking.EventTicketSubmitFragment;

import app.callbacks2.HealthState;
import core.AppConfig;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SubmitFragmentObserverCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final EventTicketSubmitFragment fragment;

    public SubmitFragmentObserverCoroutine(EventTicketSubmitFragment eventTicketSubmitFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = eventTicketSubmitFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SubmitFragmentObserverCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        SubmitFragmentObserverCoroutine coroutine = (SubmitFragmentObserverCoroutine) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so its work is done by the time invoke returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(obj);


        LiveData sessionFlow = AppConfig.sessionFlow;
        EventTicketSubmitFragment eventTicketSubmitFragment = this.fragment;
        sessionFlow.observe(eventTicketSubmitFragment.getViewLifecycleOwner(), eventTicketSubmitFragment.inputWatcher);


        HealthState.stepsLiveData.observe(eventTicketSubmitFragment.getViewLifecycleOwner(), eventTicketSubmitFragment.errorHandler);

        return Unit.INSTANCE;
    }
}
