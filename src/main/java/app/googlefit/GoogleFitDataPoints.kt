package app.googlefit

import app.health.AggregateSum
import app.health.HealthData
import app.health.Measurement
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import java.time.Instant
import java.time.ZoneId
import java.util.concurrent.TimeUnit.MILLISECONDS

/** The data points of every data set, in order. */
fun extractDataPoints(dataSets: List<DataSet>): List<DataPoint> = dataSets.flatMap { it.dataPoints }

/**
 * One HealthData per day (the points' start in the phone's zone), dated by its first point: steps,
 * calories, distance and active time summed over the day's points, heart points and weight the
 * day's last reading.
 */
fun toHealthDataList(points: List<DataPoint>): List<HealthData> = points.groupBy {
    Instant.ofEpochMilli(it.getStartTime(MILLISECONDS)).atZone(ZoneId.systemDefault()).toLocalDate()
}.values.map { day ->
    fun of(type: DataType) = day.filter { it.dataType.name == type.name }
    fun value(point: DataPoint) = point.getValue(point.dataType.fields[0]).asFloat()
    fun sum(type: DataType) = of(type).takeIf { it.isNotEmpty() }?.let { all ->
        AggregateSum(all.sumOf { value(it).toDouble() }.toFloat(), all.sumOf { it.getEndTime(MILLISECONDS) - it.getStartTime(MILLISECONDS) },
            all.minOf { it.getStartTime(MILLISECONDS) }, all.maxOf { it.getEndTime(MILLISECONDS) })
    }
    fun last(type: DataType) = of(type).maxByOrNull { it.getEndTime(MILLISECONDS) }?.let { Measurement(value(it), it.getEndTime(MILLISECONDS)) }
    HealthData(day.minOf { it.getStartTime(MILLISECONDS) }, sum(DataType.TYPE_STEP_COUNT_DELTA), sum(DataType.TYPE_CALORIES_EXPENDED),
        sum(DataType.TYPE_DISTANCE_DELTA), sum(DataType.TYPE_MOVE_MINUTES), last(DataType.TYPE_HEART_POINTS), last(DataType.TYPE_WEIGHT), null)
}
