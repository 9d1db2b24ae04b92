/*
 * Coroutine body that subscribes the dialog's updateListener to AppConfig.resultChannel, using the
 * fragment's view lifecycle owner. It holds only the fragment reference, and each invoke builds a
 * fresh copy through create and runs it straight to completion.
 */
package app.goal;

import core.AppConfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Launched from the dialog's onViewCreated. It passes the fragment's getViewLifecycleOwner() result and updateListener
 * to AppConfig.resultChannel.e once, never suspends, and returns Unit.
 */
public final class GoalUpdateSubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared by every copy made through create; it supplies both the lifecycle owner and the
     * observer.
     */
    public final GoalUpdateDialogFragment goalUpdateFragment;

    public GoalUpdateSubmitCoroutine(GoalUpdateDialogFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.goalUpdateFragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance bound to the given continuation and starts it with Unit as the
        // resume value; the scope argument is only cast.
        return ((GoalUpdateSubmitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any registration happens.
        ResultKt.throwOnFailure(obj);
        // getViewLifecycleOwner throws when the fragment has no view, so this must run while the
        // view exists.
        AppConfig.resultChannel.observe(this.goalUpdateFragment.getViewLifecycleOwner(), this.goalUpdateFragment.updateListener);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GoalUpdateDialogFragment fragment = this.goalUpdateFragment;
        return new GoalUpdateSubmitCoroutine(fragment, continuation);
    }
}
