/*
 * Fetches one page of a community's posts with a blocking GET and returns the outcome as a
 * NetworkResponse. invoke gets a fresh instance from create, which copies communityId and page,
 * then runs invokeSuspend. That method puts the id into the path and the page into the query
 * string. It executes the call on the current thread and gathers status, message, parsed JSON and
 * any caught exception.
 */
package app.community.api;

import com.alvedex.sportsforall.App;

import http.HttpClientProvider;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.events.NetworkResponse;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

import org.json.JSONObject;

// This is the request to get community post list from server and return as object
public final class CommunityPostsListRequest extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * communityId is taken as an already-encoded path segment; page is encoded by the builder as a
     * query value.
     */
    public final String communityId, page;

    public CommunityPostsListRequest(String communityId, String page, Continuation continuation) {
        super(2, continuation);
        this.communityId = communityId;
        this.page = page;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before any request.
        ResultKt.throwOnFailure(result);

        // Status 0 with null JSON means no response was received.
        Exception exception = null;
        int status = 0;
        JSONObject responseJson = null;
        String message = null;

        try {
            String communityId = this.communityId;
            String page = this.page;

            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.scheme("https");
            urlBuilder.host("service.example");
            urlBuilder.addPathSegments("api");
            urlBuilder.addPathSegments("v4/community_posts_list");
            urlBuilder.addEncodedPathSegment(communityId);
            // For communityId "3" and page "1" the path and query are
            // api/v4/community_posts_list/3?page=1.
            urlBuilder.addQueryParameter("page", page);
            HttpUrl url = urlBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            Request request = requestBuilder.build();

            OkHttpClient appClient = App.apiClient;
            Call call = new RealCall(HttpClientProvider.getClient(), request, false);
            // Blocks the calling thread until the server replies or the connection fails.
            Response response = call.execute();

            status = response.code();
            message = response.message();
            // Parsing comes last, so a body that is not a JSON object leaves status and message
            // set but responseJson null.
            responseJson = new JSONObject(Objects.requireNonNull(response.body()).string());

        } catch (Exception e) {
            e.printStackTrace();
            // A null communityId rejected by the builder, an I/O error or a parse error all land
            // here and are stored, not rethrown.
            exception = e;
        }

        return new NetworkResponse(status, responseJson, message, exception);

    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Keeps both id and page so a new run repeats the same query.
        return new CommunityPostsListRequest(communityId, page, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CommunityPostsListRequest) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
