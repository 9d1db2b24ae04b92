/*
 * Fills the dashboard in two network steps. The profile's user_data supplies the avatar image and
 * the steps goal before bindData runs, then a dashboard request on the IO dispatcher feeds the
 * water intake card and the contest banner. Both steps share one try block, so a failure anywhere
 * skips everything after it and is only printed.
 */
package app.dashboard.cards

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentContainerView
import android.view.View
import locale.LocaleUtils
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse
import app.network.DashboardRequest
import app.base.ClickHandler
import app.util.AppUtils
import app.util.AppUtils.parseWaterSipData
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.health.dashboard.WaterSipData
import com.alvedex.sportsforall.ui.dashboard.DashboardFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.SharedHelpers
import com.bumptech.glide.UiHelpers
import com.bumptech.glide.JsonFieldReaders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun DashboardFragment.loadDashboardData() {
    try {
        val config = LocaleUtils.appConfig()
        val toRequest = SharedHelpers.fetchProfile(config)
        // The cast throws if the profile data is not a JSONObject, and the catch below then ends
        // the whole load before bindData runs.
        val data = toRequest.data as JSONObject?
        val imageUrl = data?.optJSONObject("Response")?.optJSONObject("result")?.optJSONObject("user_data")
        val image = imageUrl?.let { JsonFieldReaders.readString(it, "profile_image", false) }
        val goal = imageUrl?.let { JsonFieldReaders.readInt(it, "steps_goal") }
        // A missing user_data or steps_goal leaves selectedPosition at 0.
        selectedPosition = goal ?: 0
        if (image != null) {
            Glide.with(this@loadDashboardData).load(UiHelpers.mediaUrl(image)).placeholder(R.drawable.placeholder)
                .into(binding.stepTenText as AppCompatImageView)
        }
        bindData()

        val dashboardConfig = LocaleUtils.appConfig()
        val requestBody = JSONObject()
        // Only the request itself runs on IO; the code after it resumes on the caller's context,
        // where the views are changed.
        val result = withContext(Dispatchers.IO, DashboardRequest(null, dashboardConfig, requestBody) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)
        // The second response is processed only when the second request reported no exception, and
        // only if its status is exactly true.
        if (result.exception == null) {
            (result.data as JSONObject?)?.opt("Response")?.let {
                (it as? JSONObject)?.takeIf { json -> json.opt("status") == true }?.let { response ->
                    val result = response.opt("result") as? JSONObject
                    // WaterSipData
                    val waterSipData: WaterSipData =
                        parseWaterSipData(result?.optJSONObject("waterSipData"))
                    // If no water intake fragment is attached, the update is skipped, but the
                    // container below is still made visible.
                    waterIntakeFragment?.updateData(waterSipData)
                    (binding.endGuide as FragmentContainerView).visibility = View.VISIBLE
                    // Banner data
                    val bannerData = result?.opt("bmi_contest")
                    // The banner shows only when bmi_contest is a JSON object with a banner
                    // string; otherwise banner is null and the view is hidden. The click handler
                    // receives the whole bmi_contest object.
                    val banner = if (bannerData is JSONObject) {
                        val banner = JsonFieldReaders.readString(bannerData, "banner", false)
                        banner?.let {
                            val bannerView = binding.stepOneText as AppCompatImageView
                            AppUtils.loadImage(bannerView, UiHelpers.mediaUrl(it), null, null, 30)
                            bannerView.setOnClickListener(
                                ClickHandler(
                                    16, this@loadDashboardData, bannerData
                                )
                            )
                        }
                        banner
                    } else null
                    (binding.stepOneText as AppCompatImageView).visibility =
                        if (banner == null) View.GONE else View.VISIBLE
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
