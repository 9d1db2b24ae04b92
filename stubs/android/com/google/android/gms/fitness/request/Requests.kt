// Stand-in for Google Fit's read requests (play-services-fitness is not served here).
package com.google.android.gms.fitness.request

import com.google.android.gms.fitness.data.DataType
import java.util.concurrent.TimeUnit

class DataReadRequest private constructor(val dataTypes: List<DataType>, val startMillis: Long, val endMillis: Long) {
    class Builder {
        private val types = mutableListOf<DataType>()
        private var start = 0L
        private var end = 0L

        fun read(type: DataType) = apply { types += type }

        fun setTimeRange(start: Long, end: Long, unit: TimeUnit) = apply { this.start = unit.toMillis(start); this.end = unit.toMillis(end) }

        fun enableServerQueries() = this

        fun build() = DataReadRequest(types.toList(), start, end)
    }
}

class SessionReadRequest private constructor(val dataTypes: List<DataType>, val startMillis: Long, val endMillis: Long) {
    class Builder {
        private val types = mutableListOf<DataType>()
        private var start = 0L
        private var end = 0L

        fun read(type: DataType) = apply { types += type }

        fun readSessionsFromAllApps() = this

        fun setTimeInterval(start: Long, end: Long, unit: TimeUnit) = apply { this.start = unit.toMillis(start); this.end = unit.toMillis(end) }

        fun enableServerQueries() = this

        fun build() = SessionReadRequest(types.toList(), start, end)
    }
}
