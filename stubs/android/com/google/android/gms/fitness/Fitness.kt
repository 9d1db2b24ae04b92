// Stand-in for play-services-fitness (Google Fit), which is not served to this build: only the
// members the app calls. The history client answers from FitnessStandIn.history (empty unless a
// caller puts data points there), the way Play services would hand back a read.
package com.google.android.gms.fitness

import android.content.Context
import android.os.Bundle
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension
import com.google.android.gms.common.api.Scope
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.request.SessionReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.fitness.result.SessionReadResponse
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object Fitness {
    @JvmStatic
    fun getHistoryClient(context: Context, account: GoogleSignInAccount): HistoryClient = HistoryClient()

    @JvmStatic
    fun getSessionsClient(context: Context, account: GoogleSignInAccount): SessionsClient = SessionsClient()

    @JvmStatic
    fun getSensorsClient(context: Context, account: GoogleSignInAccount): SensorsClient = SensorsClient()
}

/** Live sensor data: no sensors here, so a listener never hears anything; removing it succeeds. */
class SensorsClient {
    fun remove(listener: com.google.android.gms.fitness.request.OnDataPointListener): Task<Boolean> = Tasks.forResult(true)
}

class HistoryClient {
    fun readData(request: DataReadRequest): Task<DataReadResponse> =
        Tasks.forResult(FitnessStandIn.history(request))

    /** Today's total of one type: no data points. */
    fun readDailyTotal(type: DataType): Task<DataSet> = Tasks.forResult(DataSet(type, emptyList()))
}

/** Sessions: none recorded. */
class SessionsClient {
    fun readSession(request: SessionReadRequest): Task<SessionReadResponse> =
        Tasks.forResult(SessionReadResponse(emptyList()))
}

object FitnessStandIn {
    /** What a read returns; by default a response with no data. */
    var history: (DataReadRequest) -> DataReadResponse = { DataReadResponse(emptyList(), emptyList()) }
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
