/*
 * Fetches the country list through CountriesLoader on the IO dispatcher, then replaces the
 * fragment's items with those entries of Response.result whose country_name is a non-empty string.
 */
package app.activitylevel

import app.events.NetworkResponse
import app.network2.CountriesLoader
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.ui.profile.editProfile.EditProfileFragment
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

class CountryListLoader(val fragment: EditProfileFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = withContext(Dispatchers.IO, CountriesLoader(App.apiClient, null) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)
        // If the request fails or there is no Response.result array, the existing items stay as
        // they were. The list is cleared only after an array is found.
        if (response.exception == null) {
            val data = response.data as JSONObject?
            val array = (data?.opt("Response") as? JSONObject)?.opt("result") as? JSONArray
            if (array != null) {
                fragment.items.clear()
                val length = array.length()

                for (index in 0 until length) {
                    val item = array.opt(index) as? JSONObject
                    if (item != null) {
                        val countryName = item.opt("country_name") as? String
                        // For example, given [{country_name:"A"}, {country_name:""}, 5], only the
                        // first entry is added. The empty name and the non-object are skipped.
                        if (countryName != null && countryName.length != 0) {
                            fragment.items.add(item)
                        }
                    }
                }
            }
        }
    }
}
