package ui;

import okhttp3.MediaType;

/** okhttp3.MediaType.get under its short name. */
public final class c_2 {
    private c_2() {
    }

    public static MediaType a(String mediaType) {
        return MediaType.get(mediaType);
    }
}
