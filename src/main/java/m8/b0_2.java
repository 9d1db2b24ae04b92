/*
 * Accepts any input and wraps it unchanged as a resource, without decoding. The mode a decides
 * whether the input is treated as a Bitmap, a Drawable or a File.
 */
package m8;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import d8.Options;
import d8.ResourceDecoder;

import f8.Resource;

import java.io.File;

// a selects the input: 0 a Bitmap, 1 a Drawable, otherwise a File; each is passed through as a resource.
public final class b0_2 implements ResourceDecoder {
    public final int a;

    public b0_2(int a) {
        this.a = a;
    }

    @Override
    public final boolean handles(Object obj, Options options) {
        // Returns true for every input and every option set.
        return true;
    }

    @Override
    public final Resource decode(Object obj, int i, int i2, Options options) {
        switch (this.a) {
            default:
                File file = (File) obj;
                // Becomes an a0_2 of kind 3; a null file throws NullPointerException.
                return new a0_2(file);
            case 1:
                Drawable drawable = (Drawable) obj;
                // A null drawable gives a null resource.
                return drawable != null ? new n8.c_2(drawable, 0) : null;
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                // Kind 0 makes the resource report Bitmap.class; a null bitmap is wrapped without
                // any check.
                return new a0_2(bitmap, 0);
        }
    }
}
