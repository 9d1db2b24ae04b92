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

    /** An event location of a booking list entry: venue id, name, description, logo and coordinates. */
    public static app.model3.BookingLocations o(org.json.JSONObject json) {
        return new app.model3.BookingLocations(json.optInt("venue_id"), json.optString("name"), json.optString("description"),
                json.optString("logo"), json.optDouble("latitude"), json.optDouble("longitude"));
    }
}
