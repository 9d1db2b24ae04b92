package com.alvedex.sportsforall.health

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.start.StubBackend
import com.alvedex.sportsforall.start.idleUntil
import com.alvedex.sportsforall.start.screen
import com.alvedex.sportsforall.start.startApp
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.ui.dashboard.DashboardFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A start at the side menu (a user signed in before), then [destination] opened in its nested navigation host. */
fun openNested(destination: Int): MainActivity {
    val activity = startApp()
    idleUntil { activity.screen()?.javaClass?.simpleName == "SideMenuFragment" && host(activity) != null }
    host(activity)!!.navController.navigate(destination)
    return activity
}

fun post(path: String, token: String, vararg fields: Pair<String, String>): JSONObject {
    val form = FormBody.Builder().also { b -> fields.forEach { (k, v) -> b.add(k, v) } }.build()
    val request = Request.Builder().url(StubBackend.url + path).post(form).header("Authorization", "Bearer $token").build()
    return JSONObject(OkHttpClient().newCall(request).execute().body!!.string()).getJSONObject("Response")
}

/** The texts of a screen's views (the side menu keeps its content layout hidden under Robolectric). */
fun texts(view: View): List<String> = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else listOfNotNull((view as? TextView)?.text?.toString())

fun host(activity: MainActivity): NavHostFragment? =
    activity.screen()?.childFragmentManager?.findFragmentById(R.id.nestedNavigationContainer) as NavHostFragment?

fun nested(activity: MainActivity): Fragment? = host(activity)?.childFragmentManager?.primaryNavigationFragment

@RunWith(RobolectricTestRunner::class)
class HealthTest {
    companion object {
        /** backend.url set before the application (and its HTTP clients) starts. */
        @BeforeClass @JvmStatic fun server() { StubBackend.url }
    }

    @Test
    fun dashboardShowsServerData() {
        val token = StubBackend.signIn("dash1@example.com").getString("token")
        post("/api/v4/water-intake-goal", token, "water_daily_goal" to "3000")
        val activity = openNested(R.id.dashboardFragment)
        idleUntil { nested(activity)?.javaClass?.simpleName == "DashboardFragment" }
        idleUntil { "/ 3.0 L" in texts(nested(activity)!!.requireView()) }
    }

    @Test
    fun tappingASipAddsToTodaysIntake() {
        val token = StubBackend.signIn("water1@example.com").getString("token")
        val activity = openNested(R.id.dashboardFragment)
        idleUntil { "/ 2.0 L" in texts(nested(activity)?.view ?: return@idleUntil false) }
        val water = (nested(activity) as DashboardFragment).waterIntakeFragment
        val sips = water.binding.view11 as RecyclerView
        sips.measure(1000, 200); sips.layout(0, 0, 1000, 200)
        sips.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { post("/api/v4/dashboard", token).getJSONObject("result").getJSONObject("waterSipData").has("water_consumption") }
        val sip = post("/api/v4/dashboard", token).getJSONObject("result").getJSONObject("waterSipData")
        assertEquals(150, sip.getJSONObject("water_consumption").getInt("quantity"))
    }
}
