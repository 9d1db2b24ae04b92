/*
 * Fetches a remote image as an InputStream for the image loader by sending an asynchronous HTTP
 * request and reporting through a callback. f builds the request from the model's URL and headers,
 * stores the callback, creates a RealCall and queues a k_2 holding this fetcher on the client's
 * dispatcher. onResponse wraps a successful body in a d_2 stream and passes it on, and onFailure
 * passes on the error. c closes the stream and body and drops the callback, and cancel aborts the
 * call. These steps share the callback, call, stream and body fields, so f must run first.
 */
package app.image.loader;

import android.util.Log;

import com.bumptech.glide.j_2;
import com.bumptech.glide.load.data.e_2;

import j8.m_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.Set;

import okhttp3.Request;

import app.util.h_2;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.HttpUrl;

import app.io.stream.d_2;

import motion.o_2;

import xi.k_2;
import okhttp3.internal.connection.RealCall;

public final class OkHttpStreamFetcher implements e_2 {
    public com.bumptech.glide.load.data.d_2 callback;
    public final ti.d_2 client;

    /**
     * Volatile so that cancel, running on another thread, sees the call assigned in f.
     */
    public volatile RealCall call;
    public final m_2 model;
    public d_2 stream;
    public ResponseBody responseBody;

    public OkHttpStreamFetcher(ti.d_2 client, m_2 model) {
        this.client = client;
        this.model = model;
    }

    @Override
    public final Class a() {
        return InputStream.class;
    }

    public final void onFailure(IOException e) {
        // Level 3 is Log.DEBUG. The callback is notified whether or not logging is enabled.
        if (Log.isLoggable("OkHttpFetcher", 3)) {
            Log.d("OkHttpFetcher", "OkHttp failed to obtain result", e);
        }
        this.callback.d(e);
    }

    @Override
    public final void c() {
        // A close error on the stream is swallowed so the body is still closed and the callback
        // still cleared.
        try {
            InputStream inputStream = this.stream;
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException ignored) {
        }
        ResponseBody responseBody = this.responseBody;
        if (responseBody != null) {
            responseBody.close();
        }
        this.callback = null;
    }

    @Override
    public final void cancel() {
        // The volatile field is read once into a local. It is null until f has run, and then there
        // is nothing to cancel.
        RealCall call = this.call;
        if (call != null) {
            call.d();
        }
    }

    public final void onResponse(Response response) {
        // The body is stored before the success check, so c also closes it when the error branch
        // runs.
        this.responseBody = response.s;
        // When response.A is true, the body is handed on as a stream; otherwise the callback gets
        // a d8.d_2 built from response.d and response.c.
        if (response.A) {
            h_2.e(this.responseBody);
            // The body length from a() travels with the source into d_2.
            long contentLength = this.responseBody.a();
            gj.d_2 inputStream = this.responseBody.d().Y();
            d_2 contentStream = new d_2(inputStream, contentLength);
            // The stream is kept in the field before the callback sees it, so c can close it
            // later.
            this.stream = contentStream;
            this.callback.g(contentStream);
            return;
        }
        this.callback.d(new d8.d_2(response.d, response.c, null));
    }

    @Override
    public final d8.a_2 e() {
        return d8.a_2.REMOTE;
    }

    @Override
    public final void f(j_2 priority, com.bumptech.glide.load.data.d_2 callback) {
        Request.Builder builder = new Request.Builder();
        builder.url(this.model.d());
        // addHeader appends rather than replaces, so every header the model carries is sent.
        for (Map.Entry entry : (Set<Map.Entry>) this.model.b.a().entrySet()) {
            builder.addHeader((String) entry.getKey(), (String) entry.getValue());
        }
        Request okHttpRequest = new Request(
                builder);
        this.callback = callback;
        OkHttpClient okHttpClient = (OkHttpClient) this.client;
        okHttpClient.getClass();
        this.call = new RealCall(okHttpClient, okHttpRequest, false);
        RealCall realCall = this.call;
        realCall.getClass();
        // A call may be queued only once: s flips from false to true on the first pass, and if it
        // was already set the method throws IllegalStateException.
        if (realCall.s.compareAndSet(false, true)) {
            bj.m_2 platform = bj.m_2.a;
            realCall.t = bj.m_2.a.g();
            realCall.e.getClass();
            o_2 dispatcher = realCall.a.a;
            k_2 asyncCall = new k_2(realCall, this);
            dispatcher.getClass();
            // Adding to the queue and looking up a matching call happen under one lock on the
            // dispatcher, so no other thread changes the queue between them.
            synchronized (dispatcher) {
                ((ArrayDeque) dispatcher.a).add(asyncCall);
                RealCall queuedCall = asyncCall.c;
                if (!queuedCall.c) {
                    // Unless queuedCall.c is set, a queued k_2 found by the request URL's d field
                    // lends its b to the new call.
                    k_2 existingCall = dispatcher.h(((HttpUrl) queuedCall.b.b).d);
                    if (existingCall != null) {
                        asyncCall.b = existingCall.b;
                    }
                }
            }
            // n runs after the lock is released.
            dispatcher.n();
            return;
        }
        throw new IllegalStateException("Already Executed".toString());
    }
}
