/*
 * A coroutine body that writes a location name into the new-event form's tagInput field, which the
 * submit validation later reads. It runs to completion without suspending and returns Unit.
 */
package app.newevent.upload;

import kotlin.jvm.functions.Function2;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.ItemEditBinding;

import kotlin.coroutines.Continuation;

import com.alvedex.sportsforall.ui.new_event.NewEventFragment;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import util.NullChecks;

import kotlin.Unit;

public final class SetLocationNameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * locationName may be null, as when the result Bundle lacks the key; setText treats null as
     * empty, which later fails the location check.
     */
    public SetLocationNameCoroutine(NewEventFragment fragment, String locationName, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.locationName = locationName;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetLocationNameCoroutine(this.fragment, this.locationName, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SetLocationNameCoroutine coroutine = (SetLocationNameCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(result);
        // The binding is read when the body runs, not when the job is created, and a missing
        // binding throws through throwUninitialized.
        ItemEditBinding binding = this.fragment.binding;
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((AppCompatTextView) binding.tagInput).setText(this.locationName);
        return Unit.INSTANCE;
    }

    public final NewEventFragment fragment;
    public final String locationName;
}
