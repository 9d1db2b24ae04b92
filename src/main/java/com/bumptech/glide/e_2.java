package com.bumptech.glide;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import okhttp3.HttpUrl;

/** Outlined helpers under R8 names: the server address of a path, and bundleOf. */
public final class e_2 {
    private e_2() {
    }

    /** The server address of an image or page path (https, the media host, the path's segments). */
    public static String c(String path) {
        return new HttpUrl.Builder().scheme("https").host("media.example").addPathSegments(path).build().toString();
    }

    public static Bundle f(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
