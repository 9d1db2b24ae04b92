/*
 * Drives the user-events screens of MainActivity under Robolectric against the Backend stubs and
 * checks the outcome both on screen and by querying the server directly. openCreateForm, pick and
 * fill walk the UI to a filled CreateEventFragment, and total reads the server's event count, so a
 * test can compare counts before and after an action. Each test logs in through Backend before it
 * uses screens that call the server. setUp first clears any saved session. idleUntil polls a
 * condition while the looper runs, and idleFor advances the looper by a fixed time.
 */
package com.alvedex.sportsforall.events

import com.alvedex.sportsforall.ui.main.MainActivity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.view.View
import android.widget.Button
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.ui.main.events_n_venues.EventsMainFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.create_event.CreateEventDialog
import com.alvedex.sportsforall.ui.main.events_n_venues.create_event.CreateEventFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.userEventDetails.UserEventDetailsFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.user_events.UserEventsFragment
import com.alvedex.sportsforall.util.LoaderDialog
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** User events: create (required fields first), join, withdraw, delete. */
@RunWith(RobolectricTestRunner::class)
class UserEventsTest {
    @Before
    fun setUp() {
        // The value is discarded. The read happens only for whatever the property's getter does,
        // and it runs before any test step reaches the server.
        Backend.url
        // Each test starts with no saved session, so a user left over from an earlier test cannot
        // leak in. Tests that need a user log in themselves.
        Authorization.clear(RuntimeEnvironment.getApplication())
    }

    /**
     * Reads Response.result.userEventsTotal for the token's user. Tests compare it before and
     * after a submit or delete to see whether the server really changed, not just the screen.
     */
    private fun total(token: String) = Backend.post("/api/v1/user-events", token, "page" to "1")
        .getJSONObject("Response").getJSONObject("result").getInt("userEventsTotal")

    /** Opens the location or activity dialog from [field], taps row [row] and closes it. */
    private fun pick(form: CreateEventFragment, field: View, row: Int) {
        field.performClick()
        // Elvis binds tighter than ">", so this is (itemCount ?: 0) > row. The wait lasts until
        // the dialog exists and has a bound row at [row]; for example, row 1 needs at least 2
        // items. A missing dialog counts as 0 items.
        idleUntil { form.childFragmentManager.find<CreateEventDialog>()?.binding?.rvDialog?.adapter?.itemCount ?: 0 > row }
        val dialog = form.childFragmentManager.find<CreateEventDialog>()!!
        dialog.binding.rvDialog.clickRow(row)
        // Closes the dialog once the row is chosen. The field's text is then checked by the
        // caller.
        dialog.binding.button2.performClick()
        // Waiting until the dialog is gone keeps the next pick from finding this dialog instead of
        // its own.
        idleUntil { form.childFragmentManager.find<CreateEventDialog>() == null }
    }

    /** The user events tab, then its create-event row: the form. */
    private fun openCreateForm(activity: MainActivity): CreateEventFragment {
        val main = activity.supportFragmentManager.find<EventsMainFragment>()!!
        main.binding.userEventSegment.performClick()
        // The create-event row exists only once the user-events child fragment is resumed and the
        // menu list holds 3 items. Row 2, the third, is the one tapped next.
        idleUntil { main.childFragmentManager.find<UserEventsFragment>()?.isResumed == true && main.adapter.itemCount == 3 }
        main.binding.rvMenuItemsList.clickRow(2)
        // The form is added to the activity's fragment manager, not the child manager, so it is
        // looked up there.
        idleUntil { activity.supportFragmentManager.find<CreateEventFragment>()?.isResumed == true }
        return activity.supportFragmentManager.find<CreateEventFragment>()!!
    }

    /** The create form filled with the first place and activity, a January 2027 day and a time; nothing sent. */
    private fun fill(form: CreateEventFragment, name: String, description: String, day: Int, time: String, contact: String) {
        // Row 1 of each dialog is picked. The first test expects this to yield "North Park Track"
        // and "Running".
        pick(form, form.binding.selectLocationFld, 1)
        pick(form, form.binding.selectActivityFld, 1)
        with(form) {
            binding.nameFld.setText(name)
            binding.descriptionFld.setText(description)
            // The coordinates, date, time and privacy are set as the form's own properties next to
            // the visible text, so no map or picker is needed. Day 20 gives date "2027-1-20", with
            // no zero padding, and a field text of "20-Jan-2027  06:30", with two spaces.
            locationLati.value = "25.36"
            locationLongi.value = "51.48"
            binding.dateFld.setText("$day-Jan-2027  $time")
            date = "2027-1-$day"
            startTime = time
            privacySpinner = "0"
            binding.contactFld.setText(contact)
        }
    }

