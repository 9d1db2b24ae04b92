package app.community3;

import app.util.Continuation2;

import com.alvedex.sportsforall.ui.communities.new_community.FragmentNewCommunity;

import config.AppConfig;

import coroutines.CoroutineScope;
import coroutines.ResultChecks;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import lang.Unit;

import suspending.SuspendLambda;

/**
 * Coroutine body for FragmentNewCommunity. It runs once with no suspension.
 */
public final class AgreementObserverLambda extends SuspendLambda implements Function2 {

    public final FragmentNewCommunity community;

    public AgreementObserverLambda(FragmentNewCommunity fragmentNewCommunity, Continuation2 continuation2) {
        super(2, continuation2);
        this.community = fragmentNewCommunity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new AgreementObserverLambda(this.community, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        CoroutineScope coroutineScope = (CoroutineScope) obj;

        Continuation2 continuation2 = (Continuation2) obj2;

        Unit unit = Unit.INSTANCE;
        ((AgreementObserverLambda) create(coroutineScope, continuation2)).invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed earlier result is rethrown before the event bus is touched.
        ResultChecks.throwOnFailure(obj);

        // Like AgreementLaunchLambda, but passes uiCallbacks instead of pendingCallback.
        AppConfig.eventBus.e(this.community.x(), this.community.uiCallbacks);

        return Unit.INSTANCE;
    }
}
