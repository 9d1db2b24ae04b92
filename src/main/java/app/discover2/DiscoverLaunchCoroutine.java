/*
 * Launches a DiscoverLifecycleCoroutine for the same discover fragment in that fragment's
 * lifecycle scope, with an empty extra context and the default start mode. The launched Job is
 * returned as this body's result rather than awaited, so the work continues on its own and is
 * cancelled when the fragment's lifecycle is destroyed.
 */
package app.discover2;

import com.alvedex.sportsforall.ui.discover.DiscoverFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.LifecycleOwnerKt;

public final class DiscoverLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiscoverFragment $this_launch;

    public DiscoverLaunchCoroutine(DiscoverFragment discoverFragment, Continuation continuation) {
        super(2, continuation);
        this.$this_launch = discoverFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance bound to the same fragment, so this object can be started
        // more than once.
        return new DiscoverLaunchCoroutine(this.$this_launch, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DiscoverLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The launch uses the fragment's own scope rather than the scope this body runs in, so the
        // new coroutine does not depend on this one, which ends straight after launching it.
        DiscoverFragment discoverFragment = this.$this_launch;
        // starts the next coroutine in the fragment's lifecycle scope
        return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(discoverFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DiscoverLifecycleCoroutine(discoverFragment, null));
    }
}
