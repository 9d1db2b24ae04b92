package com.alvedex.sportsforall.shell

import android.view.View
import android.widget.EditText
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
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShellTest {
    companion object {
        /** The server runs (and backend.url names it) before App builds its client. */
        @JvmStatic @BeforeClass fun server() { StubBackend.url }
    }

    private fun MainActivity.at(name: String) = idleUntil { screen()?.javaClass?.simpleName == name }
    private fun MainActivity.type(id: Int, text: String) = screen()!!.requireView().findViewById<EditText>(id).setText(text)
    private fun MainActivity.tap(id: Int) = screen()!!.requireView().findViewById<View>(id).performClick()

    private fun post(path: String, token: String, vararg fields: Pair<String, String>) = JSONObject(OkHttpClient().newCall(
        Request.Builder().url(StubBackend.url + path).header("Authorization", "Bearer $token")
            .post(FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()).build()).execute().body!!.string())

    /** A user the server holds, verified and with the terms accepted; nothing stored on the device. */
    private fun serverUser(email: String) {
        val user = StubBackend.signIn(email)
        val mobile = user.getJSONObject("user_data").getString("mobile")
        post("/api/v4/verify-otp", user.getString("token"), "mobile" to mobile, "otp_code" to StubBackend.otp(mobile))
        post("/api/v4/accept-terms-conditions", user.getString("token"), "acceptTC" to "1")
        RuntimeEnvironment.getApplication().getSharedPreferences("user-authorization", 0).edit().clear().commit()
    }

    /** First run: splash, onboarding pages, landing, login with a user the server holds, then the side menu. */
    @Test
    fun firstRunSignsInThroughLoginToSideMenu() {
        serverUser("first@example.com")
        val app = startApp()
        app.at("OnboardingFragment")
        idleUntil { app.screen()?.javaClass?.simpleName == "LandingFragment" || app.tap(R.id.nextButtonBackgroundImage).let { false } }
        app.tap(R.id.loginButton)
        app.at("LoginFragment")
        app.type(R.id.emailInput, "first@example.com")
        app.type(R.id.passwordInput, "secret1")
        app.tap(R.id.signInButton)
        app.at("SideMenuFragment")
    }

    /** A stored, verified session: the splash opens the side menu. */
    @Test
    fun signedInStartOpensSideMenu() {
        StubBackend.signIn("back@example.com")
        startApp().at("SideMenuFragment")
    }

    /** Sign-up from the landing screen, then the code the server sent, entered on the verification screen. */
    @Test
    fun registersAndVerifiesWithServerCode() {
        val app = startApp()
        app.at("OnboardingFragment")
        idleUntil { app.screen()?.javaClass?.simpleName == "LandingFragment" || app.tap(R.id.nextButtonBackgroundImage).let { false } }
        app.tap(R.id.registerButton)
        app.at("RegistrationFragment")
        listOf(R.id.fullNameInput to "Omar", R.id.emailInput to "new@example.com", R.id.mobileNumberInput to "55512345",
            R.id.passwordInput to "secret1", R.id.confirmPasswordInput to "secret1").forEach { app.type(it.first, it.second) }
        app.tap(R.id.registerButton)
        app.at("VerificationFragment")
        app.type(R.id.verificationInput, StubBackend.otp("55512345"))
        app.tap(R.id.verifyButton)
        idleUntil { post("/api/v4/login", "", "email" to "new@example.com", "password" to "secret1").toString().contains("\"mobile_verified\":1") }
    }

    /** A stored session whose token the server no longer takes: the first 401 signs out to the landing screen. */
    @Test
    fun rejectedTokenSignsOutToLanding() {
        StubBackend.signIn("gone@example.com")
        RuntimeEnvironment.getApplication().getSharedPreferences("user-authorization", 0).edit().putString("access_token", "stale").commit()
        startApp().at("LandingFragment")
    }
}
