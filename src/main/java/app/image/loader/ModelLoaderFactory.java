/*
 * Builds model loaders for an image-loading pipeline and picks the loader kind from an int type
 * fixed at construction. Types 1 and 2 each get their own new delegate. Every other type becomes 0
 * and shares one lazily created OkHttpClient across all instances. The a method then hands the
 * delegate to a MultiTypeModelLoader or to a_2, depending on the stored type.
 */
package app.image.loader;

import j8.c0_2;
import j8.w_2;
import j8.x_2;

import k8.a_2;

import okhttp3.OkHttpClient;
import ti.d_2;
import ti.z_2;

public final class ModelLoaderFactory implements x_2 {
    /**
     * Shared by every instance built with a type other than 1 or 2. It is volatile so the unlocked
     * null check in the constructor sees a fully published client.
     */
    public static volatile OkHttpClient sharedClient;
    public final Object delegate;
    public int type;

    public ModelLoaderFactory(int type) {
        this.type = type;
        if (type != 1) {
            if (type != 2) {
                // Double-checked locking: the outer check skips the lock once the client exists,
                // and the inner check stops two threads that both saw null from each creating a
                // client.
                if (sharedClient == null) {
                    synchronized (ModelLoaderFactory.class) {
                        if (sharedClient == null) {
                            sharedClient = new OkHttpClient(new z_2());
                        }
                    }
                }
                // Any other type, such as 7, is normalised to 0, so a takes the OkHttp branch.
                this.type = 0;
                this.delegate = sharedClient;
                return;
            }
            this.delegate = new gg.c_2();
            return;
        }
        this.delegate = new qe.c_2(this, 25);
    }

    public ModelLoaderFactory(OkHttpClient client) {
        this.type = 0;

        this.delegate = client;
    }

    @Override
    public final w_2 a(c0_2 multiFactory) {
        // Type 0 maps to loader type 0 and type 1 maps to loader type 2. Type 2 has no case, so it
        // falls to default and gets a_2 over its gg.c_2 delegate.
        switch (this.type) {
            case 0:
                return new MultiTypeModelLoader((d_2) this.delegate, 0);
            case 1:
                return new MultiTypeModelLoader((qe.c_2) this.delegate, 2);
            default:
                return new a_2((gg.c_2) this.delegate);
        }
    }

    /**
     * Has no teardown work, and the shared client is not closed here.
     */
    @Override
    public final void b() {
    }
}
