// Stand-in for play-services-fitness (Google Fit), not served to this build: a read request
// that keeps what it asks for.
package com.google.android.gms.fitness.request

import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import java.util.concurrent.TimeUnit

class DataReadRequest private constructor(
    /** Types read as raw data points. */
    val readTypes: List<DataType>,
    /** Aggregates asked for: input type to output type. */
    val aggregates: List<Pair<DataType, DataType>>,
    val startMillis: Long,
    val endMillis: Long,
    val bucketMillis: Long
) {
    class Builder {
        private val types = ArrayList<DataType>()
        private val aggregates = ArrayList<Pair<DataType, DataType>>()
        private var start = 0L
        private var end = 0L
        private var bucket = 0L
        fun read(type: DataType): Builder = apply { types.add(type) }
        fun aggregate(source: DataSource, outputType: DataType): Builder = apply { aggregates.add(source.dataType to outputType) }
        fun aggregate(inputType: DataType, outputType: DataType): Builder = apply { aggregates.add(inputType to outputType) }
        fun bucketByTime(duration: Int, unit: TimeUnit): Builder = apply { bucket = unit.toMillis(duration.toLong()) }
        fun setTimeRange(startTime: Long, endTime: Long, unit: TimeUnit): Builder = apply {
            start = unit.toMillis(startTime); end = unit.toMillis(endTime)
        }
        fun enableServerQueries(): Builder = this
        fun build(): DataReadRequest = DataReadRequest(types, aggregates, start, end, bucket)
    }
}