    @Test
    fun anEmptyFormIsRefusedAndAFilledOneCreatesTheEventWhichItsOrganiserDeletes() {
        val activity = mainActivity()
        activity.deliverFakeMaps()
        val token = Backend.logIn("organiser@mail.example", "55530001")
        val form = openCreateForm(activity)

        val before = total(token)
        // Submitting the empty form must show the name error and leave the server count unchanged,
        // which shows nothing was sent.
        form.binding.submitButton.performClick()
        assertEquals(View.VISIBLE, form.binding.errorFullNameContainer.visibility)
        assertEquals(before, total(token))

        fill(form, "Morning run", "5 km easy", 20, "06:30", "55530001")
        assertEquals("North Park Track", form.binding.selectLocationFld.text.toString())
        assertEquals("Running", form.binding.selectActivityFld.text.toString())
        form.binding.submitButton.performClick()
        // The details screen showing the new title is the sign that the create call finished. Only
        // then is the server count checked for one more event.
        idleUntil { activity.supportFragmentManager.find<UserEventDetailsFragment>()?.binding?.eventTitle?.text?.toString() == "Morning run" }
        assertEquals(before + 1, total(token))

        // Lets 1.5 s of looper time pass so the edit tap isn't dropped as too soon after the
        // submit tap.
        idleFor(1500)
        activity.supportFragmentManager.find<UserEventDetailsFragment>()!!.binding.checkEditContainer.performClick()
        // The original form may still be in the fragment manager, so the edit form is recognised
        // by identity (!==) and taken as the last CreateEventFragment.
        idleUntil { activity.supportFragmentManager.fragments.any { it is CreateEventFragment && it !== form && it.isResumed } }
        val edit = activity.supportFragmentManager.fragments.last { it is CreateEventFragment } as CreateEventFragment
        assertEquals("Morning run", edit.binding.nameFld.text.toString())
        edit.binding.nameFld.setText("Morning run, 6 km")
        edit.binding.submitButton.performClick()
        // A details fragment from the create step may still exist, so the newest one is the one
        // that shows the edit.
        fun edited() = activity.supportFragmentManager.fragments.lastOrNull { it is UserEventDetailsFragment } as UserEventDetailsFragment?
        idleUntil { edited()?.binding?.eventTitle?.text?.toString() == "Morning run, 6 km" }
        val details = edited()!!
        idleFor(1500)
        details.binding.checkDeleteContainer.performClick()
        confirmAlert(details)
        // The test passes only once the server's count is back to its value before the create,
        // which shows that the delete reached the server.
        idleUntil { total(token) == before }
    }

    @Test
    fun aFilledFormSentWithoutANetworkLeavesTheScreenUsable() {
        val activity = mainActivity()
        activity.deliverFakeMaps()
        Backend.logIn("offline@mail.example", "55530006")
        val form = openCreateForm(activity)
        fill(form, "Evening swim", "Ten laps", 21, "18:00", "55530006")
        // The network is removed only after fill, so the picker dialogs could still load their
        // lists first.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        form.binding.submitButton.performClick()
        idleFor(500)
        // Only the no-network message is shown; the loader no longer covers the form.
        assertFalse(ShadowDialog.getShownDialogs().any { it is LoaderDialog && it.isShowing })
    }

    @Test
    fun aDateAndTimePickedForANewEventShowAsPicked() {
        val activity = mainActivity()
        activity.deliverFakeMaps()
        Backend.logIn("picker@mail.example", "55530004")
        val form = openCreateForm(activity)

        // Using next year keeps 14 February after today.
        val year = LocalDate.now().year + 1
        // Android's picker months are zero-based, so month 1 below is February. Confirming the
        // date opens a TimePickerDialog, which becomes the latest dialog.
        form.binding.dateFld.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(year, 1, 14) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleFor(100)
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(7, 30) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleFor(100)
        // The field shows the full month name, two spaces and a zero-padded time. form.date keeps
        // the month unpadded as "$year-2-14".
        assertEquals("14-February-$year  07:30", form.binding.dateFld.text.toString())
        assertEquals("$year-2-14", form.date)
    }

