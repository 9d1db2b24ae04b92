/*
 * Runs a background loop that, while a user is signed in and one historic-data provider is
 * authorized, reads health data every minute, uploads it and builds a dashboard result. Each round
 * fetches historic records and session aggregates concurrently and combines them only if both
 * succeed. The result goes into lastResponse and is sent to each open channel in subscribers,
 * which subscribeProviderJob fills and replays from. startPeriodicSync launches the loop and
 * stopSynchronization cancels it.
 */
package app.health

import android.content.Context
import android.util.Log
import app.auth.SessionState
import app.dashboard.DashboardResponse
import app.network.DashboardRequest
import app.health.ProviderRegistry.collectAuthorizedProviders
import app.events.NetworkResponse
import app.util.AppUtils
import org.json.JSONObject
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locale.LocaleUtils

object HealthDataSynchronizationClient {
    val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Holds the one running loop, so repeated starts do not launch a second one.
     */
    var syncJob: Job? = null
    val subscribers = arrayListOf<ProducerScope<DashboardResponse>>()
    /**
     * Overwritten every round, with null when a round fails, so a subscriber joining then gets
     * nothing until the next success.
     */
    var lastResponse: DashboardResponse? = null

    /** The sync's dashboard results as a flow: the latest one first, then each new one (subscribeProviderJob). */
    fun subscribeProviders(): kotlinx.coroutines.flow.Flow<DashboardResponse> =
        kotlinx.coroutines.flow.channelFlow { subscribeProviderJob() }
    /** The same flow under the name the steps-goal loader reads. */
    fun updates() = subscribeProviders()

    /**
     * With restart true the current loop is cancelled first; otherwise a call while a loop is
     * active does nothing, and a call after the loop has ended starts a new one.
     */
    fun startPeriodicSync(context: Context,  restart: Boolean = false){
        if(restart){
            try {
                syncJob?.cancel()
            }catch (e: Exception){
                e.printStackTrace()
            }
            syncJob = null
        }
        if(syncJob == null || !syncJob!!.isActive){
            syncJob = scope.launch {
                // The loop ends when checkAuthorization returns false or throws, for example with
                // two historic providers authorized; cancellation also ends it.
                while(isActive && try { checkAuthorization(context) } catch (e: Exception) { e.printStackTrace(); false }){
                    var response = withContext(Dispatchers.IO){
                        // Set the start time to midnight of today
                        val cal = Calendar.getInstance()
                        cal.set(Calendar.MILLISECOND, 0)
                        cal.set(Calendar.SECOND, 0)
                        cal.set(Calendar.MINUTE, 0)
                        cal.set(Calendar.HOUR_OF_DAY, 0)
                        // get the last sync has Calendar from the shared preference and also set the time to midnight
                        // First sync looks back 30 days, later syncs one day before the last sync day
                        var lastSyncTime = if(context.getSharedPreferences("user-authorization", Context.MODE_PRIVATE).getLong("last_sync_time_in_millis", 0) == 0L) {
                            LocalDateTime.ofInstant(cal.toInstant(), cal.timeZone.toZoneId()) to 30L
                        } else {
                            cal.timeInMillis = context.getSharedPreferences("user-authorization", Context.MODE_PRIVATE).getLong("last_sync_time_in_millis", 0)
                            cal.set(Calendar.MILLISECOND, 0)
                            cal.set(Calendar.SECOND, 0)
                            cal.set(Calendar.MINUTE, 0)
                            cal.set(Calendar.HOUR_OF_DAY, 0)
                            LocalDateTime.ofInstant(cal.toInstant(), cal.timeZone.toZoneId())  to 1L
                        }

                        //set end time to now local time
                        val endTime = LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
                        val localTime = lastSyncTime.first.minusDays(lastSyncTime.second).atZone(cal.timeZone.toZoneId()).toInstant().toEpochMilli()
                        // Zero or several authorized historic providers throw here and, like any
                        // other failure, yield null, so the round produces no dashboard.
                        val historicAsyncDeffer = async {
                            try {
                                val historicProviders = collectAuthorizedProviders(context, arrayOf(DataCategory.HistoricData))
                                if(historicProviders.size > 1 || historicProviders.isEmpty()){
                                    throw IllegalStateException("Only single provider with HistoricData capability is allowed to authorize at a time.")
                                }
                                val currentProvider = historicProviders[0]
                                if(!SessionState.isAuthenticated()) return@async null

                                val outputRecords = currentProvider.readRecords(context,localTime,endTime)

                                val data = outputRecords.toJsonObject().apply {
                                    put("user_id", SessionState.userId)
                                    put("healthapp_type", currentProvider.getName())
                                }

                                (withContext(Dispatchers.IO, DashboardRequest(null, LocaleUtils.getApiClient(), data) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>))
                                .data?.let {
                                    // Last sync time advances only when the reply reports a true
                                    // status, so after a failed upload the next round reads from
                                    // the same start day; the reply is parsed either way.
                                    if(it.optJSONObject("Response")?.optBoolean("status") == true)
                                        SessionState.saveLastSyncTime(context, endTime)
                                    AppUtils.parseHealthData(it, outputRecords)
                                }
                            }catch (non : Exception){
                                non.printStackTrace()
                                null
                            }

                        }

                        val sessionDataAsyncDeffer = async{
                            try {
                                // Aggregates from every authorized session provider are merged;
                                // with none authorized this is an empty list, which still counts
                                // as success.
                                val outputRecords = collectAuthorizedProviders(context, arrayOf(DataCategory.SessionData)).flatMap { p ->
                                    p.readAggregates(context, localTime, endTime)
                                }
                                outputRecords
                            }catch (non : Exception){
                                non.printStackTrace()
                                null
                            }
                        }
                        val dashboard = historicAsyncDeffer.await().let { historicData ->
                            val sessionData = sessionDataAsyncDeffer.await()
                            if (historicData != null && sessionData != null) DashboardResponse(historicData, sessionData) else null
                        }
                        return@withContext dashboard

                    }
                    lastResponse = response
                    Log.d("HealthDataSynchronizationClient","startPeriodicSynchronization RESPONSE D: "+response)
                    // Finished collectors are dropped first; send suspends while a subscriber's
                    // buffer is full, so a slow collector delays the next round.
                    subscribers.removeIf{ it.isClosedForSend }
                    subscribers.forEach { subscriber ->

                        response?.let {
                            subscriber.send(it)
                        }
                    }
                    // One minute (60,000 ms) between a round's end and the next authorization
                    // check.
                    delay(1000 * 60)
                }

            }
        }
    }

    /** Stops the periodic sync loop (on sign-out); startPeriodicSync starts a new one. */
    fun stopSynchronization() {
        syncJob?.cancel()
        syncJob = null
    }

    /**
     * True only when a user id is set and the single authorized historic provider reports its
     * permissions granted.
     */
    suspend fun checkAuthorization(context: Context): Boolean {
        val historicProviders = collectAuthorizedProviders(context, arrayOf(DataCategory.HistoricData))
        if(historicProviders.size > 1){
            throw IllegalStateException("Only single provider with HistoricData capability is allowed to authorize at a time.")
        }
        val currentProvider = historicProviders.firstOrNull()
        return SessionState.userId != null && currentProvider != null && currentProvider.getGrantedPermissions(context)
    }


}
