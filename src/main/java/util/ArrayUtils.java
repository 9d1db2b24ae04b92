package util;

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
}
