/*
 * Runnable that defers one int to one of several targets, with kind choosing both the target's
 * type and the call made on it.
 */
package app.pager;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.internal.i0_2;

import maps.GoogleMapWrapper;

import streams.Callback;
import streams.Channel;
import streams.Dispatcher;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final int value;
    public final Object target;

    /**
     * Shortcut for kind 0 with a RecyclerView target.
     */
    public SwitchRunnable(int value, RecyclerView target) {
        this.kind = 0;
        this.value = value;
        this.target = target;
    }

    /**
     * Argument order is target, value, kind; kind must match the target's runtime type or run
     * throws ClassCastException.
     */
    public SwitchRunnable(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    // Hands the value to the target's action selected by kind.
    @Override
    public final void run() {
        int kind = this.kind;
        int value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((RecyclerView) target).d0(value);
                return;
            case 1:
                ((i0_2) target).i(value);
                return;
            case 2:
                ((com.google.android.material.datepicker.k_2) target).q0.d0(value);
                return;
            case 3:
                {
                    GoogleMapWrapper googleMapWrapper = (GoogleMapWrapper) target;
                    // Writes only to an open channel; if the write throws, the error goes to the
                    // callback and the channel is closed, so the isClosed check can stop later
                    // writes.
                    if (!((Channel) googleMapWrapper.channel).isClosed()) {
                        try {
                            ((Channel) ((GoogleMapWrapper) target).channel).write(value);
                        } catch (Throwable th) {
                            ((Callback) googleMapWrapper.callback).onError(th);
                            ((Channel) googleMapWrapper.channel).close();
                        }
                    }
                    return;
                }
            case 4:
                ((Callback) target).handler.dispatch(value);
                return;
            // Any kind other than 0 to 4 lands here and treats the target as a Dispatcher.
            default:
                ((Dispatcher) target).output.emit(value);
                return;
        }
    }
}
