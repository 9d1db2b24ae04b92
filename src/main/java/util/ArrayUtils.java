package util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import core.AppConfig;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public final class ArrayUtils {
    /** Today as a date number: year * 10000 + calendar month (0-based) * 100 + day. */
    public static long todayKey;

    public static void init() {
        Calendar today = Calendar.getInstance();
        todayKey = today.get(Calendar.YEAR) * 10_000L + today.get(Calendar.MONTH) * 100L
                + today.get(Calendar.DAY_OF_MONTH);
    }

    public static <T> List<T> toList(T[] array) {
        return Arrays.asList(array);
    }

    /** [value] in [from] units as [to] units, saturating as TimeUnit.convert does. */
    public static long convert(long value, kotlin.time.DurationUnit from, kotlin.time.DurationUnit to) {
        return kotlin.time.DurationUnitKt.toTimeUnit(to).convert(value, kotlin.time.DurationUnitKt.toTimeUnit(from));
    }

    /** The image a screen is taking or has picked: its file in the cache and its content Uri. */
    public static File imageFile, photoFile, cameraFile, pendingFile;
    public static Uri imageUri, photoUri, cameraUri, pendingUri;

    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        return Arrays.asList(items);
    }

    /** Throws IllegalStateException with [message] when [value] is null. */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalStateException(message);
        }
    }

    public static void requireInitialized(Object value, String message) {
        checkNotNull(value, message);
    }

    /** The application's cache folder, where the screens put the images they send. */
    public static File getCacheDir() {
        return AppConfig.instance.getCacheDir();
    }

    /** Keeps the read grant of an image picked from another app, when that app offers one to keep. */
    public static void takeUriPermission(Activity activity, Uri uri) {
        try {
            activity.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (SecurityException notPersistable) {
            // The picker gave a one-time grant: the image is read while the screen is open.
        }
    }

    public static void handlePickedImage(Activity activity, Uri uri) {
        takeUriPermission(activity, uri);
    }

    /** Whether point lies inside the polygon the points outline (planar test; geodesic edges are taken as straight). */
    public static boolean requireNonNullArgument(com.google.android.gms.maps.model.LatLng point, List<com.google.android.gms.maps.model.LatLng> polygon, boolean geodesic) {
        boolean inside = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            com.google.android.gms.maps.model.LatLng a = polygon.get(i), b = polygon.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }
}
