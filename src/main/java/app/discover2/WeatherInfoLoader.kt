/*
 * Loads current weather for a coordinate pair read from HealthState and fills the fragment's
 * header with city, temperature, feels-like note, greeting, icon and description. The request runs
 * on the IO dispatcher. Views are only touched when the response carries no exception and its
 * Response status is true; otherwise the header keeps what it showed. Each text view takes its
 * text direction and a weight-specific typeface from the current locale, and any exception is
 * printed and swallowed.
 */
package app.discover2

import android.util.Log
import androidx.core.content.ContextCompat
import core.AppConfig
import typefaces.TypefaceHelper as FontProvider
import app.callbacks2.HealthState
import locale.LocaleUtils
import app.api.WeatherDataLoader
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.discover.DiscoverFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse
import org.json.JSONObject

class WeatherInfoLoader(private val fragment: DiscoverFragment) {

    suspend fun run() {
        try {
            val apiClient = App.apiClient
            val appConfig = LocaleUtils.getAppConfig()

            // Latitude comes from HealthState.stepsData and longitude from caloriesData, each 0.0
            // when its value is null. A value that is not a Double makes the cast throw into the
            // catch.
            val latitude = (HealthState.stepsData.value ?: 0.0) as Double
            val longitude = (HealthState.caloriesData.value ?: 0.0) as Double

            // Perform API request on IO dispatcher
            val response = withContext(Dispatchers.IO, WeatherDataLoader(latitude, longitude, null, appConfig) as suspend CoroutineScope.() -> NetworkResponse<*>)
            if (response.exception == null) {
                val obj = response.data as JSONObject?

                Log.d("DiscoverFragment", "fetchWeatherInfo: $obj")
                val binding = fragment.binding
                val objResponse = obj?.optJSONObject("Response")
                val objResult = objResponse?.optJSONObject("result")

                if (objResponse?.optBoolean("status") == true) {
                    fragment.binding.title.text = objResult?.optString("city").toString()
                    fragment.binding.note.apply {
                        // Joins the localized feels-like label and the reported value with a
                        // degree sign. For a feels_like of "31", the text reads as the label, a
                        // space, then "31°".
                        text = String.format(
                            "%s %s°",
                            AppConfig.strings.getString(R.string.feels_like_text),
                            objResult?.optString("feels_like")
                        )
                        textDirection =
                            LocaleUtils.getTextDirection(AppConfig.locale)
                        typeface =
                            FontProvider.regularTypeface(AppConfig.locale)
                    }
                    fragment.binding.temp.apply {
                        text = String.format(
                            "%s°", objResult?.optString("temp")
                        )
                        textDirection =
                            LocaleUtils.getTextDirection(AppConfig.locale)
                        typeface =
                            FontProvider.boldTypeface(AppConfig.locale)
                    }
                    fragment.binding.greeting.apply {
                        // The greeting comes from the fragment rather than from the response, but
                        // it is only refreshed here when the weather call succeeds.
                        text = fragment.getGreeting()
                        textDirection =
                            LocaleUtils.getTextDirection(AppConfig.locale)
                        typeface =
                            FontProvider.lightTypeface(AppConfig.locale)
                    }

                    // weatherIconResId maps the icon code to a drawable id. A null id passes null
                    // to setImageDrawable, which clears the icon.
                    val icon = HealthState.weatherIconResId(objResult?.optString("icon"))
                    fragment.binding.weatherIcon.setImageDrawable(
                        icon?.let {
                            ContextCompat.getDrawable(
                                fragment.requireContext(),
                                it
                            )
                        }
                    )
                    binding.weather.apply {
                        text = objResult?.optString("weather")
                        textDirection =
                            LocaleUtils.getTextDirection(AppConfig.locale)
                        typeface =
                            FontProvider.regularTypeface(AppConfig.locale)

                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
