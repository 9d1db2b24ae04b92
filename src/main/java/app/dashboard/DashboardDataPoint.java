/*
 * Holds one dashboard sample: a timestamp, nullable step, distance, calorie, duration and
 * step-time values, and three Measurement readings, all fixed at construction. Equality, hashing
 * and the text form walk the fields in the same order. Each also allows for a sipData slot that is
 * constantly null, so two instances are equal exactly when all nine stored fields match.
 */
package app.dashboard;

import app.health.Measurement;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardDataPoint {
    public final Float calories;
    public final Float distanceMeters;
    public final long dateInMillis;
    public final Float durationMinutes;
    public final Measurement heartRate;
    public final Measurement bmi;
    public final Measurement weight;
    public final Integer stepsCount;
    public final Long stepTimeMillis;

    /**
     * Stores each argument as given with no checks; any boxed field may be null, and a null there
     * still takes part in equals and hashCode.
     */
    public DashboardDataPoint(long dateInMillis, Integer stepsCount, Float distanceMeters, Float calories, Float durationMinutes, Long stepTimeMillis, Measurement heartRate, Measurement weight, Measurement bmi) {
        this.dateInMillis = dateInMillis;
        this.stepsCount = stepsCount;
        this.distanceMeters = distanceMeters;
        this.calories = calories;
        this.durationMinutes = durationMinutes;
        this.stepTimeMillis = stepTimeMillis;
        this.heartRate = heartRate;
        this.weight = weight;
        this.bmi = bmi;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DashboardDataPoint)) {
            return false;
        }
        
        DashboardDataPoint other = (DashboardDataPoint) obj;
        
        // dateInMillis is a primitive, so it is compared with !=. The other fields go through
        // Intrinsics.areEqual, which treats two nulls as equal and otherwise defers to equals. For
        // the Float fields this gives Float.equals semantics: NaN matches NaN, but 0.0f and -0.0f
        // do not match.
        if (this.dateInMillis != other.dateInMillis) return false;
        if (!Intrinsics.areEqual(this.stepsCount, other.stepsCount)) return false;
        if (!Intrinsics.areEqual(this.distanceMeters, other.distanceMeters)) return false;
        if (!Intrinsics.areEqual(this.calories, other.calories)) return false;
        if (!Intrinsics.areEqual(this.durationMinutes, other.durationMinutes)) return false;
        if (!Intrinsics.areEqual(this.stepTimeMillis, other.stepTimeMillis)) return false;
        if (!Intrinsics.areEqual(this.heartRate, other.heartRate)) return false;
        if (!Intrinsics.areEqual(this.weight, other.weight)) return false;
        if (!Intrinsics.areEqual(this.bmi, other.bmi)) return false;
        
        // sipData is always null
        return Intrinsics.areEqual((Object) null, (Object) null);
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode, which folds the high 32 bits into the low ones, then mixes in
        // each field with the usual 31 multiplier, in the same order as equals; nulls count as 0.
        // Example: dateInMillis 1 with every other field null gives 1 multiplied by 31 nine times,
        // wrapping in int arithmetic.
        int result = Long.hashCode(this.dateInMillis);
        result = 31 * result + (this.stepsCount == null ? 0 : this.stepsCount.hashCode());
        result = 31 * result + (this.distanceMeters == null ? 0 : this.distanceMeters.hashCode());
        result = 31 * result + (this.calories == null ? 0 : this.calories.hashCode());
        result = 31 * result + (this.durationMinutes == null ? 0 : this.durationMinutes.hashCode());
        result = 31 * result + (this.stepTimeMillis == null ? 0 : this.stepTimeMillis.hashCode());
        result = 31 * result + (this.heartRate == null ? 0 : this.heartRate.hashCode());
        result = 31 * result + (this.weight == null ? 0 : this.weight.hashCode());
        result = 31 * result + (this.bmi == null ? 0 : this.bmi.hashCode());
        // sipData is always null and hashes to 0
        result = 31 * result;
        return result;
    }

    @Override
    public final String toString() {
        // Null fields print as the text null through string concatenation.
        return "DashboardDataPoint(dateInMillis=" + dateInMillis + ", stepsCount=" + stepsCount + ", distanceMeters=" + distanceMeters + ", calories=" + calories + ", durationMinutes=" + durationMinutes + ", stepTimeMillis=" + stepTimeMillis + ", heartRate=" + heartRate + ", weight=" + weight + ", bmi=" + bmi + ", sipData=null)";
    }
}
