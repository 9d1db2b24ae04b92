/*
 * Coroutine body, launched by AlertDialogFragment.onViewCreated, that attaches the fragment's
 * resultCallback to AppConfig.liveData, scoped to the view lifecycle. It does its work in one step
 * and never suspends.
 */
package app.base;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import core.AppConfig;

import kotlin.Unit;

public final class DialogResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlertDialogFragment owner;

    public DialogResultCollector(AlertDialogFragment alertDialogFragment, Continuation continuation2) {
        super(2, continuation2);
        this.owner = alertDialogFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new DialogResultCollector(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DialogResultCollector dialogResultCollector = (DialogResultCollector) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned; this is enough because the
        // body finishes without suspending.
        dialogResultCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(result);
        // getViewLifecycleOwner throws if the view does not exist, so this relies on running after
        // onViewCreated and before the view is destroyed.
        AppConfig.liveData.observe(this.owner.getViewLifecycleOwner(), this.owner.resultCallback);
        return Unit.INSTANCE;
    }
}
