// Stand-in for play-services-fitness (Google Fit), not served to this build: a sessions read result.
package com.google.android.gms.fitness.result

import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.Session

class SessionReadResponse(val sessions: List<Session>, private val dataSets: Map<Session, List<DataSet>> = emptyMap()) {
    fun getDataSet(session: Session): List<DataSet> = dataSets[session].orEmpty()
}
