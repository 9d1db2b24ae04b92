/*
 * Drives the profile, edit-profile, Google Fit, Strava and interest flows in Robolectric against
 * the stubs server. Most tests act through the screens and then read the user back from the server
 * with get or post to confirm what was saved. signedIn prepares the account before the app starts.
 * openProfile and openEditProfile then walk from the side menu to the wanted screen. connectStrava
 * opens Settings, taps the Strava switch and hands the OAuth redirect back to the activity. Every
 * helper that starts the app expects a sign-in to have happened first.
 */
package com.alvedex.sportsforall.profile

import androidx.navigation.fragment.NavHostFragment
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.health.post
import com.alvedex.sportsforall.health.texts
import com.alvedex.sportsforall.start.StubBackend
import com.alvedex.sportsforall.start.idleUntil
import com.alvedex.sportsforall.start.screen
import com.alvedex.sportsforall.start.startApp
import android.content.Context
import android.widget.TextView
import com.alvedex.sportsforall.ui.profile.ProfileFragment
import com.alvedex.sportsforall.ui.profile.editProfile.EditProfileFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.activitylevel.ActivityLevelFragment
import app.country.CountryPickerFragment
import org.junit.Assert.assertEquals
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import androidx.appcompat.widget.SwitchCompat
import com.alvedex.sportsforall.health.googleFitConnected
import com.alvedex.sportsforall.health.googleFitOff
import com.alvedex.sportsforall.health.nested
import com.alvedex.sportsforall.health.openTab
import com.alvedex.sportsforall.ui.dashboard.DashboardFragment
import com.alvedex.sportsforall.ui.navigation.SideMenuFragment
import com.alvedex.sportsforall.menu.seen
import com.alvedex.sportsforall.ui.settings.SettingsFragment
import org.robolectric.Shadows.shadowOf
import java.time.Instant
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.BeforeClass
import com.alvedex.sportsforall.communities.PHOTO
import java.util.Base64
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A start at the side menu (a user signed in before), then its action to the profile. */
fun openProfile(): MainActivity {
    val activity = startApp()
    // The screen is matched on its class's simple name rather than by type.
    idleUntil { activity.screen()?.javaClass?.simpleName == "SideMenuFragment" }
    // This action id belongs to the side menu, so the navigation only works while SideMenuFragment
    // is the current destination.
    NavHostFragment.findNavController(activity.screen()!!).navigate(R.id.action_sideMenuFragment_to_profileFragment)
    idleUntil { activity.screen()?.javaClass?.simpleName == "ProfileFragment" }
    return activity
}

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StubBackend.url }
    }

    /** A user with a full profile (170 cm, 60 kg, born 1990, [nationality]): its edit screen once loaded, and the session token. */
    private fun editing(email: String, nationality: String = "1"): Pair<EditProfileFragment, String> {
        // The profile fields are posted before the app starts, so the edit screen loads them on
        // its first fetch.
        val token = signedIn(email, "height" to "170", "weight" to "60", "nationality_id" to nationality, "dob" to "1990-05-01")
        val edit = openEditProfile()
        // 20.8 is the BMI for 60 kg at 170 cm (60 / 1.70² = 60 / 2.89 ≈ 20.76, shown to one
        // decimal); seeing it proves the loaded profile reached the form.
        idleUntil { edit.binding.dateView.text.toString() == "20.8" }
        return edit to token
    }

    @Test
    fun googleFitConnectsFromSettings() {
        signedIn("fit1@example.com")
        // The activity-recognition permission is granted on the application here and on the
        // activity below, before the switch is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACTIVITY_RECOGNITION")
        val a = startApp().also { a -> idleUntil { a.screen() is SideMenuFragment } }
        shadowOf(a).grantPermissions("android.permission.ACTIVITY_RECOGNITION")
        (a.screen() as SideMenuFragment).binding.labelTwenty.performClick()
        idleUntil { a.screen() is SettingsFragment }
        val settings = a.screen() as SettingsFragment
        for (answer in listOf(Activity.RESULT_CANCELED, Activity.RESULT_OK)) { // declined first: a second tap asks again
            // A single ACTION_UP at the origin, with no preceding down, is what the switch
            // receives as the tap.
            settings.binding.switchSecondary.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
            var consent: Intent? = null
            // Drains the started-for-result intents until one has request code 1, and consent
            // keeps the first one found so later polls cannot replace it.
            idleUntil { consent = consent ?: generateSequence { shadowOf(a).nextStartedActivityForResult }.firstOrNull { it.requestCode == 1 }?.intent; consent != null }
            shadowOf(a).receiveResult(consent, answer, Intent())
            // A declined consent must leave the switch off, and an accepted one must turn it on.
            idleUntil { (settings.binding.switchSecondary as SwitchCompat).isChecked == (answer == Activity.RESULT_OK) }
        }
    }

    @Test
    fun profileShowsTheUser() {
        val token = StubBackend.signIn("prof1@example.com").getString("token")
        // The height is changed on the server before the app starts, so the profile must show the
        // new value as "172 cm".
        post("/api/v4/update-profile", token, "height" to "172")
        val activity = openProfile()
        idleUntil { "172 cm" in texts(activity.screen()!!.requireView()) }
    }

    @Test
    fun editScreenLoadsForANewUserWithoutBirthDate() {
        signedIn("fresh-edit@example.com")
        val edit = openEditProfile()
        // With no profile fields posted, the form must still fill; here that is shown by the email
        // field holding the sign-in address.
        idleUntil { (edit.binding.inputField as EditText).text.toString() == "fresh-edit@example.com" }
    }

    @Test
    fun editedProfileIsSavedAndReadBack() {
        val (edit, token) = editing("edit1@example.com", "2")
        // Nationality id "2", set through editing, must show as this country name once loaded.
        idleUntil { (edit.binding.contentNine as TextView).text == "Saudi Arabia" }
        edit.binding.footerInput.setText("72")
        edit.binding.priceView.performClick()
        // priceView is the save action; the weight is then polled from the server's profile until
        // it reads 72.
        idleUntil { get("/api/v4/get-profile", token).getJSONObject("user_data").getInt("weight") == 72 }
    }

    @Test
    fun galleryPhotoIsUploadedWithTheProfile() {
        val (edit, token) = editing("gallery1@example.com")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES")
        edit.binding.badgeImage.performClick()
        idleUntil { edit.childFragmentManager.findFragmentByTag("AlertDialog")?.view != null }
        // The chooser's negative button is tapped, and the code below expects a GET_CONTENT pick
        // to have been started by it.
        edit.childFragmentManager.findFragmentByTag("AlertDialog")!!.requireView().findViewById<View>(R.id.negativeActionButton).performClick()
        val a = edit.requireActivity()
        // The main looper is idled so that the started pick activity is recorded before the
        // intents are drained.
        shadowOf(Looper.getMainLooper()).idle()
        // first() throws NoSuchElementException if no GET_CONTENT intent was started.
        val pick = generateSequence { shadowOf(a).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_GET_CONTENT }
        val picked = Uri.parse("content://gallery.example/images/7")
        // The picked URI is backed by the decoded PHOTO bytes, so the app reads real image data
        // from it.
        shadowOf(a.contentResolver).registerInputStream(picked, Base64.getDecoder().decode(PHOTO).inputStream())
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        edit.binding.priceView.performClick()
        // optString gives an empty string while no image is stored, so the poll continues until
        // the saved path begins with uploads/profile/.
        idleUntil { get("/api/v4/get-profile", token).getJSONObject("user_data").optString("profile_image").startsWith("uploads/profile/") }
    }

    @Test
    fun activityLevelPickedIsSaved() {
        val (edit, token) = editing("level1@example.com")
        edit.binding.titleView.performClick()
        idleUntil { edit.childFragmentManager.findFragmentByTag("Activity selector")?.view != null }
        (edit.childFragmentManager.findFragmentByTag("Activity selector") as ActivityLevelFragment).binding.constraintLayout3.performClick()
        edit.binding.priceView.performClick()
        idleUntil { get("/api/v4/get-profile", token).getJSONObject("user_data").getInt("activity_level") == 3 }
    }

    @Test
    fun countryPickedIsSavedAsNationality() {
        val (edit, token) = editing("country1@example.com", "2")
        edit.binding.contentNine.performClick()
        // A missing picker or adapter counts as 0 items; the wait ends once more than three
        // countries are listed.
        idleUntil { (edit.childFragmentManager.findFragmentByTag("CountryPickerDialog") as CountryPickerFragment?)?.countryAdapter?.itemCount ?: 0 > 3 }
        val list = (edit.childFragmentManager.findFragmentByTag("CountryPickerDialog") as CountryPickerFragment).binding.recyclerView as RecyclerView
        // seen lays the list out, so that row 0 has a view holder to click.
        seen(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        edit.binding.priceView.performClick()
        // Row 0 maps to nationality id 1, which differs from the 2 set up in editing, so a match
        // proves the pick was saved.
        idleUntil { get("/api/v4/get-profile", token).getJSONObject("user_data").getInt("nationality") == 1 }
    }

    @Test
    fun bmiFollowsHeightAndWeight() {
        val (edit, _) = editing("bmi1@example.com")
        (edit.binding.inputThird as EditText).setText("180")
        edit.binding.footerInput.setText("81")
        // 81 / 1.80² = 81 / 3.24 = 25.0 exactly; the check runs without waiting, so the BMI must
        // already be updated when the text changes.
        assertEquals("25.0", edit.binding.dateView.text.toString())
    }

    @Test
    fun interestsSavedAreReturnedByTheServer() {
        val token = signedIn("likes1@example.com")
        val profile = openProfile().screen() as ProfileFragment
        idleUntil { profile.interestAdapter.itemCount > 0 }
        // The adapter's listener opens the interest sheet.
        profile.interestAdapter.listener!!.invoke()
        // Waits for the sheet's view to exist and for more than one selected interest to be
        // loaded.
        idleUntil { profile.interestSheet.selectedInterests.size > 1 && profile.interestSheet.view != null }
        val rows = profile.interestSheet.binding.monitor as RecyclerView
        rows.measure(1000, 3000); rows.layout(0, 0, 1000, 3000)
        // tapRow reaches row 1's clickable view even when the row itself has no listener.
        tapRow(rows.findViewHolderForAdapterPosition(1)!!.itemView)
        profile.interestSheet.binding.joinCta.performClick()
        // Entry 1 of the server's interest list must now carry interest 1.
        idleUntil { post("/api/v4/list-interests", token).getJSONArray("result").getJSONObject(1).getInt("interest") == 1 }
    }

    @Test
    fun stravaConnectsThroughItsRedirect() {
        val settings = connectStrava("strava1@example.com", "athlete1")
        // The switch turns on only after the redirect's code has been exchanged, which can happen
        // after connectStrava returns.
        idleUntil { (settings.binding.switchTertiary as SwitchCompat).isChecked }
    }

    @Test
    fun stravaActivitiesShowOnTheDashboard() {
        // Seeds a Strava activity for athlete2 that started a minute ago, lasted 1800 s and
        // covered 5000 m, before the app links that athlete; the Instant prints in ISO-8601 form.
        OkHttpClient().newCall(Request.Builder().url(StubBackend.url + "/_stub/strava-activity?athlete=athlete2&name=Morning%20run&type=Run" +
            "&start_date=${Instant.now().minusSeconds(60)}&elapsed_time=1800&distance=5000").post(ByteArray(0).toRequestBody()).build()).execute().close()
        googleFitConnected("strava2@example.com") // the dashboard's sync needs a health app
        try {
            val settings = connectStrava("strava2@example.com", "athlete2")
            idleUntil { (settings.binding.switchTertiary as SwitchCompat).isChecked }
            // openTab picks the tab by the cardFour view, and the dashboard is nested, so nested()
            // is polled.
            val dash = openTab { cardFour }.let { a -> idleUntil { nested(a) is DashboardFragment }; nested(a) as DashboardFragment }
            idleUntil { "Morning run" in seen(dash.binding.stepElevenText as View) }
        } finally {
            googleFitOff()
        }
    }

    @Test
    fun emptyNameIsRefusedBeforeSaving() {
        val (edit, _) = editing("rule1@example.com")
        (edit.binding.inputSecond as EditText).setText("")
        edit.binding.priceView.performClick()
        // An empty name is rejected on the client: the validation text is checked at once, without
        // waiting for the server.
        assertEquals(edit.getString(R.string.validation_invalid_name), edit.binding.extraView.text.toString())
    }

    @Test
    fun aSaveTheServerRefusesShowsTheGenericError() {
        // Another account already holds the address that the edit below claims, so the save is
        // refused and an AlertDialog appears in the activity's fragment manager.
        signedIn("taken@example.com")
        val (edit, _) = editing("rule2@example.com")
        (edit.binding.inputField as EditText).setText("taken@example.com")
        edit.binding.priceView.performClick()
        idleUntil { edit.requireActivity().supportFragmentManager.findFragmentByTag("AlertDialog") != null }
    }
}

