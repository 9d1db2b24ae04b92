/*
 * Coroutine body that subscribes the fragment's clickHandler to AppConfig.eventStore, using the
 * fragment's view lifecycle owner. create builds a fresh copy tied to a new continuation, and
 * invoke runs that copy immediately. invokeSuspend has no suspension point: it performs the
 * observe call and returns Unit.
 */
package app.activitylevel;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.Unit;

import core.AppConfig;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ActivityLevelSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fragment captured when the coroutine is built. Each copy made by create shares it.
     */
    public final ActivityLevelFragment $this_apply;

    public ActivityLevelSaveCoroutine(ActivityLevelFragment activityLevelFragment, Continuation continuation) {
        super(2, continuation);
        this.$this_apply = activityLevelFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActivityLevelSaveCoroutine(this.$this_apply, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The copy is run directly, and its result is dropped in favour of Unit.
        ActivityLevelSaveCoroutine activityLevelSaveCoroutine = (ActivityLevelSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        activityLevelSaveCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(obj);
        // Uses the view's lifecycle owner rather than the fragment itself, so the fragment's view
        // must exist when this runs.
        AppConfig.eventStore.observe(this.$this_apply.getViewLifecycleOwner(), this.$this_apply.clickHandler);
        return Unit.INSTANCE;
    }
}
