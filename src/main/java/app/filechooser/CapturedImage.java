/*
 * Holds a captured image's Uri; the constructor requires a non-null file.
 */
package app.filechooser;

import android.net.Uri;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class CapturedImage {
    public final Uri uri;

    public CapturedImage(Uri uri, File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        this.uri = uri;
    }
}
