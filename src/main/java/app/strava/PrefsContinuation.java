/*
 * Carries the suspended state of the provider's loadCredentials call, including its
 * SharedPreferences; resuming records the result, flags the state and calls loadCredentials again
 * with this continuation.
 */
package app.strava;

import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrefsContinuation extends ContinuationImpl {
    public SharedPreferences prefs;
    public Object result;
    public int state;
    public final StravaHealthDataProvider provider;

    public PrefsContinuation(StravaHealthDataProvider stravaHealthDataProvider, Continuation continuation) {
        super(continuation);
        this.provider = stravaHealthDataProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the top bit leaves the lower bits intact, so a state of 2 becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return this.provider.loadCredentials(null, this);
    }
}
