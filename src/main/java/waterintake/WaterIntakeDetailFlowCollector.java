/*
 * A coroutine body that registers the detail fragment's eventTracker as an observer on
 * AppConfig.registry, tied to the fragment's view lifecycle owner.
 */
package waterintake;

import com.alvedex.sportsforall.ui.waterintake.WaterIntakeDetailFragment;
import core.AppConfig;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WaterIntakeDetailFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WaterIntakeDetailFragment fragment;

    public WaterIntakeDetailFlowCollector(WaterIntakeDetailFragment waterIntakeDetailFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = waterIntakeDetailFragment;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance that carries only the fragment; the scope argument is not
        // used.
        return new WaterIntakeDetailFlowCollector(this.fragment, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // Creates and runs a new instance at once and returns Unit; the body has no suspension
        // point, so the observer is registered before invoke returns.
        WaterIntakeDetailFlowCollector waterIntakeDetailFlowCollector = (WaterIntakeDetailFlowCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        waterIntakeDetailFlowCollector.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // this must run while the fragment's view exists.
        AppConfig.registry.observe(this.fragment.getViewLifecycleOwner(), this.fragment.eventTracker);
        return Unit.INSTANCE;
    }
}
