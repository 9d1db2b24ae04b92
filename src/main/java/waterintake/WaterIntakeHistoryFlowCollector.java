/*
 * A coroutine body that registers the add water intake dialog's dismissAction as an observer on
 * AppConfig.registry, tied to the dialog's view lifecycle owner.
 */
package waterintake;

import core.AppConfig;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WaterIntakeHistoryFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddWaterIntakeDialog fragment;

    public WaterIntakeHistoryFlowCollector(AddWaterIntakeDialog addWaterIntakeDialog, Continuation continuation) {
        super(2, continuation);
        this.fragment = addWaterIntakeDialog;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance that carries only the dialog; the scope argument is not
        // used.
        return new WaterIntakeHistoryFlowCollector(this.fragment, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // Creates and runs a new instance at once and returns Unit; the body never suspends, so
        // the observer is registered before invoke returns.
        WaterIntakeHistoryFlowCollector waterIntakeHistoryFlowCollector = (WaterIntakeHistoryFlowCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        waterIntakeHistoryFlowCollector.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The observer uses the view lifecycle owner, so the dialog must already have its view
        // when this runs.
        AppConfig.registry.observe(this.fragment.getViewLifecycleOwner(), this.fragment.dismissAction);
        return Unit.INSTANCE;
    }
}
