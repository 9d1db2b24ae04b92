/*
 * Handles the end of a request made from the water intake list screen. With no exception in the
 * NetworkResponse, the fragment refreshes through updateData using the WaterSipData captured at
 * construction. Otherwise, the default server error alert appears with an OK button.
 */
package waterintake;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.health.dashboard.WaterSipData;
import com.alvedex.sportsforall.ui.waterintake.WaterIntakeFragment;
import core.ResourceText;
import dialogs.DialogUtils;
import app.events.NetworkResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WaterSipListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WaterIntakeFragment fragment;
    public final WaterSipData sipData;
    /**
     * Only its exception field is read, and only when the body runs, not at construction.
     */
    public final NetworkResponse viewModel;

    public WaterSipListCollector(NetworkResponse networkResponse, WaterIntakeFragment waterIntakeFragment, WaterSipData waterSipData, Continuation continuation) {
        super(2, continuation);
        this.viewModel = networkResponse;
        this.fragment = waterIntakeFragment;
        this.sipData = waterSipData;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance with the same response, fragment and sip data; the scope
        // argument is not used.
        return new WaterSipListCollector(this.viewModel, this.fragment, this.sipData, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on the new instance; it never suspends, so the refresh or the
        // alert happens before invoke returns.
        WaterSipListCollector waterSipListCollector = (WaterSipListCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        waterSipListCollector.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Throwable th = this.viewModel.exception;
        WaterIntakeFragment waterIntakeFragment = this.fragment;
        if (th == null) {
            // The data passed on comes from construction, not from the response object.
            waterIntakeFragment.updateData(this.sipData);
        } else {
            // All alert text comes from string resources; on failure this collector does not
            // refresh the list.
            DialogUtils.showAlert(waterIntakeFragment, new ResourceText(R.string.default_server_error_title), new ResourceText(R.string.default_server_error_description), new ResourceText(R.string.default_ok), null, null, null, 56);
        }
        return Unit.INSTANCE;
    }
}
