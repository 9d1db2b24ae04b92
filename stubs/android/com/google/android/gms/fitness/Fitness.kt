// Stand-in for play-services-fitness (Google Fit), which is not served to this build: only the
// members the app calls. It keeps, per Google account, the data points and sessions recorded into
// it (FitnessStandIn.record, as the phone's sensors and the apps that log a workout would), and
// answers each read from them the way Play services hands back a read: on the main thread, once
// the work in hand there has returned (a task not yet complete when the caller gets it).
package com.google.android.gms.fitness

import android.content.Context
import android.os.Bundle
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension
import com.google.android.gms.common.api.Scope
import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Session
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.request.SessionReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.fitness.result.SessionReadResponse
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit.MILLISECONDS

object Fitness {
    @JvmStatic
    fun getHistoryClient(context: Context, account: GoogleSignInAccount): HistoryClient = HistoryClient(account.email)

    @JvmStatic
    fun getSessionsClient(context: Context, account: GoogleSignInAccount): SessionsClient = SessionsClient(account.email)

    @JvmStatic
    fun getSensorsClient(context: Context, account: GoogleSignInAccount): SensorsClient = SensorsClient()
}

/** Live sensor data: no sensors here, so a listener never hears anything; removing it succeeds. */
class SensorsClient {
    fun remove(listener: com.google.android.gms.fitness.request.OnDataPointListener): Task<Boolean> = answer { true }
}

/** A task that [read] completes in a later turn of the main thread, where Play services delivers its results. */
internal fun <T> answer(read: () -> T): Task<T> = Tasks.call({ android.os.Handler(android.os.Looper.getMainLooper()).post(it) }, read)

/** The account's data points: raw data sets for the read types, a bucket per period for the aggregates. */
class HistoryClient internal constructor(private val account: String?) {
    fun readData(request: DataReadRequest): Task<DataReadResponse> = answer {
        val sets = request.readTypes.map { DataSet(it, FitnessStandIn.points(account, it, request.startMillis, request.endMillis)) }
        val step = if (request.bucketMillis > 0) request.bucketMillis else request.endMillis - request.startMillis
        val buckets = if (request.aggregates.isEmpty() || step <= 0) emptyList()
        else generateSequence(request.startMillis) { it + step }.takeWhile { it < request.endMillis }.map { from ->
            val to = minOf(from + step, request.endMillis)
            Bucket(request.aggregates.map { (input, output) ->
                DataSet(output, listOfNotNull(FitnessStandIn.aggregate(input, output, FitnessStandIn.points(account, input, from, to), from, to)))
            })
        }.toList()
        DataReadResponse(buckets, sets)
    }

    /** Today's total of one type (local midnight until now): one point, or none when nothing was recorded. */
    fun readDailyTotal(type: DataType): Task<DataSet> = answer {
        val from = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val to = System.currentTimeMillis()
        DataSet(type, listOfNotNull(FitnessStandIn.aggregate(type, type, FitnessStandIn.points(account, type, from, to), from, to)))
    }
}

/** The account's sessions within the request's range, each with its data points of the request's types. */
class SessionsClient internal constructor(private val account: String?) {
    fun readSession(request: SessionReadRequest): Task<SessionReadResponse> = answer {
        val sessions = FitnessStandIn.sessions(account, request.startMillis, request.endMillis)
        SessionReadResponse(sessions, sessions.associateWith { s ->
            request.types.map { DataSet(it, FitnessStandIn.points(account, it, s.startMillis, s.endMillis)) }
        })
    }
}

/** The device's fitness store: what was recorded for each Google account (by its e-mail). */
object FitnessStandIn {
    private val points = HashMap<String?, MutableList<DataPoint>>()
    private val sessions = HashMap<String?, MutableList<Session>>()

    /** Data points recorded for [account], as the phone's sensors record them. */
    @JvmStatic
    fun record(account: String?, vararg recorded: DataPoint) {
        synchronized(this) { points.getOrPut(account) { ArrayList() }.addAll(recorded) }
    }

    /** A session (a walk, a run ...) logged for [account]; its data are the points recorded in its time. */
    @JvmStatic
    fun record(account: String?, session: Session) {
        synchronized(this) { sessions.getOrPut(account) { ArrayList() }.add(session) }
    }

    /** The points of one type that lie within [from, to). */
    internal fun points(account: String?, type: DataType, from: Long, to: Long): List<DataPoint> = synchronized(this) {
        points[account].orEmpty().filter { it.dataType.name == type.name && it.getStartTime(MILLISECONDS) >= from && it.getEndTime(MILLISECONDS) <= to }
    }

    internal fun sessions(account: String?, from: Long, to: Long): List<Session> = synchronized(this) {
        sessions[account].orEmpty().filter { it.startMillis >= from && it.endMillis <= to }
    }

    /**
     * One point over [from, to): the sum of each field when the output is the input type (steps,
     * distance, active minutes), else the average, maximum and minimum of the input's value.
     */
    internal fun aggregate(input: DataType, output: DataType, of: List<DataPoint>, from: Long, to: Long): DataPoint? {
        if (of.isEmpty()) return null
        val values = if (output.name == input.name) output.fields.associate { f ->
            val total = of.sumOf { it.getValue(f).asFloat().toDouble() }
            f.name to (if (total % 1.0 == 0.0) total.toLong() else total) as Number
        } else of.map { it.getValue(it.dataType.fields[0]).asFloat() }.let { v ->
            mapOf("average" to v.average().toFloat(), "max" to v.max(), "min" to v.min())
        }
        return DataPoint(output, from, to, values)
    }
}

class FitnessOptions private constructor(val types: List<DataType>) : GoogleSignInOptionsExtension {
    override fun getExtensionType(): Int = GoogleSignInOptionsExtension.FITNESS
    override fun toBundle(): Bundle = Bundle()
    override fun getImpliedScopes(): List<Scope> = types.map { Scope("https://www.googleapis.com/auth/fitness." + it.name) }

    class Builder {
        private val types = ArrayList<DataType>()
        @JvmOverloads
        fun addDataType(type: DataType, access: Int = ACCESS_READ): Builder = apply { types.add(type) }
        fun build(): FitnessOptions = FitnessOptions(types)
    }

    companion object {
        const val ACCESS_READ = 0
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
