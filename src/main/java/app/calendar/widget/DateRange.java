/*
 * Holds an inclusive range between two date tokens, tests whether a token falls inside it, and
 * compares and hashes by both ends.
 */
package app.calendar.widget;

public final class DateRange {
    public final long endDateToken;
    public final long startDateToken;

    public DateRange(long j4, long j5) {
        this.startDateToken = j4;
        this.endDateToken = j5;
    }

    /**
     * Both ends are inclusive, and a range whose start exceeds its end contains nothing. For the
     * range (10, 20), 20 is inside and 21 is not.
     */
    public final boolean contains(long j4) {
        long j5 = this.endDateToken;
        if (j4 <= j5) {
            return this.startDateToken <= j4;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateRange)) {
            return false;
        }
        DateRange dateRange = (DateRange) obj;
        return this.startDateToken == dateRange.startDateToken && this.endDateToken == dateRange.endDateToken;
    }

    @Override
    public final int hashCode() {
        // Combines the two Long hashes as 31 times the start hash plus the end hash, matching
        // equals.
        int hashCode;
        hashCode = Long.hashCode(this.startDateToken);
        int i5 = hashCode * 31;
        int hashCode2 = Long.hashCode(this.endDateToken);
        return i5 + hashCode2;
    }

    @Override
    public final String toString() {
        return "DateRange(startDateToken=" + this.startDateToken + ", endDateToken=" + this.endDateToken + ")";
    }
}
