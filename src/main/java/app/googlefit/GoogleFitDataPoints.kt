package app.googlefit

import app.health.AggregateSum
import app.health.HealthData
import app.health.Measurement
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import java.util.concurrent.TimeUnit

/** The data points of every data set, in order. */
fun extractDataPoints(dataSets: List<DataSet>): List<DataPoint> = dataSets.flatMap { it.dataPoints }

/**
 * One HealthData per data point, dated by the point's start: steps, calories, distance and active
 * time as sums over the point's interval, heart rate and weight as measurements at its end.
 */
fun toHealthDataList(points: List<DataPoint>): List<HealthData> = points.map { point ->
    val start = point.getStartTime(TimeUnit.MILLISECONDS)
    val end = point.getEndTime(TimeUnit.MILLISECONDS)
    val value = point.getValue(point.dataType.fields[0]).asFloat()
    val sum = AggregateSum(value, end - start, start, end)
    val measurement = Measurement(value, end)
    when (point.dataType.name) {
        DataType.TYPE_STEP_COUNT_DELTA.name -> HealthData(start, sum, null, null, null, null, null, null)
        DataType.TYPE_CALORIES_EXPENDED.name -> HealthData(start, null, sum, null, null, null, null, null)
        DataType.TYPE_DISTANCE_DELTA.name -> HealthData(start, null, null, sum, null, null, null, null)
        DataType.TYPE_MOVE_MINUTES.name -> HealthData(start, null, null, null, sum, null, null, null)
        DataType.TYPE_HEART_POINTS.name -> HealthData(start, null, null, null, null, measurement, null, null)
        DataType.TYPE_WEIGHT.name -> HealthData(start, null, null, null, null, null, measurement, null)
        else -> HealthData(start, null, null, null, null, null, null, null)
    }
}
