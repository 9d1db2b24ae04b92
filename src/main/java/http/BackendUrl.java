package http;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The `backend.url` setting (e.g. http://127.0.0.1:8080), read at each request: when set, every
 * request goes to its scheme, host and port; when unset, hosts stay as the code writes them.
 */
public final class BackendUrl implements Interceptor {
    /** A backend page address, moved to the backend.url host when that is set. */
    public static String page(String url) {
        String setting = System.getProperty("backend.url");
        if (setting == null) return url;
        HttpUrl base = HttpUrl.get(setting);
        return HttpUrl.get(url).newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (System.getProperty("backend.url") == null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().url(page(request.url().toString())).build());
    }
}
