/*
 * Groups seven lists of Google Fit readings, one each for steps, distance, calories, weight,
 * height, heart rate and duration. equals compares the lists pairwise in that order. hashCode
 * chains their hashes with multiplier 31, and toString prints each list by name.
 */
package app.googlefit;

import java.util.ArrayList;
import java.util.List;

import util.NullChecks;

public final class GoogleFitDataSet {
    public final List stepsData;
    public final List distanceData;
    public final List caloriesData;
    public final List weightData;
    public final List heightData;
    public final List bpmData;
    public final List durationData;

    /**
     * Keeps the caller's lists without copying, so later changes made through those references
     * show through this object. No list may be null, since hashCode calls hashCode on each one.
     */
    public GoogleFitDataSet(final ArrayList stepsData, final ArrayList distanceData, final ArrayList caloriesData, final ArrayList weightData, final ArrayList heightData, final ArrayList bpmData, final ArrayList durationData) {
        this.stepsData = stepsData;
        this.distanceData = distanceData;
        this.caloriesData = caloriesData;
        this.weightData = weightData;
        this.heightData = heightData;
        this.bpmData = bpmData;
        this.durationData = durationData;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GoogleFitDataSet)) {
            return false;
        }
        GoogleFitDataSet googleFitDataSet = (GoogleFitDataSet) o;
        if (!NullChecks.equal(this.stepsData, googleFitDataSet.stepsData)) {
            return false;
        }
        if (!NullChecks.equal(this.distanceData, googleFitDataSet.distanceData)) {
            return false;
        }
        if (!NullChecks.equal(this.caloriesData, googleFitDataSet.caloriesData)) {
            return false;
        }
        if (!NullChecks.equal(this.weightData, googleFitDataSet.weightData)) {
            return false;
        }
        if (!NullChecks.equal(this.heightData, googleFitDataSet.heightData)) {
            return false;
        }
        if (!NullChecks.equal(this.bpmData, googleFitDataSet.bpmData)) {
            return false;
        }
        if (!NullChecks.equal(this.durationData, googleFitDataSet.durationData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The order of lists matters to the result. With all seven lists empty, each hashes to 1,
        // and the chain gives 1+31+31^2+…+31^6 = 917087137.
        return (((((this.stepsData.hashCode() * 31 + this.distanceData.hashCode()) * 31 + this.caloriesData.hashCode()) * 31 + this.weightData.hashCode()) * 31 + this.heightData.hashCode()) * 31 + this.bpmData.hashCode()) * 31 + this.durationData.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder append = new StringBuilder().append("GoogleFitDataSet(stepsData=").append(this.stepsData).append(", distanceData=").append(this.distanceData).append(", caloriesData=");
        append.append(this.caloriesData).append(", weightData=").append(this.weightData).append(", heightData=").append(this.heightData).append(", bpmData=").append(this.bpmData).append(", durationData=");
        return append.append(this.durationData).append(')').toString();
    }
}
