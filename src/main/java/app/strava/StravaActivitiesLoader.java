/*
 * Fetches one page of the athlete's Strava activities inside a time window as a coroutine body,
 * returning a NetworkResponse that wraps the parsed JSON array or the exception. The constructor
 * captures page, window bounds, bearer token and client; create copies them into a fresh instance
 * for each run, and invoke runs that instance's invokeSuspend immediately. The HTTP call blocks
 * the running thread and never suspends.
 */
package app.strava;

import app.events.NetworkResponse;

import okhttp3.Request;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.HttpUrl;

import okhttp3.internal.connection.RealCall;

public final class StravaActivitiesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long after;
    public final String accessToken;
    public final long before;
    public final OkHttpClient client;
    public final int page;

    /**
     * Argument order is page, before, after, token, continuation, client; create repeats it, so
     * swapping the two longs would invert the window.
     */
    public StravaActivitiesLoader(int i, long j, long j2, String str, Continuation continuation, OkHttpClient httpClient) {
        super(2, continuation);
        this.before = j;
        this.after = j2;
        this.page = i;
        this.accessToken = str;
        this.client = httpClient;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StravaActivitiesLoader(this.page, this.before, this.after, this.accessToken, continuation, this.client);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StravaActivitiesLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        JSONArray jSONArray = null;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = null;
        int i2 = 0;
        Exception exc = null;
        try {
            HttpUrl.Builder newBuilder = HttpUrl.get("https://www.strava.com/api/v3/athlete/activities").newBuilder();
            // Bounds and page go out as decimal strings, e.g. before=1700000000, after=1690000000,
            // page=2 gives ?before=1700000000&after=1690000000&page=2.
            newBuilder.addQueryParameter("before", String.valueOf(this.before));
            newBuilder.addQueryParameter("after", String.valueOf(this.after));
            newBuilder.addQueryParameter("page", String.valueOf(this.page));
            HttpUrl build = newBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(build);
            requestBuilder.get();
            // Each request authenticates only with the token passed in; nothing here refreshes it.
            requestBuilder.addHeader("Authorization", "Bearer " + this.accessToken);
            Response execute = new RealCall(this.client, requestBuilder.build(), false).execute();
            i2 = execute.code();
            str = execute.message();
            ResponseBody responseBody = execute.body();
            // A missing body throws here and is reported through the exception slot, with code and
            // message already captured.
            Intrinsics.checkNotNull(responseBody);
            // The body must be a top-level JSON array; an object, such as an error payload, fails
            // parsing and the caller gets the exception together with the status code.
            jSONArray = new JSONArray(responseBody.string());
        } catch (Exception e) {
            exc = e;
            e.printStackTrace();
        }
        return new NetworkResponse(i2, jSONArray, str, exc);
    }
}
