/*
 * Deferred text for one timestamp, resolved in a requested language. Mode 0 reads timeMillis as a
 * date number and builds a day label, prefixed with the localized word for today or yesterday when
 * it matches. Any other mode reads it as epoch milliseconds and builds a 12-hour clock time with a
 * localized AM or PM. Both modes use a US-locale calendar and US number formatting; only the words
 * come from the language's resources.
 */
package app.dashboard.cards;

import android.content.res.Resources;

import core.AppConfig;
import core.ErrorMessage;

import com.alvedex.sportsforall.R;

import datelib.DateLibException;

import f.HashUtils;

import dialogs.DialogUtils;

import java.util.Calendar;
import java.util.Locale;

import util.NullChecks;

import a9.ArgumentChecks;

public final class DateLabelFormatter extends ErrorMessage {
    public final int mode;
    /**
     * Holds a date number in mode 0 and epoch milliseconds in any other mode.
     */
    public final long timeMillis;

    public DateLabelFormatter(int mode, long timeMillis) {
        super(null);
        this.mode = mode;
        this.timeMillis = timeMillis;
    }

    /**
     * A date matching today or yesterday gives that word, then the day number, month name and
     * weekday. Any other date, earlier or later, gives only the last three.
     */
    public final String formatRelativeDate(String locale) {
        Resources systemResources = AppConfig.localeUtils.resourcesFor(locale);
        // The calendar uses the device time zone and US calendar rules whatever language is
        // requested.
        Calendar calendar = Calendar.getInstance(Locale.US);
        String constantString;

        // Today and yesterday are taken in the same date-number form as timeMillis, so plain
        // equality works. Stepping the day of month back by one crosses month and year
        // ends.
        long today = NullChecks.millisToDateNumber(calendar.getTimeInMillis());
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        long yesterday = NullChecks.millisToDateNumber(calendar.getTimeInMillis());
        long targetDate = this.timeMillis;
        calendar.setTimeInMillis(NullChecks.dateToMillis(targetDate));
        // Day of month, zero-based month and day of week; the name helpers
        // translate the last two.
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        String formatPattern;
        Object[] args;

        if (targetDate == today || targetDate == yesterday) {
            constantString = targetDate == today ? systemResources.getString(R.string.dashboard_today) : systemResources.getString(R.string.dashboard_yesterday);
            formatPattern = "%s, %d %s, %s";
            args = new Object[]{constantString, Integer.valueOf(dayOfMonth), DialogUtils.monthName(systemResources, month), DialogUtils.dayOfWeekName(systemResources, dayOfWeek)};
        } else {
            constantString = "%d %s, %s";
            args = new Object[]{Integer.valueOf(dayOfMonth), DialogUtils.monthName(systemResources, month), DialogUtils.dayOfWeekName(systemResources, dayOfWeek)};
            formatPattern = constantString;
        }

        // The count of values passed is 4 with the today or yesterday prefix and 3 without.
        return HashUtils.format(args, args.length, Locale.US, formatPattern, "format(...)");
    }

    @Override
    public Object resolve(String s) {
        try {
            Object result;

            switch (this.mode) {
                case 0:
                    result = formatRelativeDate(s);
                    break;
                default:
                    Resources resources = AppConfig.localeUtils.resourcesFor(s);
                    Calendar calendar = Calendar.getInstance(Locale.US);

                    calendar.setTimeInMillis(this.timeMillis);

                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int amPmRes;

                    switch (calendar.get(Calendar.AM_PM)) {
                        case 0:
                            amPmRes = R.string.datelib_am;
                            break;
                        case 1:
                            amPmRes = R.string.datelib_pm;
                            break;
                        default:
                            // Calendar.AM_PM yields only 0 or 1, so this branch guards against any
                            // other value.
                            throw new DateLibException(ArgumentChecks.concat("Illegal value ", calendar.get(Calendar.AM_PM), ", should be one of 0 (Calendar.AM) or 1 (Calendar.PM)"));
                    }

                    String amPm = resources.getString(amPmRes);
                    NullChecks.requireNonNull(amPm);

                    // Maps hour 0 to 12 and 13..23 to 1..11, leaving 1..12 as they are. So 00:05
                    // shows "12:05" with the AM string, and 13:40 shows "1:40" with PM.
                    int displayHour = hour == 0 ? 12 : hour > 12 && hour < 24 ? hour - 12 : hour;
                    Object[] args = new Object[]{Integer.valueOf(displayHour), calendar.get(Calendar.MINUTE), amPm};

                    result = HashUtils.format(args, args.length, Locale.US, "%d:%02d %s", "format(...)");
            }

            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
