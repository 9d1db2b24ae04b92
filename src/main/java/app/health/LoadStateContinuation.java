/*
 * Saved state for a suspended ProviderRegistry.collectAuthorizedProviders call. The fields carry
 * the context, the provider array, the collection, the iterator and the current source across
 * suspensions. Resuming re-enters that method with this object.
 */
package app.health;

import android.content.Context;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStateContinuation extends ContinuationImpl {
    public Context context;
    public HealthProvider[] providers;
    public Collection collection;
    public Iterator iterator;
    public HealthDataSource source;
    public Object result;
    public int label;
    public final ProviderRegistry owner;

    public LoadStateContinuation(ProviderRegistry providerRegistry, Continuation continuation) {
        super(continuation);
        this.owner = providerRegistry;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resume while the low bits keep the step number,
        // so the callee can tell it apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectAuthorizedProviders(null, null, this);
    }
}
