/*
 * Holds the coroutine body that FilterBottomSheet launches from onCreate. It subscribes the
 * sheet's refreshAction to the shared updates LiveData and finishes without suspending.
 */
package app.filter.ui;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import locale.LocaleUtils;

import core.AppConfig;

/** Starts observing filter updates with the sheet's refresh action. */
public final class FilterSheetSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This sheet is both the lifecycle owner and the source of the observer.
     */
    public final FilterBottomSheet fragment;

    public FilterSheetSuspend(FilterBottomSheet filterBottomSheet, Continuation continuation) {
        super(2, continuation);
        this.fragment = filterBottomSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilterSheetSuspend(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        FilterSheetSuspend filterSheetSuspend = (FilterSheetSuspend) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The suspend body's own result is dropped; invoke always returns Unit.
        filterSheetSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(obj);
        Object localeUtils = AppConfig.locale;
        MutableLiveData updates = AppConfig.updates;
        // With the fragment as lifecycle owner, LiveData delivers values only while the fragment
        // is at least started. It resends the latest value when the fragment becomes active and
        // removes the observer on destroy.
        updates.observe(this.fragment, this.fragment.refreshAction);
        return Unit.INSTANCE;
    }
}
