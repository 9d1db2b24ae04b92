/*
 * Registers the book-now fragment's two LiveData observers inside a coroutine body that finishes
 * at once without suspending. create makes a fresh instance for the same fragment, and invoke runs
 * that instance with Unit, which is how the coroutine machinery starts the block.
 */
package app.booknow;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alvedex.sportsforall.ui.booknow.BookNowFragment;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.jvm.functions.Function2;

import app.callbacks2.HealthState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import core.AppConfig;

public final class BookNowObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {


    public final BookNowFragment fragment;

    public BookNowObserverCoroutine(BookNowFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BookNowObserverCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((BookNowObserverCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(obj);
        // Both observers are bound to the view lifecycle, so LiveData stops delivering and removes
        // them when the view is destroyed. The block must run while the fragment has a view, since
        // getViewLifecycleOwner throws otherwise.
        MutableLiveData liveData = AppConfig.liveData;
        BookNowFragment fragment = this.fragment;
        // Both registrations pass fragment.getViewLifecycleOwner() as their first argument, paired with the matching
        // fragment callback.
        liveData.observe(fragment.getViewLifecycleOwner(), fragment.updateListener);
        HealthState.stepsLiveData.observe(fragment.getViewLifecycleOwner(), fragment.bookingCallback);
        return Unit.INSTANCE;
    }
}
