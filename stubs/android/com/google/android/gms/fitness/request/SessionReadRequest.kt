// Stand-in for play-services-fitness (Google Fit), not served to this build: a sessions read
// request that keeps what it asks for.
package com.google.android.gms.fitness.request

import com.google.android.gms.fitness.data.DataType
import java.util.concurrent.TimeUnit

class SessionReadRequest private constructor(val types: List<DataType>, val startMillis: Long, val endMillis: Long) {
    class Builder {
        private val types = ArrayList<DataType>()
        private var start = 0L
        private var end = 0L
        fun read(type: DataType): Builder = apply { types.add(type) }
        fun readSessionsFromAllApps(): Builder = this
        fun setTimeInterval(startTime: Long, endTime: Long, unit: TimeUnit): Builder = apply {
            start = unit.toMillis(startTime); end = unit.toMillis(endTime)
        }
        fun enableServerQueries(): Builder = this
        fun build(): SessionReadRequest = SessionReadRequest(types, start, end)
    }
}
