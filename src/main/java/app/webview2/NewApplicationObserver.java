/*
 * Subscribes the new-application fragment's factoryProducer to AppConfig.liveData when run as a
 * coroutine, scoped to the fragment's view lifecycle. Only this one source is observed. create
 * makes a new instance for each launch, and invoke runs it immediately with Unit. The body
 * finishes in one pass without suspending.
 */
package app.webview2;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.MutableLiveData;

import com.alvedex.sportsforall.ui.my_application.new_application.NewApplicationFragment;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import core.AppConfig;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NewApplicationObserver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final NewApplicationFragment fragment;

    public NewApplicationObserver(NewApplicationFragment newApplicationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = newApplicationFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NewApplicationObserver(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Runs a fresh instance right away, so there is no earlier state and no earlier result.
        return ((NewApplicationObserver) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the result holds a failure; the value passed here is always Unit.INSTANCE.
        ResultKt.throwOnFailure(obj);
        MutableLiveData liveData = AppConfig.liveData;
        // factoryProducer must be assigned before this runs, and getViewLifecycleOwner requires
        // the fragment's view to exist; the observer detaches when the view is destroyed.
        liveData.observe(this.fragment.getViewLifecycleOwner(), this.fragment.factoryProducer);
        return Unit.INSTANCE;
    }
}
