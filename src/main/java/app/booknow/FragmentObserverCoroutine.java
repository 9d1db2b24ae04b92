/*
 * A coroutine body that subscribes the fragment's back-pressed callback to the shared
 * AppConfig.liveData, scoped to the fragment's view lifecycle. invoke builds a fresh instance
 * through create and runs it to completion in one step, since the body never suspends.
 */
package app.booknow;

import androidx.lifecycle.MutableLiveData;

import core.AppConfig;
import kotlin.ResultKt;

public final class FragmentObserverCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FilterBottomSheetFragment fragment;

    public FragmentObserverCoroutine(FilterBottomSheetFragment filterBottomSheetFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = filterBottomSheetFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FragmentObserverCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FragmentObserverCoroutine coroutine = (FragmentObserverCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any observer is added.
        ResultKt.throwOnFailure(obj);
        MutableLiveData liveData = AppConfig.liveData;
        FilterBottomSheetFragment filterBottomSheetFragment = this.fragment;
        // Binding to the view lifecycle owner means the observer is removed once the view is
        // destroyed; calling this before the view exists throws IllegalStateException.
        liveData.observe(filterBottomSheetFragment.getViewLifecycleOwner(), filterBottomSheetFragment.backPressedCallback);
        return kotlin.Unit.INSTANCE;
    }
}
