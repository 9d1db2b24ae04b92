/*
 * Signs a user in, opens side-menu pages through MainActivity.onMenuSelected and checks each page
 * against data the test first writes to the server: a saved walk, a paid ticket, goals, interests,
 * avatar, profile fields and a Fitbit redirect. The open helper is the common path. It selects the
 * menu item and hands back the fragment under the given tag once it is resumed, so each test can
 * drive that page's views. Pages are closed by popping the back stack or by their own Save, and
 * the next page is opened only after that close is observed.
 */
package com.alvedex.sportsforall.home

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import com.alvedex.sportsforall.events.Backend
import com.alvedex.sportsforall.home.HomeBackend.call
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.main.MenuSelection
import com.alvedex.sportsforall.ui.main.events_n_venues.eventDetails.EventDetailsFragment
import com.alvedex.sportsforall.ui.side_menu.activity_goals.ActivityGoalsFragment
import com.alvedex.sportsforall.ui.side_menu.edit_interest.EditInterestFragment
import com.alvedex.sportsforall.ui.side_menu.edit_profile.EditProfileFragment
import com.alvedex.sportsforall.ui.side_menu.health_apps.HealthAppsFragment
import com.alvedex.sportsforall.ui.side_menu.loyalty_points.LoyaltyPointsFragment
import com.alvedex.sportsforall.ui.side_menu.my_badges.BadgeRecyclerAdapter
import com.alvedex.sportsforall.ui.side_menu.my_badges.MyBadgesFragment
import com.alvedex.sportsforall.ui.side_menu.notifications.NotificationsFragment
import com.alvedex.sportsforall.ui.side_menu.update_avatar.AvatarUpdateFragment
import com.alvedex.sportsforall.ui.tags.NotificationWrapperFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The side-menu pages, opened the way the menu opens them, against what the server holds. */
@RunWith(RobolectricTestRunner::class)
class MenuTest {
    /**
     * Returns only a resumed fragment, so its binding is ready to click. The !! relies on
     * idleUntil having seen that tag. The tag must be the one the page is found under; for
     * AvatarUpdate the tests pass "AvatarFragment", not the class name.
     */
    private fun open(activity: MainActivity, item: MenuSelection, tag: String): androidx.fragment.app.Fragment {
        activity.onMenuSelected(item)
        idleUntil { activity.supportFragmentManager.findFragmentByTag(tag)?.isResumed == true }
        return activity.supportFragmentManager.findFragmentByTag(tag)!!
    }

    /**
     * logIn runs before the activity is built and set up, so the session it creates is already in
     * place when MainActivity starts. The token is returned for direct server calls.
     */
    private fun signedIn(name: String): Pair<String, MainActivity> {
        val token = HomeBackend.logIn(name)
        return token to Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Records one Walk straight on the server with the user's token: 800 steps, 600 distance, 420
     * duration, 30 calories, a fixed start time and an empty JSON path. All values are sent as
     * strings.
     */
    private fun saveWalk(token: String) = call(token, "/api/v3/save-exercise", "type" to "Walk", "steps" to "800",
        "distance" to "600", "duration" to "420", "calorie" to "30", "start_time" to "2026-12-01 07:00:00", "path" to "[]")

    @Test
    fun notificationsPointsAndBadgesFollowWhatTheUserDid() {
        // One walk and one paid ticket should give exactly one notification, a points total of
        // "60" and two achieved badges.
        val (token, activity) = signedIn("menu")
        saveWalk(token)
        // Holds ticket 401 for a named buyer. The booked_id inside ticketSummary.onHoldTicket is
        // what the payment call below needs.
        val held = call(token, "/api/v1/confirm_ticket_user", "fname" to "Sara", "lname" to "Ali", "mobile" to "55512345", "ticket_id" to "401")
        // The payment is posted without the user's token, to the id taken from the hold's reply.
        Backend.postText("/api/v1/payment/" + held.getJSONObject("ticketSummary").getJSONObject("onHoldTicket").getString("booked_id") + "/pay")
        val notes = open(activity, MenuSelection.Notifications, "NotificationsFragment") as NotificationsFragment
        idleUntil { notes.binding.rvNotifications.adapter?.itemCount == 1 && texts(notes.requireView()).contains("Tickets booked") }
        // The first row is the ticket notification. Clicking it must open the wrapper on the
        // booked event, identified by its title.
        notes.binding.rvNotifications.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("NotificationWrapperFragment")?.view?.let { "Family Swim Day" in texts(it) } == true }
        // Two pops undo the two pages opened above the main screen in this flow, the wrapper and
        // the notification list, before the next menu page is opened.
        activity.supportFragmentManager.popBackStackImmediate()
        activity.supportFragmentManager.popBackStackImmediate()

        val points = open(activity, MenuSelection.LoyaltyPoints, "LoyaltyPointsFragment") as LoyaltyPointsFragment
        idleUntil { points.binding.lblPointsText.text.toString() == "60" }
        activity.supportFragmentManager.popBackStackImmediate()

        val badges = open(activity, MenuSelection.MyBadges, "MyBadgesFragment") as MyBadgesFragment
        // badgesList may be null. A null count is not equal to 2, so idleUntil keeps waiting until
        // the list has loaded.
        idleUntil { (badges.binding.rvMyBadges.adapter as BadgeRecyclerAdapter).badgesList?.count { it.achieved } == 2 }
    }

