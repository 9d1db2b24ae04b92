package app.googlefit;

import com.google.android.gms.fitness.SensorsClient;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.request.OnDataPointListener;

import java.util.concurrent.TimeUnit;

import app.health.AggregateSum;
import app.health.HealthData;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.ProducerScope;

import util.collections.LocationHolder;

/**
 * Live step listener: keeps the producer the health data goes to, the holder of the running
 * HealthData and the sensors client it is registered with.
 */
public final class GoogleFitSubscriber implements OnDataPointListener {
    public final ProducerScope dataSource;
    public final LocationHolder sessionRequest;
    public final SensorsClient client;

    public GoogleFitSubscriber(final ProducerScope dataSource, final LocationHolder sessionRequest, final SensorsClient client) {
        this.dataSource = dataSource;
        this.sessionRequest = sessionRequest;
        this.client = client;
    }

    /**
     * Adds the point's steps to the running HealthData and sends the new value; once the producer
     * is no longer active the listener removes itself from the client.
     */
    @Override
    public final void onDataPoint(DataPoint dataPoint) {
        if (CoroutineScopeKt.isActive(dataSource)) {
            long startTimeMillis = dataPoint.getStartTime(TimeUnit.MILLISECONDS);
            long endTimeMillis = dataPoint.getEndTime(TimeUnit.MILLISECONDS);
            int steps = dataPoint.getValue(dataPoint.getDataType().getFields().get(0)).asInt();
            HealthData healthData = (HealthData) sessionRequest.value;
            AggregateSum sum = healthData.steps;
            if (sum == null) {
                sum = new AggregateSum(steps, endTimeMillis - startTimeMillis, startTimeMillis, endTimeMillis);
            } else {
                // Later points add to the running sum and keep the stored start time.
                sum = new AggregateSum(sum.sum + steps, endTimeMillis - sum.startTime, sum.startTime, endTimeMillis);
            }
            HealthData updated = new HealthData(-1L, sum, healthData.calories, healthData.distance, healthData.duration, healthData.heartRate, healthData.weight, healthData.bmi);
            // The holder is updated before the new value is pushed to the producer.
            sessionRequest.value = updated;
            dataSource.offer(updated);
        } else {
            client.remove(this);
        }
    }
}
