/*
 * Coroutine body launched by CustomDaysBottomSheet that subscribes the sheet's two observers to
 * shared data. flowCollector goes on the challenge data and eventCollector on the step data, both
 * scoped to the sheet's view lifecycle. It runs to completion in one pass without suspending.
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

public final class CustomDaysObserveSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CustomDaysBottomSheet sheet;

    public CustomDaysObserveSuspend(CustomDaysBottomSheet customDaysBottomSheet, Continuation continuation) {
        super(2, continuation);
        this.sheet = customDaysBottomSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CustomDaysObserveSuspend(this.sheet, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CustomDaysObserveSuspend customDaysObserveSuspend = (CustomDaysObserveSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is ignored, and Unit is returned.
        customDaysObserveSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableLiveData challengeData = AppConfig.challengeData;
        CustomDaysBottomSheet customDaysBottomSheet = this.sheet;
        // getViewLifecycleOwner throws when the sheet has no view, so this must run while the view
        // exists. Launching from onViewCreated with launchWhenStarted provides that.
        challengeData.observe(customDaysBottomSheet.getViewLifecycleOwner(), customDaysBottomSheet.flowCollector);
        HealthState.stepsLiveData.observe(customDaysBottomSheet.getViewLifecycleOwner(), customDaysBottomSheet.eventCollector);
        return Unit.INSTANCE;
    }
}
