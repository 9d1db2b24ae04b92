/*
 * Subscribes the suggested-communities fragment to two shared LiveData sources when run as a
 * coroutine, with both subscriptions tied to the fragment's view lifecycle. Changes to
 * AppConfig.liveData call the fragment's refreshAction, and changes to HealthState.stepsLiveData
 * go to a ThemeApplier built around the fragment. create builds a fresh instance for each launch,
 * and invoke runs that instance at once with Unit as its input. The body never returns
 * COROUTINE_SUSPENDED, so it completes in a single pass.
 */
package app.communities;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.MutableLiveData;

import app.callbacks2.HealthState;

import com.alvedex.sportsforall.ui.discover.suggestedcommunities.SuggestedCommunitiesFragment;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import core.AppConfig;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuggestedCommunitiesObserver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SuggestedCommunitiesFragment fragment;

    public SuggestedCommunitiesObserver(SuggestedCommunitiesFragment suggestedCommunitiesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = suggestedCommunitiesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuggestedCommunitiesObserver(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each call builds a new instance through create and runs it directly, so no state carries
        // over between launches.
        return ((SuggestedCommunitiesObserver) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result holds a failure; on this single run it is always
        // Unit.INSTANCE.
        ResultKt.throwOnFailure(obj);
        MutableLiveData liveData = AppConfig.liveData;
        // getViewLifecycleOwner throws while the fragment has no view, so this must run after the
        // view exists; the observers detach when that view is destroyed.
        liveData.observe(this.fragment.getViewLifecycleOwner(), value -> this.fragment.refreshAction.invoke());
        HealthState.stepsLiveData.observe(this.fragment.getViewLifecycleOwner(), new app.about.ui.ThemeApplier(this.fragment));
        return Unit.INSTANCE;
    }
}
