// Stand-in for Google Fit's read results (play-services-fitness is not served here).
package com.google.android.gms.fitness.result

import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.Session

class DataReadResponse(val dataSets: List<DataSet>)

class SessionReadResponse(val sessions: List<Session>) {
    fun getDataSet(session: Session): List<DataSet> = emptyList()
}
