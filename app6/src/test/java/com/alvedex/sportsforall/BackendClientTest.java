/*
 * Builds the app's HTTP clients the way the application sets them up and checks that they reach
 * the stubs server named by backend.url. An ApiClient is made from an AppConfigBuilder holding a
 * 60-second connect timeout, the language interceptor and BackendUrl. A version-check POST through
 * that client, and another through LocaleUtils's client, must each return 200 with a result.
 * BackendUrl.page must move a backend page address onto the stub host. A second test captures the
 * request LanguageHeaderInterceptor produces and answers it locally, so no server is contacted.
 */
package com.alvedex.sportsforall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.callbacks2.LanguageHeaderInterceptor;
import http.ApiClient;
import http.AppConfigBuilder;
import http.BackendUrl;
import java.util.concurrent.TimeUnit;
import locale.LocaleUtils;
import okhttp3.FormBody;
import okhttp3.Protocol;
import okhttp3.ResponseBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.BackendServer;
import timing.TimeUtils;

/** The program's HTTP clients, set up as App sets them up, reach the backend that backend.url names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = core.AppConfig.class) // App itself waits for MainActivity to compile
public class BackendClientTest {
    /**
     * Set once in start and read by the page-rewrite assertion to build the expected stub address.
     */
    static String url;

    /** The run's shared stubs server (backend.url names it). */
    @BeforeClass
    public static void start() {
        url = com.alvedex.sportsforall.start.StubBackend.INSTANCE.getUrl();
    }

    static JSONObject versionCheck(OkHttpClient client) throws Exception {
        // The request names a fixed remote host, so a 200 with a result shows the client under
        // test redirected it to the stub server.
        Request request = new Request.Builder().url("https://app.qasportsforall.com/api/v4/get-version")
                .post(new FormBody.Builder().add("version", "6.1.40").add("os_type", "android").build()).build();
        // Try-with-resources closes the response and its body once the JSON is read.
        try (Response response = client.newCall(request).execute()) {
            assertEquals(200, response.code());
            return new JSONObject(response.body().string()).getJSONObject("Response");
        }
    }

    @Test
    public void apiClientAndPlainClientGoToBackendUrl() throws Exception {
        AppConfigBuilder builder = new AppConfigBuilder();
        // The timeout of 60 000 ms set here is read back below as connectTimeoutMillis 60000 on
        // the built client.
        builder.connectTimeout = TimeUtils.timeout(60_000L, TimeUnit.MILLISECONDS);
        builder.interceptors.add(new LanguageHeaderInterceptor());
        builder.interceptors.add(new BackendUrl());
        ApiClient apiClient = new ApiClient(builder);
        assertEquals(60_000, apiClient.httpClient().connectTimeoutMillis());
        assertTrue(versionCheck(apiClient.httpClient()).has("result"));
        // LocaleUtils's client is built separately from ApiClient, so the same version check
        // confirms it also reaches the stub.
        assertTrue(versionCheck(LocaleUtils.createHttpClient()).has("result"));
        // Backend pages a WebView loads move to the same host.
        assertEquals(url + "/api/v4/survey-v2",
                BackendUrl.page("https://app.qasportsforall.com/api/v4/survey-v2"));
    }

    @Test
    public void everyRequestCarriesTheAppLanguage() throws Exception {
        // The interceptor copies this static language into the request, so "ar" must appear in
        // both language headers below.
        core.AppConfig.language = "ar";
        // A one-element array lets the lambda store the request it sees, since a lambda may only
        // capture effectively final locals.
        Request[] seen = new Request[1];
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new LanguageHeaderInterceptor())
                .addInterceptor(chain -> {
                    seen[0] = chain.request();
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(204)
                            .message("").body(ResponseBody.create("", null)).build();
                }).build();
        // Closing the response releases its empty body.
        client.newCall(new Request.Builder().url("https://app.qasportsforall.com/api/v4/get-profile").build()).execute().close();
        assertEquals("application/json", seen[0].header("Accept"));
        assertEquals("ar", seen[0].header("Accept-Language"));
        assertEquals("ar", seen[0].header("language"));
    }
}
