/*
 * Immutable snapshot keyed by a time in milliseconds. It holds four AggregateSum totals (steps,
 * calories, distance, duration) and three Measurement readings (heart rate, weight, bmi), and any
 * of these may be null. Two snapshots are equal only when the time and all seven values match.
 */
package app.health;

import kotlin.jvm.internal.Intrinsics;

public final class HealthData {
    public final AggregateSum calories;
    public final long dateInMillis;
    public final AggregateSum distance;
    public final AggregateSum duration;
    public final AggregateSum steps;
    public final Measurement weight, bmi, heartRate;

    /**
     * Arguments come in this order: time, steps, calories, distance, duration, then heart rate,
     * weight, bmi. Swapping two arguments of the same type still compiles without error.
     */
    public HealthData(long j, AggregateSum aggregateSum, AggregateSum aggregateSum2, AggregateSum aggregateSum3, AggregateSum aggregateSum4, Measurement measurement, Measurement measurement2, Measurement measurement3) {
        this.dateInMillis = j;
        this.steps = aggregateSum;
        this.calories = aggregateSum2;
        this.distance = aggregateSum3;
        this.duration = aggregateSum4;
        this.heartRate = measurement;
        this.weight = measurement2;
        this.bmi = measurement3;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthData)) {
            return false;
        }
        HealthData healthData = (HealthData) obj;
        // Intrinsics.areEqual handles null, so a field that is null on both sides matches, and a
        // field that is null on only one side does not.
        return this.dateInMillis == healthData.dateInMillis && Intrinsics.areEqual(this.steps, healthData.steps) && Intrinsics.areEqual(this.calories, healthData.calories) && Intrinsics.areEqual(this.distance, healthData.distance) && Intrinsics.areEqual(this.duration, healthData.duration) && Intrinsics.areEqual(this.heartRate, healthData.heartRate) && Intrinsics.areEqual(this.weight, healthData.weight) && Intrinsics.areEqual(this.bmi, healthData.bmi);
    }

    public int hashCode() {
        // Each null field adds 0, in line with equals, within the usual multiply-by-31 chain. For
        // example, if dateInMillis is 5 and every other field is null, the result is 5 times 31 to
        // the seventh power, which wraps to 124117083 as an int.
        return (((((((((((((Long.hashCode(this.dateInMillis) * 31) + (this.steps == null ? 0 : this.steps.hashCode())) * 31) + (this.calories == null ? 0 : this.calories.hashCode())) * 31) + (this.distance == null ? 0 : this.distance.hashCode())) * 31) + (this.duration == null ? 0 : this.duration.hashCode())) * 31) + (this.heartRate == null ? 0 : this.heartRate.hashCode())) * 31) + (this.weight == null ? 0 : this.weight.hashCode())) * 31) + (this.bmi != null ? this.bmi.hashCode() : 0);
    }

    public String toString() {
        return "HealthData(dateInMillis=" + this.dateInMillis + ", steps=" + this.steps + ", calories=" + this.calories + ", distance=" + this.distance + ", duration=" + this.duration + ", heartRate=" + this.heartRate + ", weight=" + this.weight + ", bmi=" + this.bmi + ")";
    }
}
