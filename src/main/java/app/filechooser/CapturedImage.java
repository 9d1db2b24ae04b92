package app.filechooser;

import android.net.Uri;

import java.io.File;

public final class CapturedImage {
    public final Uri uri;

    /**
     * Only the uri is kept; the file argument is not stored.
     */
    public CapturedImage(Uri uri, File file) {
        oe.a_2.g(file, "file");
        this.uri = uri;
    }
}
