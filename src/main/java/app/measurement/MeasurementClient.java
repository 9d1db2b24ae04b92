/*
 * Adapts MeasurementManager's callback methods to Kotlin suspend functions. Each call wraps the
 * caller's intercepted continuation in a ContinuationHolder. It then passes the manager an
 * InlineExecutor and a ResumeCallback bound to that holder, and returns the holder's getResult.
 * That result is either a finished value or COROUTINE_SUSPENDED until the callback resumes the
 * coroutine. registerSource and registerTrigger turn any finished result into Unit. The three web
 * and app variants call a MeasurementSupport helper and then throw.
 */
package app.measurement;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import continuations.ContinuationHolder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import measurementapi.MeasurementApi;

import outcome.ResumeCallback;

public final class MeasurementClient extends MeasurementApi {
    public final MeasurementManager measurementManager;

    public MeasurementClient(Context context) {
        // getSystemService returns null for a service the device does not provide, and that null
        // is stored as it is.
        Object systemService = context.getSystemService(MeasurementManager.class);
        this.measurementManager = (MeasurementManager) systemService;
    }

    @Override
    public Object getApiStatus(Continuation completion) {
        // Intercepting the completion makes the later resume go through the caller's dispatcher
        // instead of the manager's callback thread.
        ContinuationHolder continuation = new ContinuationHolder(1, IntrinsicsKt.intercepted(completion));
        // The holder is set up before the manager receives the callback, because the callback may
        // fire before the method returns.
        continuation.initialize();
        // InlineExecutor runs the callback on whichever thread the manager uses to deliver it; the
        // int argument is only stored.
        InlineExecutor executor = new InlineExecutor(0);
        ResumeCallback callback = new ResumeCallback(continuation);
        this.measurementManager.getMeasurementApiStatus(executor, callback);
        // The result is returned unchanged, so the caller sees either the status value or the
        // suspended marker.
        Object result = continuation.getResult();
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    @Override
    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation completion) {
        ContinuationHolder continuation = new ContinuationHolder(1, IntrinsicsKt.intercepted(completion));
        continuation.initialize();
        InlineExecutor executor = new InlineExecutor(4);
        ResumeCallback callback = new ResumeCallback(continuation);
        this.measurementManager.registerSource(uri, inputEvent, executor, callback);
        Object result = continuation.getResult();
        // The suspended marker must be passed up so the coroutine waits for the callback; any
        // other result means it already completed.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object registerTrigger(Uri uri, Continuation completion) {
        ContinuationHolder continuation = new ContinuationHolder(1, IntrinsicsKt.intercepted(completion));
        continuation.initialize();
        InlineExecutor executor = new InlineExecutor(1);
        ResumeCallback callback = new ResumeCallback(continuation);
        this.measurementManager.registerTrigger(uri, executor, callback);
        Object result = continuation.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public Object registerWebSource(DeletionRequest dr, Continuation completion) {
        ContinuationHolder continuation = new ContinuationHolder(1, IntrinsicsKt.intercepted(completion));
        continuation.initialize();
        MeasurementSupport.unsupportedWebSource();
        // If the helper returns normally, throw null raises a NullPointerException, so this method
        // never returns a value.
        throw null;
    }

    public Object registerWebTrigger(SourceRequest sr, Continuation completion) {
        ContinuationHolder continuation = new ContinuationHolder(1, IntrinsicsKt.intercepted(completion));
        continuation.initialize();
        MeasurementSupport.unsupportedWebTrigger();
        throw null;
    }

    public Object registerAppTrigger(WebSourceRequest wr, Continuation completion) {
        ContinuationHolder continuation = new ContinuationHolder(1, IntrinsicsKt.intercepted(completion));
        continuation.initialize();
        MeasurementSupport.unsupportedAppTrigger();
        throw null;
    }
}
