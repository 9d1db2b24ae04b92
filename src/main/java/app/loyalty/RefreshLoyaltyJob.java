/*
 * Coroutine body that subscribes the loyalty fragment's locale applier to the app-wide refresh
 * LiveData, bound to the fragment's view lifecycle owner. invoke builds a fresh instance via
 * create, runs the body at once and returns Unit. The body never suspends, so the observer is in
 * place before invoke returns.
 */
package app.loyalty;

import kotlin.jvm.functions.Function2;

import com.alvedex.sportsforall.ui.loyality.FragmentLoyality;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import core.AppConfig;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RefreshLoyaltyJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentLoyality $fragment;

    public RefreshLoyaltyJob(FragmentLoyality fragmentLoyality, Continuation continuation) {
        super(2, continuation);
        this.$fragment = fragmentLoyality;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshLoyaltyJob(this.$fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshLoyaltyJob job = (RefreshLoyaltyJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Bound to the view lifecycle owner, the observer stops receiving updates and is removed
        // when the fragment's view is destroyed. A repeat call with the same owner is ignored by
        // LiveData.
        AppConfig.refreshLiveData.observe(this.$fragment.getViewLifecycleOwner(), this.$fragment.localeApplier);
        return Unit.INSTANCE;
    }
}