    @Test
    fun aPushedEventOpensItsDetailsInTheWrapper() {
        val (_, activity) = signedIn("pushed")
        // The wrapper is built by hand with the fields a push would set: type Event and id 501.
        val wrapper = NotificationWrapperFragment().apply { itemType = "Event"; itemId = "501" }
        activity.addFragment(wrapper, "NotificationWrapperFragment", true, true)
        idleUntil { wrapper.isAdded && wrapper.childFragmentManager.fragments.any { it is EventDetailsFragment } }
        // The id given to the wrapper must reach its child EventDetailsFragment unchanged, as
        // "501".
        assertEquals("501", (wrapper.childFragmentManager.fragments.first { it is EventDetailsFragment } as EventDetailsFragment).event_id)
    }

    @Test
    fun goalsInterestsAvatarAndProfileAreSavedOnTheServer() {
        val (token, activity) = signedIn("profile")
        val goals = open(activity, MenuSelection.ActivityGoals, "ActivityGoalsFragment") as ActivityGoalsFragment
        goals.binding.etActivityGoals.setText("7500")
        goals.binding.activityGoalsToolbar.tvSave.performClick()
        // Save must both store 7500 as stepsGoal (a Long, so 7500L) and close the page. The next
        // open starts only after both hold.
        idleUntil { Authorization.stepsGoal == 7500L && activity.supportFragmentManager.findFragmentByTag("ActivityGoalsFragment") == null }

        val interests = open(activity, MenuSelection.EditInterest, "EditInterestFragment") as EditInterestFragment
        // Row 0 exists only once the interest list has loaded. Clicking it toggles that interest
        // before Save.
        idleUntil { interests.binding.rvListInterest.findViewHolderForAdapterPosition(0) != null }
        interests.binding.rvListInterest.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        interests.binding.btnSave.performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("EditInterestFragment") == null }

        val avatar = open(activity, MenuSelection.AvatarUpdate, "AvatarFragment") as AvatarUpdateFragment
        // Avatar row 1 is expected to be saved as faceImage "female2". The Snapchat test below
        // picks row 2 and expects "female3".
        idleUntil { avatar.binding.avatarRecyclerView.findViewHolderForAdapterPosition(1) != null }
        avatar.binding.avatarRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        avatar.binding.toolbar.tvSave.performClick()
        idleUntil { Authorization.faceImage == "female2" }

        val profile = open(activity, MenuSelection.EditProfile, "EditProfileFragment") as EditProfileFragment
        // Waiting until the field shows the signed-in name means the loaded profile has landed, so
        // the text set afterwards is what Save sends and is not replaced by the load.
        idleUntil { profile.binding.edtUserName.text.toString() == "profile" }
        profile.binding.edtUserName.setText("Profile Renamed")
        profile.binding.btnSave.performClick()
        idleUntil { Authorization.fullName == "Profile Renamed" }
    }

    @Test
    fun socialLinksSavedInTheProfileShowWhenItReopens() {
        val (_, activity) = signedIn("socials")
        val profile = open(activity, MenuSelection.EditProfile, "EditProfileFragment") as EditProfileFragment
        idleUntil { profile.binding.edtUserName.text.toString() == "socials" }
        profile.binding.edtFacebook.setText("https://social-two.example/sara")
        profile.binding.btnSave.performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("EditProfileFragment") == null }
        // A new fragment instance is opened, so the Facebook link it shows can only come from what
        // the previous Save stored.
        val again = open(activity, MenuSelection.EditProfile, "EditProfileFragment") as EditProfileFragment
        idleUntil { again.binding.edtFacebook.text.toString() == "https://social-two.example/sara" }
    }

    @Test
    fun fitbitIsConnectedThroughItsRedirect() {
        // The token is not kept. The controller is kept because the Fitbit redirect must be
        // delivered to this same activity through newIntent.
        HomeBackend.logIn("fitbit")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val apps = open(activity, MenuSelection.HealthApps, "HealthAppsFragment") as HealthAppsFragment
        assertTrue("Google Fit" in texts(apps.requireView()))
        apps.binding.llvActivateFitBit.performClick()
        // Tapping activate starts the Fitbit login page. It is read from the application's started
        // activities, and its URI must ask for response_type=token.
        val login = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(login.data.toString().contains("response_type=token"))
        // The redirect carries the token in the URI fragment (fb-1, valid 3600 s). The same
        // HealthAppsFragment instance is then expected to show the toggle on.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("sportsforallfitbit://callback#access_token=fb-1&expires_in=3600")))
        idleUntil { apps.binding.switchFitBitToggle.isChecked }
    }

    @Test
    fun aGridAvatarPickedAfterTheSnapchatIdIsEditedIsTheOneSaved() {
        val (_, activity) = signedIn("snapper")
        val avatar = open(activity, MenuSelection.AvatarUpdate, "AvatarFragment") as AvatarUpdateFragment
        // Row 2 must exist before the Snapchat ID is typed, so the grid is known to be loaded when
        // it is later hidden and shown again.
        idleUntil { avatar.binding.avatarRecyclerView.findViewHolderForAdapterPosition(2) != null }
        avatar.binding.snapChatIdTxtField.setText("sara.k")
        // Finishing the ID with the IME Done action is what makes the Snapchat layout appear in
        // place of the grid.
        avatar.binding.snapChatIdTxtField.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idleUntil { avatar.binding.snapchatLay.visibility == View.VISIBLE }
        // Editing the ID brings the grid back; the avatar picked there is what Save sends.
        avatar.binding.snapChatIdTxtField.setText("sara")
        idleUntil { avatar.binding.avatarRecyclerView.visibility == View.VISIBLE && avatar.binding.avatarRecyclerView.findViewHolderForAdapterPosition(2) != null }
        avatar.binding.avatarRecyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        avatar.binding.toolbar.tvSave.performClick()
        // Row 2 picked after the second edit is the avatar that Save sends, as "female3".
        idleUntil { Authorization.faceImage == "female3" }
    }
}
