/*
 * Holds the single OkHttpClient that the fetch coroutines use to make their calls.
 */
package app.communities.fetch;

import okhttp3.OkHttpClient;

public final class HttpClientHolder {

    public final OkHttpClient client;

    public HttpClientHolder(OkHttpClient okHttpClient) {
        this.client = okHttpClient;
    }
}
