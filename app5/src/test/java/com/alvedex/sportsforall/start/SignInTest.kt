/*
 * Drives the app's start screens under Robolectric against the shared stubs server, checking where
 * each screen leads and what it saves. Each test starts signed out and in English, builds one
 * activity, acts on it through the helpers `tap`, `tapOn` and `login`, then runs the main looper
 * with `idleUntil` until a background call has answered. Assertions read the next started intent,
 * the binding's views, and the saved preferences or session. `tearDown` runs any posts left on the
 * main looper so they don't reach the next test.
 */
package com.alvedex.sportsforall.start

import android.content.Intent
import android.net.Uri
import android.view.View
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.pref.OneTimePref
import com.alvedex.sportsforall.pref.SettingsPref
import com.alvedex.sportsforall.ui.auth.AuthSelectionActivity
import com.alvedex.sportsforall.ui.login.LoginActivity
import com.alvedex.sportsforall.ui.login.forgot.ForgotPasswordActivity
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.onboarding.OnBoardingActivity
import com.alvedex.sportsforall.ui.splash.SplashActivity
import com.alvedex.sportsforall.widgets.dialog.AlertWithIconDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start sequence: splash routing, onboarding, login and password reset against the stubs server. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Reading the url starts the stubs server once per run and sets `backend.url` before the
        // app makes its first request.
        StubBackend.url
        resetApp()
    }

    @After
    fun tearDown() = settle()

    /**
     * Returns the intent the splash starts once its start sequence ends; `nextStartedActivity`
     * consumes it, so each call needs a new splash.
     */
    private fun afterSplash(intent: Intent? = null): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        var next: Intent? = null
        idleUntil { next = shadowOf(splash).nextStartedActivity; next != null }
        return next!!
    }

    @Test
    fun splashRestoresTheLanguageAndSendsAFirstRunToOnBoardingThenToAuthSelection() {
        // The locale is saved before the splash is built, so the splash has to read it back from
        // settings into `QsfaApplication.locale`.
        runBlocking { SettingsPref.saveLocale(app, "ar") }
        assertEquals(OnBoardingActivity::class.java.name, afterSplash().component!!.className)
        assertEquals("ar", QsfaApplication.locale)
        // The same flag that `onboardingSkip` saves; once it is true, a second splash skips
        // onboarding.
        runBlocking { OneTimePref.saveOnBoarding(app, true) }
        assertEquals(AuthSelectionActivity::class.java.name, afterSplash().component!!.className)
    }

    @Test
    fun splashSendsASignedInUserToMainWithTheLinksIds() {
        StubBackend.logIn("splash@mail.example")
        // Only `event_id=42` is in the link; the splash has to turn it into type "event" and id
        // "42" extras on the main intent.
        val next = afterSplash(Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/event?event_id=42")))
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("event", next.getStringExtra("deeplink_type"))
        assertEquals("42", next.getStringExtra("deeplink_id"))
    }

    @Test
    fun aForcedUpdateKeepsTheSplashUntilItsDialogClosesTheApp() {
        // Both versions are above the seed's 5.0.0 and 5.0.7, so the splash has to force an
        // update.
        StubBackend.appVersions("5.1.0", "5.2.0")
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            idleUntil { splash.supportFragmentManager.findFragmentByTag(AlertWithIconDialog.TAG) != null }
            assertNull(shadowOf(splash).nextStartedActivity)
            (splash.supportFragmentManager.findFragmentByTag(AlertWithIconDialog.TAG) as AlertWithIconDialog).dismiss()
            // Closing the dialog finishes the splash without opening any screen.
            idleUntil { splash.isFinishing }
            assertNull(shadowOf(splash).nextStartedActivity)
        } finally {
            // The server is shared by the whole run, so the seed versions are put back even if an
            // assertion failed.
            StubBackend.appVersions("5.0.0", "5.0.7")
        }
    }

    @Test
    fun onBoardingShowsFourPagesAndSkipSavesTheFlag() {
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        assertEquals(4, activity.binding.onboardingViewPager.adapter!!.itemCount)
        activity.binding.onboardingSkip.tap()
        // `peekNextStartedActivity` leaves the intent in place for the `nextStartedActivity` check
        // that follows.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(AuthSelectionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The flag may be written after navigation starts, so the test waits for it instead of
        // reading it once.
        idleUntil { runBlocking { OneTimePref.loadOnBoarding(app) } }
    }

    /**
     * Fills both fields and taps after the 1500 ms that `tap` idles first, because the screen
     * ignores earlier taps.
     */
    private fun login(email: String, password: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.edtEmail.setText(email)
        activity.binding.edtPassword.setText(password)
        activity.binding.tvLoginButton.tap()
        return activity
    }

    @Test
    fun loginRefusesAnEmptyEmailAndShowsTheServersMessageForAWrongPassword() {
        val empty = login("", "secret1")
        assertEquals(View.VISIBLE, empty.binding.tvEmailError.visibility)
        assertEquals("Enter a valid email address", empty.binding.tvEmailError.text.toString())

        // Registered with the default password "secret1", so "not-it" reaches the server and is
        // refused there.
        StubBackend.register("wrong@mail.example")
        val wrong = login("wrong@mail.example", "not-it")
        idleUntil { wrong.binding.tvFormError.visibility == View.VISIBLE }
        assertEquals("These credentials do not match our records.", wrong.binding.tvFormError.text.toString())
        assertFalse(Authorization.isLoggedIn)
    }

    @Test
    fun loginWithTheRightPasswordSavesTheSessionAndOpensMain() {
        StubBackend.register("right@mail.example")
        val activity = login("right@mail.example", "secret1")
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // `load` reads the session back from storage; true means the login saved it.
        assertTrue(runBlocking { Authorization.load(app) })
        assertEquals("right@mail.example", Authorization.email)
    }

    @Test
    fun forgotPasswordShowsTheServersAnswer() {
        StubBackend.register("forgot@mail.example")
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        assertEquals(1, screenText(activity).count { it == "Forgot password?" })
        // Takes the window y of each view in turn, so a sorted list means title, email field and
        // button appear top to bottom.
        val tops = activity.binding.run { listOf(lblForgotPassTitle, edtEmail, sendBtnText) }.map { IntArray(2).apply(it::getLocationInWindow)[1] }
        assertEquals(tops.sorted(), tops)
        activity.binding.edtEmail.setText("nobody@mail.example")
        // Delivers a touch to the window at the button's middle, so the test fails if another view
        // covers the button.
        activity.tapOn(activity.binding.sendBtnText)
        idleUntil { activity.binding.tvFormError.text.isNotEmpty() }
        assertEquals("We can't find a user with that email address.", activity.binding.tvFormError.text.toString())

        activity.binding.edtEmail.setText("forgot@mail.example")
        activity.tapOn(activity.binding.sendBtnText)
        // The success text uses the same `tvFormError` view as the error, so the wait matches on
        // its beginning.
        idleUntil { activity.binding.tvFormError.text.startsWith("A password reset code") }
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
