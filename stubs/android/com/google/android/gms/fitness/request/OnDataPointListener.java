// Stand-in for play-services-fitness (Google Fit), not served to this build: the live sensor
// listener the app implements (nothing delivers points here).
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataPoint;

public interface OnDataPointListener {
    void onDataPoint(DataPoint dataPoint);
}
