// Stand-in for Google Fit (play-services-fitness is not served here), with only the members the
// programs call: the data types and requests are plain values, and every read answers with no
// data, as Google Fit does for an account that has recorded nothing.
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
}

class HistoryClient {
    fun readData(request: DataReadRequest): Task<DataReadResponse> = Tasks.forResult(DataReadResponse(emptyList()))

    fun readDailyTotal(type: DataType): Task<DataSet> = Tasks.forResult(DataSet(emptyList()))
}

class SessionsClient {
    fun readSession(request: SessionReadRequest): Task<SessionReadResponse> = Tasks.forResult(SessionReadResponse(emptyList()))
}

class FitnessOptions private constructor(val dataTypes: List<DataType>) : GoogleSignInOptionsExtension {
    override fun getExtensionType() = GoogleSignInOptionsExtension.FITNESS

    override fun toBundle() = Bundle()

    override fun getImpliedScopes(): List<Scope> = emptyList()

    class Builder {
        private val types = mutableListOf<DataType>()

        @JvmOverloads
        fun addDataType(type: DataType, access: Int = ACCESS_READ) = apply { types += type }

        fun build() = FitnessOptions(types.toList())
    }

    companion object {
        const val ACCESS_READ = 0

        @JvmStatic
        fun builder() = Builder()
    }
}
