/*
 * Immutable value for one Google Fit reading: a time span, a numeric value, and flags for user
 * entry and approximation. equals and hashCode cover all five fields, so two points with the same
 * span and value but different flags are unequal.
 */
package app.googlefit;

import coroutine.context.NavigationUtils;

import f.HashUtils;

import util.NullChecks;

public final class GoogleFitDataPoint {
    public final long startTime;
    public final long endTime;
    /**
     * Must be non-null. The constructor rejects null, and hashCode calls value.hashCode() without
     * a check.
     */
    public final Number value;
    public final boolean isUserInput;
    public final boolean isApproximated;

    public GoogleFitDataPoint(final long startTime, final long endTime, final Number value, final boolean isUserInput, final boolean isApproximated) {
        NullChecks.requireNonNullParameter(value, "value");
        this.startTime = startTime;
        this.endTime = endTime;
        this.value = value;
        this.isUserInput = isUserInput;
        this.isApproximated = isApproximated;
    }

    @Override
    public final boolean equals(final Object o) {
        final boolean equal = true;
        if (this == o) {
            return equal;
        }
        if (!(o instanceof GoogleFitDataPoint)) {
            return false;
        }
        GoogleFitDataPoint googleFitDataPoint = (GoogleFitDataPoint) o;
        if (this.startTime != googleFitDataPoint.startTime) {
            return false;
        }
        if (this.endTime != googleFitDataPoint.endTime) {
            return false;
        }
        if (!NullChecks.equal(this.value, googleFitDataPoint.value)) {
            return false;
        }
        if (this.isUserInput != googleFitDataPoint.isUserInput) {
            return false;
        }
        if (this.isApproximated != googleFitDataPoint.isApproximated) {
            return false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Chains startTime, endTime and then value with multiplier 31. HashUtils.combine is given
        // isUserInput with the running hash, and isApproximated is added last.
        final int n = (Long.hashCode(this.endTime) + Long.hashCode(this.startTime) * 31) * 31;
        final int n2 = (this.value.hashCode() + n) * 31;

        return HashUtils.combine(this.isUserInput, n2, 31) + Boolean.hashCode(this.isApproximated);
    }

    @Override
    public final String toString() {
        // Names every field in declaration order. NavigationUtils.appendFlag is given the last
        // flag and the closing bracket.
        final StringBuilder append = new StringBuilder().append("GoogleFitDataPoint(startTime=").append(this.startTime).append(", endTime=").append(this.endTime).append(", value=").append((Object)this.value).append(", isUserInput=").append(this.isUserInput).append(", isApproximated=");
        return NavigationUtils.appendFlag(append, this.isApproximated, ')');
    }
}
