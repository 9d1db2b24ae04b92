/*
 * Sends an empty POST to the notifications-read endpoint on the given client and returns the
 * status, message and parsed JSON body in a NetworkResponse, with any exception caught and carried
 * in it.
 */
package notificationapi;

import app.events.NetworkResponse;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/** Marks the user's notifications read (POST /api/v4/notifications-read). */
public final class NotificationReadTask {
    public final OkHttpClient client;

    public NotificationReadTask(OkHttpClient client) {
        this.client = client;
    }

    public NetworkResponse<JSONObject> call() {
        int code = 0;
        String message = null;
        JSONObject json = null;
        Exception exception = null;
        try {
            HttpUrl url = new HttpUrl.Builder().scheme("https").host("backend.example").addPathSegment("api")
                    .addPathSegment("v4").addPathSegment("notifications-read").build();
            // OkHttp's post needs a body, so an empty form body is sent; the request carries no
            // fields.
            Request request = new Request.Builder().url(url).post(new FormBody.Builder().build()).build();
            try (Response response = client.newCall(request).execute()) {
                code = response.code();
                message = response.message();
                // A missing or non-JSON body throws here after code and message are set, so the
                // result can pair a real status with null JSON and an exception.
                json = new JSONObject(response.body().string());
            }
        } catch (Exception e) {
            exception = e;
        }
        return new NetworkResponse<>(code, json, message, exception);
    }
}
