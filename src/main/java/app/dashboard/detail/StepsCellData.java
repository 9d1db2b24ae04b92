/*
 * Immutable value pairing a day number with a step count for one detail list cell; two instances
 * are equal only when both day and steps match.
 */
package app.dashboard.detail;

public final class StepsCellData implements DetailCellData {
    public final int day;
    public final int steps;

    public StepsCellData(int i, int i2) {
        this.day = i;
        this.steps = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StepsCellData)) {
            return false;
        }
        StepsCellData stepsData = (StepsCellData) obj;
        return this.day == stepsData.day && this.steps == stepsData.steps;
    }

    @Override
    public final int hashCode() {
        // The hash is steps plus 31 times day, so day 2 with 100 steps gives 100 + 62 = 162.
        return Integer.hashCode(this.steps) + Integer.hashCode(this.day) * 31;
    }

    @Override
    public final String toString() {
        return "StepsCellData(day=" + this.day + ", steps=" + this.steps + ")";
    }
}
