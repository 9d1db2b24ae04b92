/*
 * Sends the dashboard request with an empty JSON body and returns the parsed waterSipData. It
 * returns null when the request fails, when the body has no Response object, or when the status is
 * not true.
 */
package app.water.sip
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse

import app.util.AppUtils
import com.alvedex.sportsforall.health.dashboard.WaterSipData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.DashboardRequest
import org.json.JSONObject
import locale.LocaleUtils

class WaterSipFetcher {

    suspend fun fetch(): WaterSipData? {
        var waterSip: WaterSipData? = null

        val client = LocaleUtils.getClient()
        val body = JSONObject()
        val response = withContext(Dispatchers.IO, DashboardRequest(null, client, body) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)
        if (response.exception == null) {
            val data = response.data as JSONObject?
            val responseObj = data?.opt("Response") as? JSONObject
            // status must be the boolean true: a string "true" or a missing status fails this
            // check, and null is returned.
            if (responseObj != null && responseObj.opt("status") == true) {
                val resultObj = responseObj.opt("result") as? JSONObject
                val waterObj = resultObj?.optJSONObject("waterSipData")
                // waterObj is null when result or waterSipData is absent, and it is passed to
                // parseWaterSipData as it is.
                waterSip = AppUtils.parseWaterSipData(waterObj)
            }
        }
        return waterSip
    }
}
