/*
 * Kotlin coroutine body that registers the fragment's updateObserver on the shared
 * AppConfig.liveData for as long as the fragment's view lifecycle lasts. create() copies the body
 * for a new continuation, and invoke() builds that copy and runs invokeSuspend straight away.
 * invokeSuspend only rethrows a failed resume result and then calls observe, so it never suspends.
 */
package app.community2;

import androidx.lifecycle.MutableLiveData;

import com.alvedex.sportsforall.ui.communities.communityDetailsNew.CommunityDetailsFragmentNew;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import core.AppConfig;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that passes the fragment's updateObserver, together with getViewLifecycleOwner(), to
 * LiveDataHolder.data through e().
 */
public final class CommunityStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommunityDetailsFragmentNew fragment;

    public CommunityStateCollector(CommunityDetailsFragmentNew communityDetailsFragmentNew, Continuation continuation) {
        super(2, continuation);
        this.fragment = communityDetailsFragmentNew;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance that shares the same fragment reference.
        return new CommunityStateCollector(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CommunityStateCollector collector = (CommunityStateCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend's return value is discarded, so invoke always returns Unit.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, and does so before any observer is
        // added.
        ResultKt.throwOnFailure(result);
        MutableLiveData liveData = AppConfig.liveData;
        CommunityDetailsFragmentNew detailsFragment = this.fragment;
        // Binding to getViewLifecycleOwner() stops delivery to updateObserver once the view is
        // destroyed, and running this before the view exists makes that getter throw
        // IllegalStateException.
        liveData.observe(detailsFragment.getViewLifecycleOwner(), detailsFragment.updateObserver);
        return Unit.INSTANCE;
    }
}
