/*
 * Runs the country request on the IO dispatcher, keeps the usable entries of its result array in
 * the fragment's country list and asks CountryPickerFragment to refilter, or reports the failure.
 * The progress indicator is shown before the request and hidden after whichever branch runs. The
 * fragment must be attached, since requireActivity is called before any other work.
 */
package app.country

import android.util.Log
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.bumptech.glide.JsonFieldReaders
import dialogs.showAlertDialog
import java.io.IOException
import core.ErrorMessage
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse
import app.network2.CountriesLoader
import kotlinx.coroutines.withContext
import core.ResourceText

/**
 * Fetches the country list from the API and populates the allCountries list with the results.
 */
class CountryListFetcher(private val fragment: CountryPickerFragment) {

    suspend fun fetch() {
        val mainActivity = fragment.requireActivity() as MainActivity

        fragment.progressFragment.showIndicator()
        val client = App.apiClient
        // The loader is cast to a suspend block so withContext can run it off the main thread.
        // Success or failure is then read from the returned exception and data fields.
        val providerResult = withContext(Dispatchers.IO, CountriesLoader(client, null) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)
        when {
            providerResult.exception == null -> {
                val result = providerResult.data?.opt("Response") as? JSONObject
                val array = result?.opt("result") as? JSONArray

                if (array != null) {
                    // The list is cleared only once a result array exists, so an error response
                    // keeps the previous countries.
                    fragment.allCountries.clear()
                    for (i in 0 until array.length()) {
                        // Non-object entries, and entries whose country_name is missing or empty,
                        // are skipped: for [{"country_name":"A"},{"country_name":""},5] only the
                        // first entry is kept.
                        val item = array.opt(i) as? JSONObject ?: continue
                        val countryName = item.opt("country_name") as? String
                        if (!countryName.isNullOrEmpty()) {
                            fragment.allCountries.add(item)
                        }
                    }

                    Log.d("CountryPickerDialog", "fetch: ${JSONArray(fragment.allCountries)}")
                    CountryPickerFragment.filterCountries(fragment)
                } else {
                    // The error text comes from Response.message first, then the top-level
                    // message, and falls back to the default string only when both are absent.
                    val status = result?.let { JsonFieldReaders.readString(it, "message", false) }?.let { ErrorMessage(it) }
                        ?: providerResult.data?.let { JsonFieldReaders.readString(it, "message", false) }?.let { ErrorMessage(it) }

                    val errorMessage = status ?: ResourceText(R.string.default_error_message)

                    fragment.showAlertDialog(
                        title = ResourceText(R.string.default_error_title),
                        message = errorMessage
                    )
                }
            }

            // The exception type picks the activity's error display: IOException shows the network
            // error, JSONException the server error and anything else the generic one.
            providerResult.exception is IOException -> mainActivity.showNetworkError()
            providerResult.exception is JSONException -> mainActivity.showServerError()
            else -> mainActivity.showGenericError()
        }
        fragment.progressFragment.hideIndicator()
    }

}
