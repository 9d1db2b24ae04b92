/*
 * A decoder with three modes chosen by a. b and c hold the collaborators for each mode. Mode 0
 * delegates to the decoder in b and wraps its result with the Resources in c. Mode 1 casts b to
 * n8.d_2 and c to BitmapPool. The stream mode casts b to Downsampler and c to ArrayPool. It layers
 * the input as a buffered stream, then a pooled exception-passthrough stream, then a
 * mark-enforcing stream, and hands that to Downsampler.decode. Afterwards it returns the pooled
 * stream and releases any buffer it created itself.
 */
package m8;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.ui.tickets.DecodeCallbacks;

import d8.Options;
import d8.ResourceDecoder;

import f.DataHolder;

import f8.Resource;

import g8.ArrayPool;
import g8.BitmapPool;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

import app.io.stream.ExceptionPassthroughInputStream;
import app.io.stream.MarkEnforcingInputStream;

// a selects the decoder: 0 wraps another decoder's result with Resources, 1 decodes android.resource URIs, otherwise decodes streams.
public final class a_2 implements ResourceDecoder {
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * Sets up mode 0: b is the delegate decoder and c is the Resources used to wrap its output.
     */
    public a_2(Resources resources, ResourceDecoder decoder) {
        a = 0;
        c = resources;
        b = decoder;
    }

    public a_2(int kind, Object b, Object c) {
        this.a = kind;
        this.b = b;
        this.c = c;
    }

    @Override
    public final boolean handles(Object obj, Options options) throws IOException {
        boolean handled = true;
        switch (a) {
            case 0:
                // Mode 0 accepts exactly what its delegate accepts.
                return ((ResourceDecoder) b).handles(obj, options);
            case 1:
                // The constant is compared first, so a URI with a null scheme gives false instead
                // of throwing.
                if (!"android.resource".equals(((Uri) obj).getScheme())) {
                    handled = false;
                }
                return handled;
            default:
                ((Downsampler) b).getClass();
                return true;
        }
    }

    @Override
    public final Resource decode(Object obj, int i, int i2, Options options) throws IOException {
        e_2 resource = null;
        switch (a) {
            case 0: {
                Resource decoded = ((ResourceDecoder) b).decode(obj, i, i2, options);
                // A null result from the delegate is passed through as null, without wrapping.
                if (decoded != null) {
                    resource = new e_2((Resources) c, decoded);
                }
                return resource;
            }
            case 1: {
                Resource decoded = ((n8.d_2) b).c((Uri) obj, options);
                if (decoded != null) {
                    // This result goes through s_2.a together with the pool in c and the target
                    // size.
                    resource = s_2.a((BitmapPool) c, (Drawable) ((n8.b_2) decoded).get(), i, i2);
                }
                return resource;
            }
            default: {
                boolean ownsStream = false;
                RecyclableBufferedInputStream bufferedStream;
                // A stream that is already buffered is used as it is and is not released here.
                // Only a buffer created in the else branch is released in finally.
                if (obj instanceof RecyclableBufferedInputStream) {
                    bufferedStream = (RecyclableBufferedInputStream) obj;
                } else {
                    bufferedStream = new RecyclableBufferedInputStream((InputStream) obj, (ArrayPool) c);
                    ownsStream = true;
                }

                // The pool is static and shared by all decoders, so both poll and offer lock on
                // it.
                ArrayDeque pool = ExceptionPassthroughInputStream.POOL;
                ExceptionPassthroughInputStream polled;
                synchronized (pool) {
                    polled = (ExceptionPassthroughInputStream) pool.poll();
                }

                ExceptionPassthroughInputStream exceptionStream = polled;
                // An empty pool means a new passthrough stream is created.
                if (exceptionStream == null) {
                    exceptionStream = new ExceptionPassthroughInputStream();
                }

                exceptionStream.wrapped = bufferedStream;
                MarkEnforcingInputStream markStream = new MarkEnforcingInputStream(exceptionStream);
                DecodeCallbacks callbacks = new DecodeCallbacks(25, bufferedStream, exceptionStream);

                try {
                    Downsampler downsampler = (Downsampler) b;
                    DataHolder reader =
                            new DataHolder(
                                    downsampler.byteArrayPool,
                                    markStream,
                                    downsampler.parsers
                            );
                    resource = downsampler.decode(reader, i, i2, options, callbacks);
                } finally {
                    exceptionStream.exception = null;
                    exceptionStream.wrapped = null;
                    synchronized (pool) {
                        pool.offer(exceptionStream);
                    }

                    // Release only the buffer this call created; a caller-supplied buffered stream
                    // stays open.
                    if (ownsStream) {
                        bufferedStream.release();
                    }
                }

                return resource;
            }
        }
    }
}
