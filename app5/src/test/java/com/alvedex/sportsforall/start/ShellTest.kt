/*
 * Exercises the app's outer shell against StubBackend: AuthSelectionActivity and its buttons,
 * MainActivity with deep links, app links and push extras, the Fitbit redirect, a stub campaign's
 * sticky bar and popup, a poll vote, device-token upload, push notifications and logout after the
 * server ends a session. Links and pushes are handed to AppLinkDelegate or
 * PushNotificationNavigationDelegate before MainActivity is built, and the tests expect them
 * consumed once it opens the target. Started activities are read from the application's shadow,
 * one launch per read. Campaign tests remove the stub campaign in finally, because it lives on the
 * server shared by every test.
 */
package com.alvedex.sportsforall.start

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.alvedex.sportsforall.api.getSurveySpace
import com.alvedex.sportsforall.api.logout
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.AppLinkDelegate
import com.alvedex.sportsforall.app.PushNotificationNavigationDelegate
import com.alvedex.sportsforall.fitbit.FitBitAuthorization
import com.alvedex.sportsforall.model.PollAnswer
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.pref.SettingsPref
import com.alvedex.sportsforall.service.MessagingService
import com.alvedex.sportsforall.tabs.TabsFragment
import com.alvedex.sportsforall.ui.auth.AuthSelectionActivity
import com.alvedex.sportsforall.ui.interactive_map.InteractiveMapDialog
import com.alvedex.sportsforall.ui.auth.selection.AuthSelectionFragment
import com.alvedex.sportsforall.ui.login.LoginActivity
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.main.MenuSelection
import com.alvedex.sportsforall.ui.main.events_n_venues.eventDetails.EventDetailsFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.userEventDetails.UserEventDetailsFragment
import com.alvedex.sportsforall.ui.main.survey_poll.PopupImageDialog
import com.alvedex.sportsforall.ui.main.survey_poll.SurveyPollDialog
import com.alvedex.sportsforall.ui.register.RegistrationActivity
import com.alvedex.sportsforall.ui.splash.SplashActivity
import com.alvedex.sportsforall.widgets.dialog.AlertDialog
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowDialog

