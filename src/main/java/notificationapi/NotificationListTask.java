/*
 * Builds the notifications URL for one page number and runs the request synchronously on the given
 * client. It returns the status, message and parsed JSON body together in a NetworkResponse. Any
 * exception from the network call or from parsing is caught and returned in that response instead
 * of being thrown.
 */
package notificationapi;

import app.events.NetworkResponse;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * One page of the user's notifications (GET /api/v4/notifications?page=), read as
 * Response.result.list{data[], next_page_url}. Failures come back in the response, not thrown.
 */
public final class NotificationListTask {
    public final int page;
    public final OkHttpClient client;

    public NotificationListTask(int page, OkHttpClient client) {
        this.page = page;
        this.client = client;
    }

    public NetworkResponse<JSONObject> call() {
        // These defaults stay if the call fails before a response arrives, so a code of 0 marks a
        // request that got no answer.
        int code = 0;
        String message = null;
        JSONObject json = null;
        Exception exception = null;
        try {
            HttpUrl url = new HttpUrl.Builder().scheme("https").host("backend.example").addPathSegment("api")
                    .addPathSegment("v4").addPathSegment("notifications")
                    .addQueryParameter("page", String.valueOf(page)).build();
            try (Response response = client.newCall(new Request.Builder().url(url).get().build()).execute()) {
                code = response.code();
                message = response.message();
                // A missing or non-JSON body throws here after code and message are already set,
                // so the result can pair a real status with a null body and an exception.
                json = new JSONObject(response.body().string());
            }
        } catch (Exception e) {
            exception = e;
        }
        return new NetworkResponse<>(code, json, message, exception);
    }
}
