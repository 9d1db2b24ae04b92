package items;

import app.health.Measurement;

/**
 * Row of the dashboard's health data list: which measurement it is (0 heart rate, 1 weight,
 * 2 BMI) and its value.
 */
public final class IndexedMeasurement {
    public final Integer index;
    public final Measurement measurement;

    public IndexedMeasurement(Integer index, Measurement measurement) {
        this.index = index;
        this.measurement = measurement;
    }
}
