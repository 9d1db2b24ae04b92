package com.bumptech.glide;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import okhttp3.HttpUrl;

/** Helpers of the screens: the server address of a path, a day's date, bundleOf, a booking location. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** The server address of an image or page path (https, the media host, the path's segments; the backend.url host when that is set). */
    public static String mediaUrl(String path) {
        return http.BackendUrl.page(new HttpUrl.Builder().scheme("https").host("media.example").addPathSegments(path).build().toString());
    }

    /** The day of a "yyyy-MM-dd" date text, or null when the text is not one. */
    public static java.util.Date parseDay(String text) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).parse(text);
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    public static Bundle bundleOf(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** An event location of a booking list entry: venue id, name, description, logo and coordinates. */
    public static app.model3.BookingLocations bookingLocation(org.json.JSONObject json) {
        return new app.model3.BookingLocations(json.optInt("venue_id"), json.optString("name"), json.optString("description"),
                json.optString("logo"), json.optDouble("latitude"), json.optDouble("longitude"));
    }
}
