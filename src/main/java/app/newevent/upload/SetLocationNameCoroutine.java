package app.newevent.upload;

import functions.Function2;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.ItemEditBinding;

import app.util.Continuation2;

import com.alvedex.sportsforall.ui.new_event.NewEventFragment;

import concurrent.CoroutineScope;
import concurrent.Logger;

import intrinsics.CoroutineSingletons;

import coroutines.SuspendLambda;

import util.NullChecks;

import core.Unit;

/**
 * Writes the picked location name into tagInput. The body never suspends, so it finishes in one
 * step.
 */
public final class SetLocationNameCoroutine extends SuspendLambda implements Function2 {
    public SetLocationNameCoroutine(NewEventFragment fragment, String locationName, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.locationName = locationName;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new SetLocationNameCoroutine(this.fragment, this.locationName, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance through create and runs it at once, always returning
        // Unit.
        SetLocationNameCoroutine coroutine = (SetLocationNameCoroutine) this.create((CoroutineScope) scope, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before the view is touched.
        Logger.throwOnFailure(result);
        // binding is read when the coroutine runs, not when it was created, and throws if the view
        // is gone by then.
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
