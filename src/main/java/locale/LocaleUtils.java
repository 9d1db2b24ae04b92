package locale;

import http.BackendUrl;

import okhttp3.OkHttpClient;

public final class LocaleUtils {
    /** A plain client, for calls made without the session. */
    public static OkHttpClient createHttpClient() {
        return new OkHttpClient.Builder().addInterceptor(new BackendUrl()).build();
    }
}
