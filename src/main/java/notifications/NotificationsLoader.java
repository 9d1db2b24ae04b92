package notifications;

import app.callbacks2.HealthState;

import com.alvedex.sportsforall.ui.notification.NotificationFragment;

import core.AppConfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that registers the notification screen's language callback on the shared
 * language LiveData and its theme observer on the steps data, both bound to the view's lifecycle
 * (as the other screens' collectors do).
 */
public final class NotificationsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationFragment fragment;

    public NotificationsLoader(NotificationFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NotificationsLoader(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NotificationsLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppConfig.sharedLiveData.observe(fragment.getViewLifecycleOwner(), fragment.localeUpdateCallback);
        HealthState.stepsLiveData.observe(fragment.getViewLifecycleOwner(), fragment.interactionHandler);
        return Unit.INSTANCE;
    }
}
