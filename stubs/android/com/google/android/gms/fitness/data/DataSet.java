// Stand-in for play-services-fitness (Google Fit), not served to this build: only the members the app reads.
package com.google.android.gms.fitness.data;

import java.util.List;

public final class DataSet {
    private final DataType dataType;
    private final List<DataPoint> dataPoints;

    public DataSet(DataType dataType, List<DataPoint> dataPoints) {
        this.dataType = dataType;
        this.dataPoints = dataPoints;
    }

    public DataType getDataType() { return dataType; }

    public List<DataPoint> getDataPoints() { return dataPoints; }
}
