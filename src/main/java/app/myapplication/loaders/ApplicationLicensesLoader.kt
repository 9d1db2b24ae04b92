/*
 * Fetches the trainer's licences for the current page, appends them to the screen's accumulated
 * list and shows all of them as tabs in a ViewPager. Unlike the history loader, it reads
 * currentPage without advancing it and keeps no pagination state. refreshFlag is cleared at the
 * end of any call that returns normally.
 */
package app.myapplication.loaders

import android.util.Log
import app.events.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import api.apiClient
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.my_application.MyApplication
import com.alvedex.sportsforall.ui.my_application.model.LicensesModel
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.trainer.network.TrainerLicencesFetcher
import org.json.JSONObject
import core.ResourceText
import util.consumeLogResult
import dialogs.showMessage

class ApplicationLicensesLoader(private val app: MyApplication) {

    suspend fun load() {
        val page = app.currentPage
        val client = apiClient()
        val result = withContext(Dispatchers.IO, TrainerLicencesFetcher(page, null, client) as suspend CoroutineScope.() -> NetworkResponse<*>)
        val responseJson = (result.data as JSONObject?)?.optJSONObject("Response")
        val status = responseJson?.optBoolean("status")
        val apiResult = responseJson?.optJSONObject("result")

        // An exception shows the default error message, while a false or missing status only logs.
        if (result.exception != null) {
            app.showMessage(null, ResourceText(R.string.default_error_message))
        } else if (status == true) {
            val licencesResult = apiResult?.optJSONObject("licences")
            val data = licencesResult?.optJSONArray("data")

            // data!! throws when the licences object or its data array is absent.
            for (i in 0 until data!!.length()) {
                app.trainerLicences.add(data.get(i) as JSONObject)
            }

            val legalLicenses = mutableListOf<LicensesModel>()
            // Every accumulated licence is mapped again, so repeated loads rebuild the full list.
            // application_url fills both LicensesModel slots that follow company.
            for (entry in app.trainerLicences) {
                val model = entry as JSONObject
                legalLicenses.add(
                    LicensesModel(
                        model.optString("name"),
                        model.optString("profession"),
                        model.optString("dob"),
                        model.optString("serial_no"),
                        model.optString("company"),
                        model.optString("application_url"),
                        model.optString("application_url"),
                        model.optBoolean("is_expired"),
                        model.optString("profile_image"),
                        model.optString("issue_date"),
                        model.optString("expire_date"),
                        model.optString("sponser_name")
                    )
                )
                // Written once per entry, so the value left is the is_expired of the last
                // accumulated licence. With no licences at all, the LiveData keeps its previous
                // value.
                app.applicationsLiveData.value = model.optBoolean("is_expired")
            }

            val pager = app.binding.trainerLicencesVp
            val tabs = app.binding.trainerLicencesTab
            pager.adapter = app.historyAdapter
            // Each successful load sets the pager's adapter and attaches a mediator with an empty
            // tab configuration. binding is read without a null check here, so the view must exist
            // when this runs.
            TabLayoutMediator(tabs, pager) { _, _ -> }.attach()

            app.historyAdapter.items = legalLicenses
            consumeLogResult(Log.d("getApplicationData", "getApplicationDataArray: $data"))
        } else {
            consumeLogResult(Log.d("getApplicationData", "getApplicationData:failed"))
        }

        app.refreshFlag.value = false
    }
}
