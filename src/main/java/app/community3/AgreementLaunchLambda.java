/*
 * Coroutine body that subscribes the community-agreement fragment's pendingCallback to the
 * app-wide AppConfig.eventBus. It holds only the fragment. create copies that reference into each
 * new instance, so every run observes for the same fragment.
 */
package app.community3;

import kotlin.coroutines.Continuation;

import com.alvedex.sportsforall.ui.communities.new_community.FragmentCommunityAgreement;

import core.AppConfig;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AgreementLaunchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentCommunityAgreement community;

    public AgreementLaunchLambda(FragmentCommunityAgreement bottomSheet, Continuation continuation) {
        super(2, continuation);
        this.community = bottomSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new AgreementLaunchLambda(this.community, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        Unit unit = Unit.INSTANCE;
        ((AgreementLaunchLambda) create(coroutineScope, continuation2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(obj);
        // Hands getViewLifecycleOwner() and pendingCallback of the same fragment to the event bus.
        AppConfig.eventBus.observe(this.community.getViewLifecycleOwner(), this.community.pendingCallback);
        return Unit.INSTANCE;
    }
}
