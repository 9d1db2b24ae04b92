package util;

import java.util.Calendar;

public final class ArrayUtils {
    /** Today as a date number: year * 10000 + calendar month (0-based) * 100 + day. */
    public static long todayKey;

    public static void init() {
        Calendar today = Calendar.getInstance();
        todayKey = today.get(Calendar.YEAR) * 10_000L + today.get(Calendar.MONTH) * 100L
                + today.get(Calendar.DAY_OF_MONTH);
    }
}
