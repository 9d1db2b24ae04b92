/*
 * Coroutine body, written as a Kotlin SuspendLambda, that connects the venue detail fragment to
 * two app-wide LiveData sources: AppConfig.configLiveData with venueAdapter as observer, and
 * HealthState.stepsLiveData with likeHandler as observer. invoke creates a fresh instance through
 * create and runs invokeSuspend once, which registers both observers and returns Unit without
 * suspending. It must run while the fragment has a view, because getViewLifecycleOwner is read for
 * each registration.
 */
package app.venue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.alvedex.sportsforall.ui.venuedetail.VenueDetailFragment;

import core.AppConfig;

import app.callbacks2.HealthState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VenueDetailFragmentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final VenueDetailFragment fragment;

    public VenueDetailFragmentCoroutine(VenueDetailFragment venueDetailFragment, @Nullable Continuation continuation) {
        // Arity 2 matches Function2.invoke, which receives an unused first argument and the
        // continuation.
        super(2, continuation);
        this.fragment = venueDetailFragment;
    }

    @NonNull
    @Override
    public final Continuation create(@Nullable Object obj, @NonNull Continuation continuation) {
        return new VenueDetailFragmentCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(@NonNull Object p1, @NonNull Object p2) {
        // create builds the new instance, and invokeSuspend then runs on it with Unit as the
        // incoming result.
        return ((VenueDetailFragmentCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @NonNull
    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Unit is not a failure, so this throws only when a failed result is passed into the body.
        ResultKt.throwOnFailure(result);
        LiveData configLiveData = AppConfig.configLiveData;
        VenueDetailFragment fragment = this.fragment;
        // Both observers are bound to the owner from fragment.getViewLifecycleOwner(), so LiveData drops them when
        // that owner is destroyed.
        configLiveData.observe(fragment.getViewLifecycleOwner(), fragment.venueAdapter);
        // Registered after the config observer; if either LiveData already holds a value, its
        // observer receives that value once the owner is at least started.
        HealthState.stepsLiveData.observe(fragment.getViewLifecycleOwner(), fragment.likeHandler);
        return Unit.INSTANCE;
    }
}
