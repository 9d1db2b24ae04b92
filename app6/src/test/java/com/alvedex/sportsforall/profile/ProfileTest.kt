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
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A start at the side menu (a user signed in before), then its action to the profile. */
fun openProfile(): MainActivity {
    val activity = startApp()
    idleUntil { activity.screen()?.javaClass?.simpleName == "SideMenuFragment" }
    NavHostFragment.findNavController(activity.screen()!!).navigate(R.id.action_sideMenuFragment_to_profileFragment)
    idleUntil { activity.screen()?.javaClass?.simpleName == "ProfileFragment" }
    return activity
}

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StubBackend.url }
    }

    @Test
    fun profileShowsTheUser() {
        val token = StubBackend.signIn("prof1@example.com").getString("token")
        post("/api/v4/update-profile", token, "height" to "172")
        val activity = openProfile()
        idleUntil { "172 cm" in texts(activity.screen()!!.requireView()) }
    }

    @Test
    fun editedProfileIsSavedAndReadBack() {
        val token = signedIn("edit1@example.com", "height" to "170", "weight" to "60", "nationality_id" to "2", "dob" to "1990-05-01")
        val edit = openEditProfile()
        idleUntil { edit.binding.dateView.text.toString() == "20.8" && edit.binding.contentNine.let { it as TextView }.text == "Saudi Arabia" }
        edit.binding.footerInput.setText("72")
        edit.binding.priceView.performClick()
        idleUntil { get("/api/v4/get-profile", token).getJSONObject("user_data").getInt("weight") == 72 }
    }
}

/** A GET to the stubs server with the session token; the reply's result. */
fun get(path: String, token: String): JSONObject = JSONObject(OkHttpClient().newCall(Request.Builder().url(StubBackend.url + path)
    .header("Authorization", "Bearer $token").build()).execute().body!!.string()).getJSONObject("Response").getJSONObject("result")

/** A user signed in (with the mobile the login saves) whose profile holds [fields]; the session token. */
fun signedIn(email: String, vararg fields: Pair<String, String>): String {
    val user = StubBackend.signIn(email)
    val token = user.getString("token")
    RuntimeEnvironment.getApplication().getSharedPreferences("user-authorization", Context.MODE_PRIVATE).edit()
        .putString("mobile", user.getJSONObject("user_data").getString("mobile")).commit()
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
