/*
 * Runs as a two-argument coroutine block: invoke builds a new instance for the same fragment
 * through create and calls invokeSuspend straight away, which registers one observer and returns
 * Unit without suspending.
 */
package app.adapter2;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function2;
import com.alvedex.sportsforall.ui.communities.FragmentSuggestedCommunities;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import core.AppConfig;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Links the fragment's dismissCallback to AppConfig.updates, using owner.getViewLifecycleOwner() as the first
 * argument.
 */
public final class CollectSuggestedCommunities extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies the lifecycle owner and the observer object each time the block runs.
     */
    public final FragmentSuggestedCommunities fragment;

    public CollectSuggestedCommunities(FragmentSuggestedCommunities fragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {

        return new CollectSuggestedCommunities(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CollectSuggestedCommunities collector = (CollectSuggestedCommunities) this.create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned in its place.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if the incoming value is a failed Result; the Unit passed by invoke goes
        // through.
        ResultKt.throwOnFailure(value);
        MutableLiveData updates = AppConfig.updates;
        FragmentSuggestedCommunities owner = this.fragment;
        // The observer stops receiving updates once the fragment's view is destroyed; calling this
        // before the view exists throws IllegalStateException from getViewLifecycleOwner.
        updates.observe(owner.getViewLifecycleOwner(), owner.dismissCallback);
        return kotlin.Unit.INSTANCE;
    }
}