/** A tap on a list row: on the row's first view that listens for clicks. */
fun tapRow(view: View): Boolean = if (view.hasOnClickListeners()) view.performClick()
    else (view as? ViewGroup)?.let { g -> (0 until g.childCount).any { tapRow(g.getChildAt(it)) } } ?: false

/** A GET to the stubs server with the session token; the reply's result. */
fun get(path: String, token: String): JSONObject = JSONObject(OkHttpClient().newCall(Request.Builder().url(StubBackend.url + path)
    .header("Authorization", "Bearer $token").build()).execute().body!!.string()).getJSONObject("Response").getJSONObject("result")

/** A user signed in (with the mobile the login saves) whose profile holds [fields]; the session token. */
fun signedIn(email: String, vararg fields: Pair<String, String>): String {
    // The login's user_data carries the mobile that is copied into preferences below.
    val user = StubBackend.signIn(email)
    val token = user.getString("token")
    // commit() writes the value synchronously, so the app sees the mobile as soon as it starts.
    RuntimeEnvironment.getApplication().getSharedPreferences("user-authorization", Context.MODE_PRIVATE).edit()
        .putString("mobile", user.getJSONObject("user_data").getString("mobile")).commit()
    // The profile is updated only when fields are given, using the token from this sign-in.
    if (fields.isNotEmpty()) post("/api/v4/update-profile", token, *fields)
    return token
}

