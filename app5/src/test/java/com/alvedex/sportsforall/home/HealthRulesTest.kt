/*
 * Checks FitBit.fetchData against HomeBackend's stubs server and the activity goals screen. The
 * Fitbit test sets the last sync date, and without a token it expects null. With a token it
 * expects one record per day from the last sync up to today. The goals test saves a zero steps
 * goal and expects the stored goal to stay 0 and the screen to stay open.
 */
package com.alvedex.sportsforall.home

import android.os.Looper
import com.alvedex.sportsforall.fitbit.FitBit
import com.alvedex.sportsforall.fitbit.FitBitAuthorization
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.pref.SettingsPref
import com.alvedex.sportsforall.ui.main.MenuSelection
import com.alvedex.sportsforall.ui.side_menu.activity_goals.ActivityGoalsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** The rules the health screens rest on: Fitbit's daily figures since the last sync, and the steps goal. */
@RunWith(RobolectricTestRunner::class)
class HealthRulesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun fitbitReadsEachDaySinceTheLastSyncAndNothingWithoutAToken() {
        // Starts the stubs server, or reuses the one whose address is already in the backend.url
        // system property.
        HomeBackend.url
        val fitBit = FitBit(app, Looper.getMainLooper()) {}
        // The last sync two days ago gives three days to read: two days ago, yesterday and today.
        // Today is therefore at index 2.
        runBlocking { SettingsPref.saveHealthAppLastUpdatedDate(app, "Fitbit", "${LocalDate.now().minusDays(2)} 10:00:00") }
        FitBitAuthorization.accessToken = null
        FitBitAuthorization.expiryTimestamp = null
        // With no access token and no expiry set, fetchData returns null rather than data.
        assertNull(runBlocking { fitBit.fetchData() })

        // Gives the stub a Fitbit record for today under the token "fb-token".
        HomeBackend.call("", "/_stub/fitbit-record", "token" to "fb-token", "date" to "${LocalDate.now()}",
            "steps" to "1000", "distance" to "6.82", "calories" to "40")
        FitBitAuthorization.accessToken = "fb-token"
        FitBitAuthorization.expiryTimestamp = System.currentTimeMillis() + 60_000
        val data = runBlocking { fitBit.fetchData() }!!
        assertEquals(3, data.stepsData.length())
        val today = data.stepsData.getJSONObject(2)
        assertEquals("${LocalDate.now()} 00:00:00", today.getString("start_time"))
        // Today's figures run to the time of the read, and Fitbit's km are sent as metres.
        assertTrue(today.getString("end_time") <= LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
        // The stub's 6.82 km comes back as the string "6820", in metres.
        assertEquals("6820", data.distanceData.getJSONObject(2).getString("distance"))
        // Expected calories are today's step count divided by 25, using integer division. For
        // example, 1000 steps gives 40.
        assertEquals(today.getString("stepsCount").toInt() / 25, data.caloriesBurnedData.getJSONObject(2).getString("calorie").toInt())
    }

    @Test
    fun aStepsGoalOfZeroIsNotSent() {
        val activity = HomeBackend.main("zerogoal")
        // The goals screen is opened through the menu handler directly, not by tapping a menu
        // item.
        activity.onMenuSelected(MenuSelection.ActivityGoals)
        idleUntil { activity.supportFragmentManager.findFragmentByTag("ActivityGoalsFragment")?.isResumed == true }
        val goals = activity.supportFragmentManager.findFragmentByTag("ActivityGoalsFragment") as ActivityGoalsFragment
        goals.binding.etActivityGoals.setText("0")
        goals.binding.activityGoalsToolbar.tvSave.performClick()
        idleUntil(2) { true }
        // The stored steps goal is still 0 after saving a goal of 0.
        assertEquals(0L, Authorization.stepsGoal)
        // The goals screen is still resumed after the save.
        assertEquals(true, goals.isResumed)
    }
}
