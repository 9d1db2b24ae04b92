/*
 * Immutable single reading: a float value and the time in milliseconds it belongs to. Both fields
 * are used in equals, hashCode and toString.
 */
package app.health;

public final class Measurement {
    public final long timeInMillis;
    public final float value;

    public Measurement(float f, long j) {
        this.value = f;
        this.timeInMillis = j;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Measurement)) {
            return false;
        }
        Measurement measurement = (Measurement) obj;
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, which matches
        // Float.hashCode.
        return Float.compare(this.value, measurement.value) == 0 && this.timeInMillis == measurement.timeInMillis;
    }

    public int hashCode() {
        return (Float.hashCode(this.value) * 31) + Long.hashCode(this.timeInMillis);
    }

    public String toString() {
        return "Measurement(value=" + this.value + ", timeInMillis=" + this.timeInMillis + ")";
    }
}
