/*
 * Coroutine body started by CustomStepsBottomSheet. It registers the sheet's flowCollector on the
 * challenge data and its eventCollector on the step data, both bound to the sheet's view lifecycle
 * owner, and then finishes at once without suspending.
 */
package app.challenge2;

import androidx.lifecycle.MutableLiveData;

import core.AppConfig;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import app.callbacks2.HealthState;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class CustomStepsObserveSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CustomStepsBottomSheet sheet;

    public CustomStepsObserveSuspend(CustomStepsBottomSheet customStepsBottomSheet, Continuation continuation) {
        super(2, continuation);
        this.sheet = customStepsBottomSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CustomStepsObserveSuspend(this.sheet, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CustomStepsObserveSuspend customStepsObserveSuspend = (CustomStepsObserveSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend's return value is discarded, and invoke always yields Unit.
        customStepsObserveSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableLiveData challengeData = AppConfig.challengeData;
        CustomStepsBottomSheet customStepsBottomSheet = this.sheet;
        // getViewLifecycleOwner throws if the view is gone, so this relies on being launched from
        // onViewCreated while the view is alive.
        challengeData.observe(customStepsBottomSheet.getViewLifecycleOwner(), customStepsBottomSheet.flowCollector);
        HealthState.stepsLiveData.observe(customStepsBottomSheet.getViewLifecycleOwner(), customStepsBottomSheet.eventCollector);
        return Unit.INSTANCE;
    }
}
