package calendar;

/**
 * Told which day was picked in a week strip; the day is a date number (year * 10000 + calendar
 * month * 100 + day).
 */
public interface DateListener {
    void onProgress(long dateNumber);
}
