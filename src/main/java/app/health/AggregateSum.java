/*
 * Immutable value holding a float total with a duration, a start time and an end time as longs.
 * The constructor takes them in that order: sum, duration, start, end. equals, hashCode and
 * toString each use all four fields.
 */
package app.health;

public final class AggregateSum {
    public final long duration;
    public final long endTime;
    public final long startTime;
    public final float sum;

    public AggregateSum(float f, long j, long j2, long j3) {
        this.sum = f;
        this.duration = j;
        this.startTime = j2;
        this.endTime = j3;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AggregateSum)) {
            return false;
        }
        AggregateSum aggregateSum = (AggregateSum) obj;
        // Float.compare is used instead of == so that two NaN sums count as equal and 0.0f differs
        // from -0.0f, which keeps equals consistent with Float.hashCode.
        return Float.compare(this.sum, aggregateSum.sum) == 0 && this.duration == aggregateSum.duration && this.startTime == aggregateSum.startTime && this.endTime == aggregateSum.endTime;
    }

    public int hashCode() {
        return (((((Float.hashCode(this.sum) * 31) + Long.hashCode(this.duration)) * 31) + Long.hashCode(this.startTime)) * 31) + Long.hashCode(this.endTime);
    }

    public String toString() {
        return "AggregateSum(sum=" + this.sum + ", duration=" + this.duration + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ")";
    }
}
