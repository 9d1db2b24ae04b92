/*
 * Handles the end of a delete request made from the water intake detail screen. If the
 * NetworkResponse holds no exception, the fragment redraws with the WaterSipData captured at
 * construction. If it does, the default server error alert appears with an OK button.
 */
package waterintake;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.health.dashboard.WaterSipData;
import com.alvedex.sportsforall.ui.waterintake.WaterIntakeDetailFragment;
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

public final class WaterSipDeleteCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WaterIntakeDetailFragment fragment;
    public final WaterSipData sipData;
    /**
     * Only its exception field is read, and only when the body runs, not at construction.
     */
    public final NetworkResponse viewModel;

    public WaterSipDeleteCollector(NetworkResponse networkResponse, WaterIntakeDetailFragment waterIntakeDetailFragment, WaterSipData waterSipData, Continuation continuation) {
        super(2, continuation);
        this.viewModel = networkResponse;
        this.fragment = waterIntakeDetailFragment;
        this.sipData = waterSipData;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance with the same response, fragment and sip data; the scope
        // argument is not used.
        return new WaterSipDeleteCollector(this.viewModel, this.fragment, this.sipData, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on the new instance; it never suspends, so the update or the alert
        // happens before invoke returns.
        WaterSipDeleteCollector waterSipDeleteCollector = (WaterSipDeleteCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        waterSipDeleteCollector.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Throwable th = this.viewModel.exception;
        WaterIntakeDetailFragment waterIntakeDetailFragment = this.fragment;
        if (th == null) {
            int i = WaterIntakeDetailFragment.DEFAULT_SIP_INDEX;
            // The data shown comes from construction, not from the response object.
            waterIntakeDetailFragment.updateWaterData(this.sipData);
        } else {
            // The title, description and button text all come from string resources; on failure
            // this collector does not update the screen.
            DialogUtils.showAlert(waterIntakeDetailFragment, new ResourceText(R.string.default_server_error_title), new ResourceText(R.string.default_server_error_description), new ResourceText(R.string.default_ok), null, null, null, 56);
        }
        return Unit.INSTANCE;
    }
}
