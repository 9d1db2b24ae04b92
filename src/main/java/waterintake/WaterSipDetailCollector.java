/*
 * Redraws the water intake detail screen with the WaterSipData captured at construction. Unlike
 * the other detail collectors, it has no response to check, so every run ends in the update.
 */
package waterintake;

import com.alvedex.sportsforall.health.dashboard.WaterSipData;
import com.alvedex.sportsforall.ui.waterintake.WaterIntakeDetailFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WaterSipDetailCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WaterIntakeDetailFragment fragment;
    public final WaterSipData sipData;

    public WaterSipDetailCollector(WaterIntakeDetailFragment waterIntakeDetailFragment, WaterSipData waterSipData, Continuation continuation) {
        super(2, continuation);
        this.fragment = waterIntakeDetailFragment;
        this.sipData = waterSipData;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance that carries the fragment and sip data; the scope argument
        // is not used.
        return new WaterSipDetailCollector(this.fragment, this.sipData, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // Creates and runs a new instance at once and returns Unit; the body never suspends, so
        // the screen has been updated when invoke returns.
        WaterSipDetailCollector waterSipDetailCollector = (WaterSipDetailCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        waterSipDetailCollector.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = WaterIntakeDetailFragment.DEFAULT_SIP_INDEX;
        // updateWaterData receives the exact object passed to the constructor, so later changes to
        // that object made before the run are included.
        this.fragment.updateWaterData(this.sipData);
        return Unit.INSTANCE;
    }
}
