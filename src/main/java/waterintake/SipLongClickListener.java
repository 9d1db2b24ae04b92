/*
 * Shakes a long-pressed sip cell with a short animation, then sends that sip's id, as text, to the
 * callback stored in the adapter's icons field. WaterIntakeAdapter creates one of these for each
 * sip cell it binds.
 */
package waterintake;

import android.animation.ObjectAnimator;
import android.view.View;

import com.alvedex.sportsforall.health.dashboard.SipsData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Long-press handler for a sip cell. The trailing "add" cell gets none.
 */
public final class SipLongClickListener implements View.OnLongClickListener {
    public final WaterIntakeAdapter adapter;
    public final SipsData sipData;

    public SipLongClickListener(WaterIntakeAdapter waterIntakeAdapter, SipsData sipsData) {
        this.adapter = waterIntakeAdapter;
        this.sipData = sipsData;
    }

    @Override 
    public final boolean onLongClick(View view) {
        WaterIntakeAdapter waterIntakeAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(waterIntakeAdapter, "this$0");
        // Shake the cell horizontally before handing the sip id to the callback
        ObjectAnimator.ofFloat(view, "translationX", 0.0f, 15.0f, -15.0f, 15.0f, -15.0f, 5.0f, -5.0f, 3.0f, -3.0f, 0.0f).setDuration(500L).start();
        // The callback is read when the press happens, not when the listener is built, so a
        // callback set on the adapter after binding still fires; with none set, the shake still
        // plays.
        Function1 function1 = (Function1) waterIntakeAdapter.icons;
        if (function1 == null) {
            return true;
        }
        SipsData sipsData = this.sipData;
        function1.invoke(String.valueOf(sipsData != null ? sipsData.getId() : null));
        // Returning true consumes the long press, so the cell's click listener does not also fire
        // when the finger lifts.
        return true;
    }
}
