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
        todayMillis = DEFAULT_MILLIS = todayKey;
        MONTH_PAGE_INDEX = currentMonthPage = DEFAULT_MONTH_INDEX =
                monthPage(today.get(Calendar.YEAR), today.get(Calendar.MONTH));
        WEEK_PAGE_INDEX = currentWeekPage = DEFAULT_DAY_INDEX =
                weekPage(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }

    // The calendar widget's pages: month pages count months from January 1900, week pages count
    // Sunday-to-Saturday weeks from the week of 1 January 1900. Set by init(): today's date number
    // and the pages that hold it.
    public static long todayMillis, DEFAULT_MILLIS;
    public static int MONTH_PAGE_INDEX, currentMonthPage, DEFAULT_MONTH_INDEX;
    public static int WEEK_PAGE_INDEX, currentWeekPage, DEFAULT_DAY_INDEX;
    private static final int BASE_YEAR = 1900;
    /** Days from 1970-01-01 to Sunday 1899-12-31, where week page 0 starts. */
    private static final long BASE_SUNDAY = epochDay(1899, Calendar.DECEMBER, 31);

    private static long epochDay(int year, int month, int day) {
        Calendar c = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"), java.util.Locale.US);
        c.clear();
        c.set(year, month, day);
        return Math.floorDiv(c.getTimeInMillis(), 86_400_000L);
    }

    /** The dashboard's week strip: its last page is the week of today. */
    public static int getPivotIndex() {
        return WEEK_PAGE_INDEX;
    }

    /** Today's date number (see todayKey). */
    public static long getTodayDateNumber() {
        return todayKey;
    }

    public static void initCalendarConstants() {
        init();
    }

    /** The month page of a year and month (0-based). */
    public static int monthPage(int year, int month) {
        return (year - BASE_YEAR) * 12 + month;
    }

    public static int monthOffset(int year, int month) {
        return monthPage(year, month);
    }

    public static int monthIndexOf(int year, int month) {
        return monthPage(year, month);
    }

    public static int daysInMonth(int year, int month) {
        return monthPage(year, month);
    }

    /** Writes the year and month (0-based) of a month page into out[0] and out[1]. */
    public static void fillYearMonth(int[] out, int monthPage) {
        out[0] = BASE_YEAR + monthPage / 12;
        out[1] = monthPage % 12;
    }

    public static void setYearMonth(int[] out, int monthPage) {
        fillYearMonth(out, monthPage);
    }

    public static void setMonthPair(int[] out, int monthPage) {
        fillYearMonth(out, monthPage);
    }

    public static void checkIndex(int[] out, int monthPage) {
        fillYearMonth(out, monthPage);
    }

    /** The week page that holds a date (month 0-based). */
    public static int weekPage(int year, int month, int day) {
        return (int) ((epochDay(year, month, day) - BASE_SUNDAY) / 7);
    }

    public static int pageIndexOfDay(int year, int month, int day) {
        return weekPage(year, month, day);
    }

    public static int pageIndexOfMonth(int year, int month) {
        return monthPage(year, month);
    }

    public static int toDayIndex(int year, int month, int day) {
        return weekPage(year, month, day);
    }

    public static int dayIndexOf(int year, int month, int day) {
        return weekPage(year, month, day);
    }

    public static int dayOffset(int year, int month, int day) {
        return weekPage(year, month, day);
    }

    public static int getWeekOfMonth(int year, int month, int day) {
        return weekPage(year, month, day);
    }

    /** The row of a week page in the grid of a month: 0 for the week holding the 1st. */
    public static int weekCount(int year, int month, int weekPage) {
        return weekPage - weekPage(year, month, 1);
    }

    public static int getRowIndex(int year, int month, int weekPage) {
        return weekCount(year, month, weekPage);
    }

    /** The date number (see NullChecks.toDateNumber) of the Sunday that starts a week page. */
    public static long weekStartMillis(int weekPage) {
        Calendar c = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"), java.util.Locale.US);
        c.setTimeInMillis((BASE_SUNDAY + weekPage * 7L) * 86_400_000L);
        return c.get(Calendar.YEAR) * 10_000L + c.get(Calendar.MONTH) * 100L + c.get(Calendar.DAY_OF_MONTH);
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

    /** An image picked from the gallery: its read grant kept, and a copy in the cache folder as the photo file the profile upload sends. */
    public static void handlePickedImage(Activity activity, Uri uri) {
        takeUriPermission(activity, uri);
        File copy = new File(activity.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (java.io.InputStream in = activity.getContentResolver().openInputStream(uri)) {
            java.nio.file.Files.copy(in, copy.toPath());
            photoFile = copy;
        } catch (java.io.IOException unreadable) {
            // The image cannot be read: no photo file is left for the upload to send.
            copy.delete();
            photoFile = null;
        }
    }

}
