/*
 * Fetches the country list on the IO dispatcher and returns the flag string of the first entry
 * whose code equals the given code. It returns null when no entry matches or when the reply has no
 * Response.result array.
 */
package app.filechooser

import app.events.NetworkResponse
import app.network2.CountriesLoader
import kotlinx.coroutines.CoroutineScope
import com.alvedex.sportsforall.App
import locale.LocaleUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class FlagByCodeLoader(private val code: String) {
    suspend fun load(): String? {
        val apiClient = App.apiClient
        val response = LocaleUtils.httpClient()
            .let { client ->
                withContext(
                    Dispatchers.IO, CountriesLoader(client, null) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>
                )
            }

        val data = response.data
        val responseJsonObject = data?.optJSONObject("Response")
        val array: JSONArray? = responseJsonObject?.optJSONArray("result")
        if (array != null) {
            for (i in 0 until array.length()) {
                // Entries that are not objects, or whose code is not a string, give a null code
                // and never match, because the wanted code is a non-null String.
                val jsonObject = array.opt(i) as? JSONObject
                val code = jsonObject?.opt("code") as? String
                val flag = jsonObject?.opt("flag") as? String
                if (code == this@FlagByCodeLoader.code) {
                    // This returns on the first match, and the flag may still be null if that
                    // entry's flag is missing or is not a string.
                    return flag
                }
            }
        }
        return null
    }
}
