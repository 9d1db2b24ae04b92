/*
 * invoke builds a fresh instance through create and runs its body once, returning Unit. The body
 * has no suspension point, so the observer is registered synchronously inside invoke.
 */
package app.booking;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.MutableLiveData;

import com.alvedex.sportsforall.ui.my_tickets.add_extra_amount.AddExtraAmountFragment;

import core.AppConfig;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that passes fragment.getViewLifecycleOwner() and the fragment's callback to the shared
 * AppConfig.state. Each run makes that call again.
 */
public final class AddExtraAmountObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddExtraAmountFragment fragment;

    public AddExtraAmountObserver(AddExtraAmountFragment fragment, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The value argument is ignored; only the fragment and the new continuation carry over.
        return new AddExtraAmountObserver(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AddExtraAmountObserver observer = (AddExtraAmountObserver) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result, before any observer is added.
        ResultKt.throwOnFailure(object);
        MutableLiveData state = AppConfig.state;
        AddExtraAmountFragment addExtraAmountFragment2 = this.fragment;
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // this must run while the view exists. LiveData drops the observer when that lifecycle is
        // destroyed.
        state.observe(addExtraAmountFragment2.getViewLifecycleOwner(), addExtraAmountFragment2.callback);
        return Unit.INSTANCE;
    }
}
