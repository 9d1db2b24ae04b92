/*
 * The static helper n casts its argument to ImageDecoder.Source, which throws ClassCastException
 * for any other type.
 */
package m8;

import android.graphics.ImageDecoder;

public abstract class c_2 {
    public static void n(Object object) {
        ImageDecoder.Source source = (ImageDecoder.Source) object;
    }
}
