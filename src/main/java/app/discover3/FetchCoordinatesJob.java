/*
 * Coroutine body that builds the backend base URL and writes it into a caller-supplied
 * Ref.ObjectRef instead of returning it. invoke makes a fresh instance through create and runs its
 * body at once. The body never suspends, so the reference is filled before invoke returns Unit.
 */
package app.discover3;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import okhttp3.HttpUrl;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FetchCoordinatesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Ref.ObjectRef $target;

    public FetchCoordinatesJob(Ref.ObjectRef objectRef, Continuation continuation) {
        super(2, continuation);
        this.$target = objectRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance bound to the new continuation, but it shares the same
        // reference, so the caller sees the write.
        return new FetchCoordinatesJob(this.$target, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FetchCoordinatesJob job = (FetchCoordinatesJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if the resumed value is a failed Result; the Unit passed by invoke goes
        // straight through.
        ResultKt.throwOnFailure(obj);
        HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
        // With only scheme and host set, HttpUrl supplies the root path, so the string ends in a
        // single slash and has no query.
        httpUrlBuilder.scheme("https");
        httpUrlBuilder.host("backend.example");
        // Hands the base URL string back through the captured reference.
        this.$target.element = httpUrlBuilder.build().toString();
        return Unit.INSTANCE;
    }
}
