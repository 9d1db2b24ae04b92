/*
 * Coroutine body that subscribes the new-community fragment's uiCallbacks to AppConfig.eventBus,
 * scoped to that fragment's view lifecycle owner. It follows the same steps as
 * AgreementLaunchLambda but is bound to FragmentNewCommunity: invoke makes a fresh instance
 * through create and runs the body straight away with Unit.
 */
package app.community3;

import kotlin.coroutines.Continuation;

import com.alvedex.sportsforall.ui.communities.new_community.FragmentNewCommunity;

import core.AppConfig;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AgreementObserverLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FragmentNewCommunity community;

    public AgreementObserverLambda(FragmentNewCommunity fragmentNewCommunity, Continuation continuation2) {
        super(2, continuation2);
        this.community = fragmentNewCommunity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new AgreementObserverLambda(this.community, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        CoroutineScope coroutineScope = (CoroutineScope) obj;

        Continuation continuation2 = (Continuation) obj2;

        Unit unit = Unit.INSTANCE;
        ((AgreementObserverLambda) create(coroutineScope, continuation2)).invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(obj);

        // getViewLifecycleOwner throws IllegalStateException before the view is created or after
        // it is destroyed, so launch this only while the view is alive.
        AppConfig.eventBus.observe(this.community.getViewLifecycleOwner(), this.community.uiCallbacks);

        return Unit.INSTANCE;
    }
}
