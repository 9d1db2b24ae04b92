/*
 * Loads the contact details for the contact screen: load() runs GetContactTask on the IO
 * dispatcher, checks that the reply has Response.status equal to true, and then shows or hides
 * each section of the fragment's binding depending on whether its field is present. The phone
 * fills summaryView and toggles contentLayout. The email fills hintView and toggles inputView. The
 * coordinates are stored in the fragment's nameText and messageText and toggle imageView. The
 * working hours fill and toggle tagLabel. The modal progress is shown before the request and
 * hidden on each return path.
 */
package app.contactus

import android.view.View
import app.events.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.contact.FragmentContactUs
import com.bumptech.glide.readString
import app.contact.GetContactTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.Locale
import core.AppConfig as ResourceConfig
import locale.LocaleUtils

internal class ContactInfoLoader(
    private val fragment: FragmentContactUs,
) {
    /**
     * Fills each contact section from the server reply. Every exit path calls
     * act.hideModalProgress(), pairing with the showModalProgress() call at the start.
     */
    suspend fun load() {
        val act = fragment.requireActivity() as MainActivity
        act.showModalProgress()
        val apiClient = App.apiClient
        val okHttpClient = LocaleUtils.createClient()
        val task = GetContactTask(okHttpClient, null)
        val result = withContext(Dispatchers.IO, task as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)

        // A JSONException is reported as a server error, and any other exception as a network
        // error; the sections keep their previous visibility.
        result.exception?.let {
            when (it) {
                is JSONException -> act.showServerError()
                is IOException -> act.showNetworkError()
                else -> act.showNetworkError()
            }
            act.hideModalProgress()
            return
        }

        val raw = result.data
        val response = raw?.opt("Response") as? JSONObject
        // A reply without a Response object, or with a status that is not Boolean true, leaves
        // every section as it was.
        if (response == null || response.opt("status") != true) {
            act.hideModalProgress()
            return
        }

        // contentLayout is the phone (call) section here; it is shown first and hidden again
        // below when there is no phone.
        fragment.binding.contentLayout.visibility = View.VISIBLE
        val resultObj = response.opt("result") as? JSONObject

        // Only a non-null readString result shows the section; a null resultObj also makes the
        // safe call give null, which hides it.
        if (resultObj?.readString("phone", false) != null) {
            fragment.binding.contentLayout.visibility = View.VISIBLE
            fragment.binding.summaryView.text = resultObj.readString("phone", false)
        } else {
            fragment.binding.contentLayout.visibility = View.GONE
        }
        val email = resultObj?.readString("email", false)
        // The email is read a second time for the text; both reads use the same key, so the shown
        // value matches the checked one.
        if (email != null) {
            fragment.binding.inputView.visibility = View.VISIBLE
            fragment.binding.hintView.text = resultObj?.readString("email", false)
        } else {
            fragment.binding.inputView.visibility = View.GONE
        }

        // A null "result", or a "location" that is not an object, hides the location section.
        val location = resultObj?.opt("location") as? JSONObject
        if (location == null) {
            fragment.binding.imageView.visibility = View.GONE
        } else {
            val latitude = location.readString("latitude", false)
            val longitude = location.readString("longitude", false)
            // Both coordinates must be present before imageView is shown. When either one is
            // missing, nameText and messageText keep whatever values they held before.
            if (latitude != null && longitude != null) {
                fragment.nameText = location.readString("latitude", false)
                fragment.messageText = location.readString("longitude", false)
                fragment.binding.imageView.visibility = View.VISIBLE
            } else {
                fragment.binding.imageView.visibility = View.GONE
            }
        }

        val workingHours = resultObj?.opt("working_hours") as? JSONObject
        // Without a working_hours object, tagLabel is hidden.
        if (workingHours == null || workingHours.equals("null")) {
            fragment.binding.tagLabel.visibility = View.GONE
            fragment.binding.tagLabel.visibility = View.GONE
            fragment.binding.tagLabel.visibility = View.GONE
        } else {
            // Both days and time must be present, but only time goes into the label; when either
            // is missing, tagLabel is not touched at all.
            if (workingHours.readString("days", false) != null && workingHours.readString("time", false) != null) {
                // The time range is sent as "start-end"
                val time = workingHours.readString("time", false)
                if (time != null && time.contains("-")) {
                    val parts = time.split("-")
                    // Example: "9:00 AM-5:00 PM" splits into two parts, giving "9:00 am", then the
                    // till text, then "5:00 pm". A value with two dashes splits into three parts
                    // and leaves tagLabel unchanged.
                    if (parts.size == 2) {
                        fragment.binding.tagLabel.visibility = View.VISIBLE
                        fragment.binding.tagLabel.visibility = View.VISIBLE
                        fragment.binding.tagLabel.visibility = View.VISIBLE
                        // The parts are joined with no added spaces, so any spacing comes from the
                        // till string or the parts themselves. Locale.ROOT keeps the lowercasing
                        // independent of the device language.
                        fragment.binding.tagLabel.text =
                            "${parts[0].lowercase(Locale.ROOT)}${LocaleUtils.localizedResources(ResourceConfig.context).getString(R.string.till)}${parts[1].lowercase(Locale.ROOT)}"
                    }
                }

            }
        }

        act.hideModalProgress()
    }
}
