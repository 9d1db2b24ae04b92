/*
 * Turns a model object into a v_2 result that pairs a cache key with a fetcher, choosing both from
 * the int type given at construction. Type 0 keys on the m_2 model itself and fetches it with
 * OkHttpStreamFetcher. The other types wrap the model in a b_2 key. b tells the pipeline whether a
 * model is handled, and only type 2 rejects any input.
 */
package app.image.loader;

import d8.l_2;

import j8.e_2;
import j8.f_2;
import j8.i_2;
import j8.m_2;
import j8.v_2;
import j8.w_2;

import java.io.File;

import ti.d_2;

import app.cache.key.b_2;

public final class MultiTypeModelLoader implements w_2 {

    public final int type;
    public final Object delegate;

    public MultiTypeModelLoader(Object delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public final v_2 a(Object model, int width, int height, l_2 options) {
        // The delegate's runtime class must suit the type. A mismatched pair only fails here, with
        // ClassCastException, not at construction.
        switch (this.type) {
            case 0:
                m_2 url = (m_2) model;
                return new v_2(url, new OkHttpStreamFetcher(
                        (d_2) this.delegate, url));
            case 1:
                byte[] bArr = (byte[]) model;
                return new v_2(new b_2(bArr), new f_2(bArr, (e_2)delegate));
            case 2:
                // Type 2 passes the model's string form, so any object whose toString gives the
                // data URI is accepted.
                return new v_2(new b_2(model), new i_2(0, model.toString(), (qe.c_2) this.delegate));
            default:
                File file = (File) model;
                // Covers type 3 and any unknown type; the model must then be a File.
                return new v_2(new b_2(file), new i_2(1, file, (j8.l_2) this.delegate));
        }
    }

    @Override
    public final boolean b(Object obj) {
        switch (type) {
            case 0:
                return true;
            case 1:
                return true;
            case 2:
                return obj.toString().startsWith("data:image");
            default:
                return true;
        }
    }
}