    @Test
    fun editingOnlyTheTitleKeepsTheStartTime() {
        // The event is created straight through the API, so this test starts from the details
        // screen rather than the create form.
        val token = Backend.logIn("editor@mail.example", "55530005")
        val id = Backend.post("/api/v1/user-event/store", token, "title" to "Evening run", "description" to "Easy pace",
            "activity" to "2", "venue" to "1", "event_date" to "2027-01-23", "start_time" to "19:00", "end_time" to "1",
            "private" to "0", "contact_details" to "55530005", "latitude" to "25.29", "longitude" to "51.53")
            .getJSONObject("Response").getJSONObject("result").getLong("id")
        // Rereads the event from the server on each call, so the waits below see its current
        // state.
        fun event() = Backend.post("/api/v1/user-event", token, "id" to "$id").getJSONObject("Response")
            .getJSONObject("result").getJSONObject("userEvent")
        val activity = mainActivity()
        activity.deliverFakeMaps()
        // id_ is set before the fragment is added, and the details screen loads that event.
        val details = UserEventDetailsFragment().apply { id_ = id.toString() }
        activity.addFragment(details, "UserEventDetailsFragment", true, true)
        idleUntil { details.binding.eventTitle.text.toString() == "Evening run" }

        idleFor(1500)
        details.binding.checkEditContainer.performClick()
        // Waits until the edit form is prefilled from the event. Setting the name any earlier
        // could be overwritten by the prefill.
        idleUntil { activity.supportFragmentManager.find<CreateEventFragment>()?.binding?.nameFld?.text?.toString() == "Evening run" }
        val form = activity.supportFragmentManager.find<CreateEventFragment>()!!
        form.binding.nameFld.setText("Evening run, 5 km")
        idleFor(500)
        form.binding.submitButton.performClick()
        idleUntil { event().getString("title") == "Evening run, 5 km" }
        // The server returns the time with seconds. The check is that an edit which changes only
        // the title leaves 19:00 in place.
        assertEquals("19:00:00", event().getString("start_time"))
    }

    @Test
    fun aUserEventsPageShowsItsDetailsWhenTheMapComesAfterThemAndThenPinsThePlace() {
        val token = Backend.logIn("latemap@mail.example", "55530007")
        val id = Backend.post("/api/v1/user-event/store", token, "title" to "Beach volley", "description" to "Sunset games",
            "activity" to "2", "venue" to "1", "event_date" to "2027-01-24", "start_time" to "18:00", "private" to "0",
            "latitude" to "25.31", "longitude" to "51.52").getJSONObject("Response").getJSONObject("result").getLong("id")
        // deliverFakeMaps is not called here, unlike in the other tests.
        val activity = mainActivity()
        // No map is handed out yet: the details come first, as on a slow map load.
        val details = UserEventDetailsFragment().apply { id_ = id.toString() }
        activity.addFragment(details, "UserEventDetailsFragment", true, true)
        idleUntil { details.binding.eventTitle.text.toString() == "Beach volley" }
        // The expected pin comes from the server's stored latitude and longitude, not from the
        // values sent.
        val event = Backend.post("/api/v1/user-event", token, "id" to "$id").getJSONObject("Response")
            .getJSONObject("result").getJSONObject("userEvent")
        val map = FakeMap()
        // The map is handed over only after the details have loaded. single() fails if no marker
        // or more than one marker was added.
        details.onMapReady(map.map)
        assertEquals(LatLng(event.getString("latitude").toDouble(), event.getString("longitude").toDouble()),
            map.markers.single().position)
    }

    @Test
    fun anotherUserJoinsAndWithdraws() {
        val organiser = Backend.logIn("host@mail.example", "55530002")
        val id = Backend.post("/api/v1/user-event/store", organiser, "title" to "Padel doubles", "description" to "Friendly games",
            "activity" to "6", "venue" to "1", "event_date" to "2027-01-22", "start_time" to "19:00", "private" to "0",
            "latitude" to "25.29", "longitude" to "51.53").getJSONObject("Response").getJSONObject("result").getLong("id")
        // Drops the organiser's saved session, so it is no longer the one on the device when the
        // guest logs in below.
        Authorization.clear(RuntimeEnvironment.getApplication())
        val activity = mainActivity()
        activity.deliverFakeMaps()
        val guest = Backend.logIn("player@mail.example", "55530003")
        val details = UserEventDetailsFragment().apply { id_ = id.toString() }
        activity.addFragment(details, "UserEventDetailsFragment", true, true)
        idleUntil { details.binding.eventTitle.text.toString() == "Padel doubles" }

        // The screens ignore taps that come too soon after the last one.
        fun confirm() = ShadowDialog.getShownDialogs().last { it.findViewById<Button>(R.id.confirmBtn) != null }
            .findViewById<Button>(R.id.confirmBtn).apply { idleFor(1500) }.performClick()
        // Counts participants as the server reports them for the guest's token.
        fun participants() = Backend.post("/api/v1/user-event", guest, "id" to "$id").getJSONObject("Response")
            .getJSONObject("result").getJSONObject("userEvent").getJSONArray("participants").length()
        details.binding.participateBtn.performClick()
        confirm()
        // The server count goes from 1 to 2 after joining and back to 1 after withdrawing.
        idleUntil { participants() == 2 }
        // Also waits for the screen's own participation flag, so the next tap on the same button
        // withdraws instead of joining again.
        idleUntil { details.isParticipating }
        idleFor(1500)
        details.binding.participateBtn.performClick()
        confirm()
        idleUntil { participants() == 1 }
    }
}

/**
 * Advances the main looper's clock by [millis] and runs the tasks that fall due, with no real
 * waiting. Unlike idleUntil, it does not poll a condition.
 */
private fun idleFor(millis: Long) = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))
