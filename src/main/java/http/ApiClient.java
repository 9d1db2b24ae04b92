package http;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/** The shared HTTP client of the program, built once by App from an AppConfigBuilder. */
public final class ApiClient {
    public final OkHttpClient client;
    /** The client of the last ApiClient built (App builds one at start), for the callers that take it statically. */
    public static OkHttpClient shared;

    public ApiClient(AppConfigBuilder builder) {
        OkHttpClient.Builder b = new OkHttpClient.Builder()
                .connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.writeTimeout, TimeUnit.MILLISECONDS)
                .callTimeout(builder.callTimeout, TimeUnit.MILLISECONDS);
        for (Object interceptor : builder.interceptors) {
            b.addInterceptor((Interceptor) interceptor);
        }
        client = b.build();
        shared = client;
    }

    public OkHttpClient httpClient() {
        return client;
    }
}
