// Stand-in for play-services-fitness (Google Fit), not served to this build: only the members the app reads.
package com.google.android.gms.fitness.data;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final DataType dataType;
    private final long startMillis;
    private final long endMillis;
    private final Map<String, ? extends Number> values;

    public DataPoint(DataType dataType, long startMillis, long endMillis, Map<String, ? extends Number> values) {
        this.dataType = dataType;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.values = values;
    }

    public DataType getDataType() { return dataType; }

    /**
     * Unknown fields read as 0 here, while Google Fit throws for a field outside the point's data
     * type.
     */
    public Value getValue(Field field) {
        Number n = values.get(field.getName());
        return new Value(n != null ? n : 0);
    }

    public long getStartTime(TimeUnit unit) { return unit.convert(startMillis, TimeUnit.MILLISECONDS); }

    public long getEndTime(TimeUnit unit) { return unit.convert(endMillis, TimeUnit.MILLISECONDS); }
}
