package com.alvedex.sportsforall.shell

import android.view.View
import android.widget.EditText
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.start.StubBackend
import com.alvedex.sportsforall.start.idleUntil
import com.alvedex.sportsforall.start.page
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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import app.base.AlertDialogFragment
import app.sidemenu.ActionToFullImageView
import com.alvedex.sportsforall.service.CloudMessagingService
import com.alvedex.sportsforall.ui.FullImageViewFragment
import com.alvedex.sportsforall.ui.discover.DiscoverFragment
import com.alvedex.sportsforall.ui.forgot.ForgotPasswordFragment
import com.alvedex.sportsforall.ui.navigation.SideMenuFragment
import com.alvedex.sportsforall.ui.register.VerificationFragment
import com.alvedex.sportsforall.ui.reset_password.ResetPasswordFragment
import com.alvedex.sportsforall.ui.settings.SettingsFragment
import com.alvedex.sportsforall.ui.survey.SurveyFragment
import com.alvedex.sportsforall.ui.terms.TermsFragment
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue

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

    /** The notification prompt is asked once: coming back after dismissing it does not ask again. */
    @Test
    fun notificationPromptIsNotRepeatedOnResume() {
        val start = Robolectric.buildActivity(MainActivity::class.java).setup()
        val asked = shadowOf(start.get()).lastRequestedPermission
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), asked.requestedPermissions.toList())
        start.pause().resume()
        assertTrue(asked === shadowOf(start.get()).lastRequestedPermission)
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

    private fun get(path: String) = JSONObject(OkHttpClient().newCall(Request.Builder().url(StubBackend.url + path).build()).execute().body!!.string())
    private fun login(email: String, password: String) = post("/api/v4/login", "", "email" to email, "password" to password).getJSONObject("Response")

    /** Every alert the app shows (over the activity or any screen), newest last. */
    private fun FragmentManager.alerts(): List<AlertDialogFragment> =
        fragments.flatMap { (if (it is AlertDialogFragment && it.isAdded) listOf(it) else emptyList()) + it.childFragmentManager.alerts() }
    private fun MainActivity.alertText() = supportFragmentManager.alerts().lastOrNull()?.binding?.descriptionText?.text?.toString()
    private fun MainActivity.ok() = supportFragmentManager.alerts().last().binding.positiveActionButton.performClick()

    private fun MainActivity.toLanding() {
        at("OnboardingFragment")
        idleUntil { screen()?.javaClass?.simpleName == "LandingFragment" || tap(R.id.nextButtonBackgroundImage).let { false } }
    }
    private fun signedInMenu(email: String) = StubBackend.signIn(email).let { startApp() }.also { a -> a.at("SideMenuFragment") }
    /** The welcome pages run once: after them a new start opens the landing screen with its two buttons. */
    @Test
    fun onboardingRunsOnceThenLandingOffersLoginAndRegister() {
        startApp().toLanding()
        val again = startApp()
        again.at("LandingFragment")
        assertTrue(listOf(R.id.loginButton, R.id.registerButton).all { again.screen()!!.requireView().findViewById<View>(it).isShown })
    }

    /** Empty fields are refused on the screen; a wrong password shows the server's message. */
    @Test
    fun loginRefusesEmptyFieldsAndShowsServerMessage() {
        serverUser("wrong@example.com")
        val app = startApp().apply { toLanding(); tap(R.id.loginButton); at("LoginFragment") }
        app.tap(R.id.signInButton)
        assertTrue(app.screen()!!.requireView().findViewById<View>(R.id.emailInputErrorText).isShown)
        app.type(R.id.emailInput, "wrong@example.com")
        app.type(R.id.passwordInput, "nope12")
        app.tap(R.id.signInButton)
        idleUntil { app.alertText() == "These credentials do not match our records." }
    }

    /** Forgot password from the login screen: the server sends a reset code to the address. */
    @Test
    fun forgotPasswordRequestsServerResetCode() {
        serverUser("forgot@example.com")
        val app = startApp().apply { toLanding(); tap(R.id.loginButton); at("LoginFragment"); tap(R.id.forgotPasswordTitleText) }
        app.at("ForgotPasswordFragment")
        (app.screen() as ForgotPasswordFragment).binding.emailInput.let { (it as EditText).setText("forgot@example.com") }
        (app.screen() as ForgotPasswordFragment).binding.primaryButton.performClick()
        idleUntil { get("/_stub/otp?to=forgot@example.com").getJSONObject("Response").optBoolean("status") }
    }

    /** Settings' change password, then its success screen; the server takes the new password. */
    @Test
    fun changePasswordReachesSuccessAndServer() {
        val app = signedInMenu("change@example.com")
        (app.screen() as SideMenuFragment).binding.labelTwenty.performClick()
        idleUntil { app.screen() is SettingsFragment }
        (app.screen() as SettingsFragment).binding.valueFifth.performClick()
        idleUntil { app.screen() is ResetPasswordFragment }
        val form = (app.screen() as ResetPasswordFragment).binding
        listOf(form.currentPasswordInput to "secret1", form.passwordInput to "secret2", form.confirmPasswordInput to "secret2")
            .forEach { (it.first as EditText).setText(it.second) }
        form.resetPassword.performClick()
        app.at("ResetPasswordSuccessFragment")
        assertFalse(app.modalFragment.visible)
        assertTrue(login("change@example.com", "secret2").getBoolean("status"))
    }

    /** A verified user who has not accepted the terms: read them, accept, then the side menu. */
    @Test
    fun termsAcceptedOnServerThenSideMenu() {
        val user = StubBackend.signIn("terms@example.com")
        RuntimeEnvironment.getApplication().getSharedPreferences("user-authorization", 0).edit().putBoolean("terms_and_conditions_accepted", false).commit()
        val app = startApp()
        app.at("TermsFragment")
        idleUntil { (app.screen() as TermsFragment).binding.acceptButton.isShown }
        (app.screen() as TermsFragment).binding.acceptButton.performClick()
        idleUntil { app.alertText() == app.getString(R.string.terms_accepted_msg) }
        app.ok()
        app.at("SideMenuFragment")
        assertEquals(true, login("terms@example.com", "secret1").getJSONObject("result").getJSONObject("user_data").get("terms_accepted_status"))
    }

    /** Resend on the verification screen: the server sends a new code and the screen says so. */
    @Test
    fun verificationResendSendsNewCode() {
        val mobile = StubBackend.signIn("resend@example.com").getJSONObject("user_data").getString("mobile")
        RuntimeEnvironment.getApplication().getSharedPreferences("user-authorization", 0).edit().putBoolean("otp_verified", false)
            .putString("mobile", mobile).putString("mobile_country_code", "974").commit()
        val sent = StubBackend.otp(mobile)
        val app = startApp()
        idleUntil { app.screen() is VerificationFragment }
        (app.screen() as VerificationFragment).binding.labelSeventh.performClick()
        idleUntil { app.alertText() == app.getString(R.string.verification_resend_success_msg) }
        assertNotEquals(sent, StubBackend.otp(mobile))
    }

    /** A push with a notification payload shows a notification that opens MainActivity. */
    @Test
    fun pushShowsNotificationOpeningMainActivity() {
        signedInMenu("push@example.com")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val push = Bundle().apply { putString("gcm.n.e", "1"); putString("gcm.n.title", "Match day"); putString("gcm.n.body", "Kick-off at 6"); putString("event_id", "7") }
        Robolectric.setupService(CloudMessagingService::class.java).onMessageReceived(RemoteMessage(push))
        val shown = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications.single()
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name to "7", opens.component!!.className to opens.getStringExtra("event_id"))
        // A later push with other data opens with its own extras, not the first one's.
        push.putString("event_id", "8")
        Robolectric.setupService(CloudMessagingService::class.java).onMessageReceived(RemoteMessage(push))
        val all = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
        assertTrue("8" in all.map { shadowOf(it.contentIntent).savedIntent.getStringExtra("event_id") })
    }

    /** The side menu uploads the push token; a refreshed token reaches the signed-in user on the server. */
    @Test
    fun pushTokenUploadsReachServer() {
        signedInMenu("token@example.com")
        val held = { get("/_stub/device-token?email=token@example.com").getJSONObject("Response").opt("result").toString() }
        idleUntil { held().startsWith("local-") }
        Robolectric.setupService(CloudMessagingService::class.java).onNewToken("fresh-token")
        idleUntil { held() == "fresh-token" }
    }

    /** A newer required version on the server: the update prompt, whose button opens the store listing. */
    @Test
    fun requiredUpdatePromptOpensStore() {
        post("/_stub/app6-version", "", "min" to "9.0.0", "latest" to "9.0.0")
        try {
            val app = signedInMenu("update@example.com")
            idleUntil { app.supportFragmentManager.findFragmentByTag("VersionControl") != null }
            (app.supportFragmentManager.findFragmentByTag("VersionControl") as AlertDialogFragment).binding.positiveActionButton.performClick()
            assertEquals("market://details?id=" + app.packageName, shadowOf(app).nextStartedActivity.dataString)
        } finally {
            post("/_stub/app6-version", "", "min" to "6.1.0", "latest" to "6.1.40")
        }
    }

    /** The activity's network and server errors, each its own alert. */
    @Test
    fun networkAndServerErrorsShowTheirAlerts() {
        val app = signedInMenu("errors@example.com")
        app.showNetworkError()
        idleUntil { app.alertText() == app.getString(R.string.default_network_error_description) }
        app.ok()
        app.showServerError()
        idleUntil { app.alertText() == app.getString(R.string.default_server_error_description) }
    }

    /** The survey page from Discover loads the server's survey with the user's token. */
    @Test
    fun surveyLoadsServerPageWithToken() {
        val app = signedInMenu("survey@example.com")
        idleUntil { app.page() is DiscoverFragment }
        NavHostFragment.findNavController(app.page()!!).navigate(R.id.action_discoverFragment_to_surveyFragment)
        idleUntil { app.screen() is SurveyFragment || app.page() is SurveyFragment }
        val web = shadowOf(((app.page() as? SurveyFragment ?: app.screen() as SurveyFragment).binding.surveyWebView) as WebView)
        assertTrue(web.lastLoadedUrl.startsWith(StubBackend.url) && web.lastLoadedUrl.endsWith("api/v4/survey-v2"))
    }

    /** A full-screen image over the side menu; its close button goes back. */
    @Test
    fun fullImageOpensAndCloses() {
        val app = signedInMenu("image@example.com")
        app.rootNavigationHost.navController.navigate(ActionToFullImageView(StubBackend.url + "/img.png"))
        idleUntil { app.screen() is FullImageViewFragment }
        ((app.screen() as FullImageViewFragment).binding.appCompatImageView as View).performClick()
        app.at("SideMenuFragment")
    }

    /** A malformed address is refused on the forgot-password screen; nothing is sent. */
    @Test
    fun forgotPasswordRefusesMalformedAddress() {
        val app = startApp().apply { toLanding(); tap(R.id.loginButton); at("LoginFragment"); tap(R.id.forgotPasswordTitleText) }
        app.at("ForgotPasswordFragment")
        val form = (app.screen() as ForgotPasswordFragment).binding
        form.emailInput.setText("not-an-address")
        form.primaryButton.performClick()
        assertEquals(app.getString(R.string.validation_invalid_email), app.screen()!!.requireView().findViewById<TextView>(R.id.emailInputErrorText).text.toString())
    }

    /** Change password: a mismatched confirmation stays on the screen; a wrong current password shows the server's message. */
    @Test
    fun changePasswordRefusesMismatchAndWrongCurrent() {
        val app = signedInMenu("mismatch@example.com")
        (app.screen() as SideMenuFragment).binding.labelTwenty.performClick()
        idleUntil { app.screen() is SettingsFragment }
        (app.screen() as SettingsFragment).binding.valueFifth.performClick()
        idleUntil { app.screen() is ResetPasswordFragment }
        val form = (app.screen() as ResetPasswordFragment).binding
        val fill = { current: String, confirm: String -> listOf(form.currentPasswordInput to current, form.passwordInput to "secret2",
            form.confirmPasswordInput to confirm).forEach { (it.first as EditText).setText(it.second) }; form.resetPassword.performClick() }
        fill("secret1", "secret3")
        assertEquals(app.getString(R.string.password_mismatch), (form.confirmPasswordInputErrorText as TextView).text.toString())
        fill("wrong1", "secret2")
        idleUntil { app.alertText() == "The old password is incorrect." }
    }
}
