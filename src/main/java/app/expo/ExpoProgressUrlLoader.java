/*
 * Coroutine body that builds the expo progress endpoint URL, passes its string through
 * http.BackendUrl.page and stores the result in a caller-owned Ref.ObjectRef. create hands the
 * same holder to every new instance, so all runs write into one shared slot, and the caller reads
 * it after the body has run. invoke runs the body directly with Unit and returns Unit.
 */
package app.expo;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.jvm.functions.Function2;

import okhttp3.HttpUrl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Ref;

public final class ExpoProgressUrlLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Owned by the code that created this loader; its element is overwritten on every run.
     */
    public final Ref.ObjectRef urlHolder;

    public ExpoProgressUrlLoader(Ref.ObjectRef locationHolder, Continuation continuation) {
        super(2, continuation);
        this.urlHolder = locationHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExpoProgressUrlLoader(this.urlHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExpoProgressUrlLoader expoProgressUrlLoader = (ExpoProgressUrlLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        expoProgressUrlLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(obj);
        // Builds the expo progress endpoint URL and stores it in the holder.
        HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
        httpUrlBuilder.scheme("https");
        httpUrlBuilder.host("portal.eventhub.example");
        httpUrlBuilder.addPathSegment("api");
        // addPathSegments splits on '/', so this adds two segments, and the full path becomes
        // /api/v4/get-expo-progress.
        httpUrlBuilder.addPathSegments("v4/get-expo-progress");
        // The URL string goes through BackendUrl.page before it is stored, so the holder gets
        // page's result, not the raw URL.
        this.urlHolder.element = http.BackendUrl.page(httpUrlBuilder.build().toString());
        return Unit.INSTANCE;
    }
}
