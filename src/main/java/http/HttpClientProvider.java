package http;

import okhttp3.OkHttpClient;

/** The session's client that App builds at start, for the community requests. */
public final class HttpClientProvider {
    private HttpClientProvider() {
    }

    public static OkHttpClient getClient() {
        return ApiClient.shared;
    }
}