/** The profile's edit button tapped; the edit screen once it shows. */
fun openEditProfile(): EditProfileFragment {
    val activity = openProfile()
    (activity.screen() as ProfileFragment).binding.editBtnLayout.performClick()
    idleUntil { activity.screen() is EditProfileFragment }
    return activity.screen() as EditProfileFragment
}

/** Settings opened from the side menu, its Strava switch tapped, and the browser's redirect handed back with [code]. */
fun connectStrava(email: String, code: String): SettingsFragment {
    // Signing in comes before startApp, so the app opens signed in at the side menu.
    StubBackend.signIn(email)
    val a = startApp().also { a -> idleUntil { a.screen() is SideMenuFragment } }
    (a.screen() as SideMenuFragment).binding.labelTwenty.performClick()
    idleUntil { a.screen() is SettingsFragment }
    val settings = a.screen() as SettingsFragment
    // The same lone ACTION_UP tap used for the Google Fit switch.
    settings.binding.switchTertiary.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
    // Waits until the app has launched an intent whose data path is the OAuth authorize endpoint.
    idleUntil { generateSequence { shadowOf(a).nextStartedActivity }.any { it.data?.path == "/oauth/mobile/authorize" } }
    val redirect = Intent(Intent.ACTION_VIEW, Uri.parse("https://auth.example/strava/authorize?code=$code&scope=read,activity:read"))
    // onNewIntent is protected, so it is looked up on Activity and made accessible by reflection;
    // Method.invoke still dispatches to the activity's own override.
    Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(a, redirect)
    // Settings is returned without waiting for the switch to change, so callers poll for it
    // themselves.
    return settings
}
