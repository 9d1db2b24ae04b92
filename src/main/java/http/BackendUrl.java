package http;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The `backend.url` setting (e.g. http://127.0.0.1:8080), read once at start: when set, every
 * request goes to its scheme, host and port; when unset, hosts stay as the code writes them.
 */
public final class BackendUrl implements Interceptor {
    public static final HttpUrl BASE =
            System.getProperty("backend.url") == null ? null : HttpUrl.get(System.getProperty("backend.url"));

    /** A backend page address, moved to the backend.url host when that is set. */
    public static String page(String url) {
        return BASE == null ? url : HttpUrl.get(url).newBuilder()
                .scheme(BASE.scheme()).host(BASE.host()).port(BASE.port()).build().toString();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (BASE == null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().url(page(request.url().toString())).build());
    }
}
