/*
 * OkHttp interceptor that rebuilds each outgoing request with added Accept, Accept-Language and
 * language headers, the latter two taken from AppConfig.language, then passes it down the chain.
 */
package app.callbacks2;

import core.AppConfig;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class LanguageHeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) throws java.io.IOException {
        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("Accept", "application/json");
        builder.addHeader("Accept-Language", AppConfig.language);
        builder.addHeader("language", AppConfig.language);
        return chain.proceed(builder.build());
    }
}