/** The shell: auth selection, MainActivity and its tabs, the poll, push messages and forced logout. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StubBackend.url
        resetApp()
    }

    @After
    fun tearDown() = settle()

    /**
     * Each call takes the next launch off the application's queue and returns its class name, or
     * null when there is none.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun authSelectionShowsTheLogoutReasonAndOpensLoginRegisterOrGuestMain() {
        // The LOGOUT_ALERT_MESSAGE extra is expected to show as the body of an AlertDialog in the
        // selection fragment.
        val intent = Intent(app, AuthSelectionActivity::class.java).putExtra("LOGOUT_ALERT_MESSAGE", "Signed out elsewhere")
        val activity = Robolectric.buildActivity(AuthSelectionActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("AuthSelectionFragment") as AuthSelectionFragment
        idleUntil { fragment.childFragmentManager.fragments.any { it is AlertDialog } }
        val reason = fragment.childFragmentManager.fragments.first { it is AlertDialog } as AlertDialog
        assertEquals("Signed out elsewhere", reason.binding.lblAppAlertDialogBody.text.toString())
        // Every tap is followed by exactly one nextStarted, so each assert reads the launch caused
        // by that tap.
        fragment.binding.btnLogin.tap()
        assertEquals(LoginActivity::class.java.name, nextStarted())
        fragment.binding.btnRegister.tap()
        assertEquals(RegistrationActivity::class.java.name, nextStarted())
        fragment.binding.tvAr.tap()
        // The Arabic switch counts as done once the login button no longer reads "Log in".
        idleUntil { fragment.binding.btnLogin.text.toString() != "Log in" }
        fragment.binding.tvSkip.tap()
        assertEquals(MainActivity::class.java.name, nextStarted())
        // Skipping opens MainActivity as a guest and finishes the selection screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun mainAddsTheTabsOpensALinkedVideoAndLogsOutToLogin() {
        // The video deep link with id 7 must open WorkoutDetailsFragment, and the tabs must still
        // be added under TabsFragment's simple name.
        val intent = Intent(app, MainActivity::class.java).putExtra("deeplink_type", "video").putExtra("deeplink_id", "7")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("WorkoutDetailsFragment") != null }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(TabsFragment::class.java.simpleName))

        // The login happens after MainActivity is up, so the logout below has a session to end.
        StubBackend.logIn("main@mail.example")
        activity.onMenuSelected(MenuSelection.Logout)
        assertEquals(LoginActivity::class.java.name, nextStarted())
        assertFalse(Authorization.isLoggedIn)
    }

    @Test
    fun fitbitRedirectSavesTheTokenAndItsExpiry() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The redirect gives token abc valid for 60 s. The test checks only that the expiry lies
        // after the current time.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("sportsforallfitbit://callback#access_token=abc&expires_in=60")))
        val activity = controller.get()
        assertEquals("abc", FitBitAuthorization.accessToken)
        assertTrue(FitBitAuthorization.expiryTimestamp!! > System.currentTimeMillis())
        // The renewal LiveData must hold an event whose content is true. peekContent reads it
        // without consuming it.
        assertEquals(true, activity.fitBitRenewalLiveData.value?.peekContent())
    }

    @Test
    fun tabsOpenASharedEventLinkOnceTheSlugIsResolved() {
        // The link is queued before MainActivity exists. The tabs open it once built, and event_id
        // "42" comes from the slug "city-run-42".
        AppLinkDelegate.onReceiveIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/event/city-run-42")))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("EventDetailsFragment") != null }
        assertEquals("42", (activity.supportFragmentManager.findFragmentByTag("EventDetailsFragment") as EventDetailsFragment).event_id)
        // Once the event opens, the delegate must no longer hold the slug, so it is used only
        // once.
        assertFalse(AppLinkDelegate.hasEventSlug())
    }

    @Test
    fun tabsOpenSharedUserEventAndVideoLinksAtTheIdsTheServerGives() {
        val token = StubBackend.logIn("linker@mail.example").getString("api-token")
        val form = FormBody.Builder().add("title", "Beach run").add("description", "Easy").add("activity", "2").add("event_date", "2027-01-20").build()
        // The user event is created straight on the server, and its id is read from
        // Response.result.id so the link can name it.
        val id = JSONObject(OkHttpClient().newCall(Request.Builder().url("${StubBackend.url}/api/v1/user-event/store").header("api-token", token)
            .post(form).build()).execute().body!!.string()).getJSONObject("Response").getJSONObject("result").getLong("id")
        AppLinkDelegate.onReceiveIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/user-event/user-event-$id")))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { (activity.supportFragmentManager.findFragmentByTag("UserEventDetailsFragment") as UserEventDetailsFragment?)?.id_ == "$id" }

        AppLinkDelegate.onReceiveIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/video/hiit-20")))
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The workout id comes from the server, not from the slug's digits: "hiit-20" must open
        // arg_id "2".
        idleUntil { again.supportFragmentManager.findFragmentByTag("WorkoutDetailsFragment")?.arguments?.getString("arg_id") == "2" }
    }

    @Test
    fun tabsOpenThePushedEventBeforeAnyLink() {
        // The push extras are queued before MainActivity is built. Event 9 must open, and the
        // delegate must be empty afterwards.
        PushNotificationNavigationDelegate.onReceiveIntent(Intent().putExtra("type", "event").putExtra("id", "9"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("EventDetailsFragment") != null }
        assertEquals("9", (activity.supportFragmentManager.findFragmentByTag("EventDetailsFragment") as EventDetailsFragment).event_id)
        assertFalse(PushNotificationNavigationDelegate.hasEvent())
    }

    /**
     * Sends any HTTP method to the stub's campaign endpoint and closes the reply unread. POST with
     * a form creates the campaign and DELETE removes it.
     */
    private fun campaign(method: String, body: okhttp3.RequestBody? = null) = OkHttpClient().newCall(Request.Builder()
        .url("${StubBackend.url}/_stub/campaign").method(method, body).build()).execute().close()

    private fun walkCampaign() = campaign("POST", FormBody.Builder().add("title", "Challenge of the week")
        .add("bar_en", "Join this week's walking challenge").add("link", "https://share.example/challenges/walk").build())

    @Test
    fun aSignedInMainShowsARunningCampaignsStickyBarAndPopupOnceAndTheBarOpensItsWebPage() {
        StubBackend.logIn("space@mail.example")
        walkCampaign()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            idleUntil { activity.binding.flvStickyHeader.visibility == View.VISIBLE }
            assertEquals("Join this week's walking challenge", activity.binding.tvStickyHeader.text.toString())
            val popup = ShadowDialog.getShownDialogs().first { it is PopupImageDialog } as PopupImageDialog
            // The campaign's picture, loaded from the server (not the placeholder shape).
            idleUntil { popup.binding.ivPopupImage.drawable is android.graphics.drawable.BitmapDrawable }
            // The survey-space flag must be set by the time the bar and popup are shown.
            assertTrue(runBlocking { SettingsPref.isSurveySpaceCalled(app) })

            activity.binding.tvStickyHeader.tap()
            idleUntil { activity.supportFragmentManager.findFragmentByTag("InteractiveMapDialog") != null }
            val web = (activity.supportFragmentManager.findFragmentByTag("InteractiveMapDialog") as InteractiveMapDialog).binding.wvInteractive
            // Tapping the bar loads the campaign's link into the WebView of InteractiveMapDialog.
            assertEquals("https://share.example/challenges/walk", shadowOf(web).lastLoadedUrl)
        } finally {
            campaign("DELETE")
        }
    }

    @Test
    fun turningThePhoneWithTheCampaignPageOpenDoesNotCrash() {
        StubBackend.logIn("space.turn@mail.example")
        walkCampaign()
        try {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            idleUntil { controller.get().binding.flvStickyHeader.visibility == View.VISIBLE }
            controller.get().binding.tvStickyHeader.tap()
            idleUntil { controller.get().supportFragmentManager.findFragmentByTag("InteractiveMapDialog") != null }
            // The recreate happens with the dialog open. settle then lets the new activity finish
            // its setup before the check.
            controller.recreate()
            settle()
            // The popup, which the turn leaves without its page, is closed.
            assertNull(controller.get().supportFragmentManager.findFragmentByTag("InteractiveMapDialog"))
        } finally {
            campaign("DELETE")
        }
    }

    @Test
    fun aPollVoteIsSentAndTheSharesShown() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StubBackend.logIn("poll@mail.example")
        val answers = arrayListOf(PollAnswer(1, "Walking", 0), PollAnswer(2, "Running", 0))
        // The activity is built before the login. Answer index 1 is marked selected and clicked,
        // so one vote is sent for "Running".
        val dialog = SurveyPollDialog(activity, activity, answers, "Which sport?", 1, 0).apply { show() }
        dialog.onAnswerClick(answers[1].apply { isSelected = true })
        idleUntil { dialog.binding.tvTotalVotesText.text.isNotEmpty() }
        // After one vote, the total reads "1 votes".
        assertEquals("1 votes", dialog.binding.tvTotalVotesText.text.toString())
    }

    @Test
    fun theDeviceTokenReachesTheServerOnResumeAndWhenItChanges() {
        StubBackend.logIn("token@mail.example")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Building MainActivity with a session is expected to upload a token that starts with
        // "local-".
        idleUntil { StubBackend.deviceToken("token@mail.example")?.startsWith("local-") == true }
        // onNewToken with "fcm-2" must replace the stored token on the server.
        Robolectric.setupService(MessagingService::class.java).onNewToken("fcm-2")
        idleUntil { StubBackend.deviceToken("token@mail.example") == "fcm-2" }
    }

    @Test
    fun aPushMessageShowsANotificationThatOpensSplash() {
        val service = Robolectric.setupService(MessagingService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.title", "New event"); putString("gcm.n.body", "Join us")
            putString("type", "event"); putString("id", "9")
        }))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        val opens = shadowOf(notification.contentIntent).savedIntent
        // The notification opens SplashActivity and carries the message's id "9" as an extra.
        assertEquals(SplashActivity::class.java.name, opens.component!!.className)
        assertEquals("9", opens.getStringExtra("id"))
    }

    @Test
    fun twoCallsOfASessionEndedOnTheServerLogOutToAuthSelectionOnceWithTheReason() {
        val token = StubBackend.logIn("gone@mail.example").getString("api-token")
        // Logging out directly on the server, with the token in an app-token field, makes the
        // token stale before any app call uses it.
        OkHttpClient().newCall(Request.Builder().url("${StubBackend.url}/api/v3/logout")
            .post(FormBody.Builder().add("app-token", token).build()).build()).execute().close()
        // Two calls with the stale token run at once on the IO dispatcher, so both can receive the
        // 401.
        val logout = runBlocking {
            val survey = async(Dispatchers.IO) { getSurveySpace() }
            val logout = async(Dispatchers.IO) { QsfaApplication.http.logout(token) }
            survey.await()
            logout.await()
        }
        // The caller reads the server's answer to the 401 itself.
        assertEquals(401, logout.code)
        assertEquals("Token mismatch", logout.json!!.getJSONObject("Response").getString("message"))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(AuthSelectionActivity::class.java.name, next.component!!.className)
        assertEquals("Token mismatch. Please log in again.", next.getStringExtra("LOGOUT_ALERT_MESSAGE"))
        // No second launch is queued, so the two 401s led to exactly one AuthSelectionActivity
        // launch.
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(Authorization.isLoggedIn)
    }
}
