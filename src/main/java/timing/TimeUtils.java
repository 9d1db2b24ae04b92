package timing;

import java.util.concurrent.TimeUnit;

public final class TimeUtils {
    /** A client timeout in milliseconds, as the HTTP client takes it: 0..Integer.MAX_VALUE. */
    public static int timeout(long duration, TimeUnit unit) {
        if (duration < 0L) throw new IllegalStateException("timeout < 0");
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) throw new IllegalArgumentException("timeout too large.");
        if (millis == 0L && duration > 0L) throw new IllegalArgumentException("timeout too small.");
        return (int) millis;
    }
}
