package http;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The shared HTTP client of the program, built once by App from an AppConfigBuilder. The requests
 * take it as the OkHttpClient it is; client and httpClient() are the same client.
 */
public final class ApiClient extends OkHttpClient {
    public final OkHttpClient client;
    /** The client of the last ApiClient built (App builds one at start), for the callers that take it statically. */
    public static OkHttpClient shared;

    public ApiClient(AppConfigBuilder builder) {
        super(configure(builder));
        client = this;
        shared = this;
    }

    private static OkHttpClient.Builder configure(AppConfigBuilder builder) {
        OkHttpClient.Builder b = new OkHttpClient.Builder()
                .connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.writeTimeout, TimeUnit.MILLISECONDS)
                .callTimeout(builder.callTimeout, TimeUnit.MILLISECONDS);
        for (Object interceptor : builder.interceptors) {
            b.addInterceptor((Interceptor) interceptor);
        }
        return b;
    }

    /** The callers' name for httpClient(). */
    public OkHttpClient current() {
        return client;
    }

    public OkHttpClient httpClient() {
        return client;
    }
}
