/*
 * Covers the events map and the location tracking service. The map tests reach MapsFragment
 * through EventsMainFragment's menu and give it a FakeMap in one of two ways. Either
 * deliverFakeMaps is registered before the screen exists, or onMapReady is called by hand later;
 * this lets the order of filter, screen and map be controlled. Markers are then read from the
 * recorder. The service test builds the service with Robolectric and inspects the foreground
 * notification it posted during create.
 */
package com.alvedex.sportsforall.events

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.service.BackgroundLocationNotifierService
import com.alvedex.sportsforall.service.NOTIFICATION_CHANNEL_ID
import com.alvedex.sportsforall.ui.main.events_n_venues.EventsMainFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.eventDetails.EventDetailsFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.events_main_list.EventsMainListFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.filter.FilterFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.map.MapsFragment
import com.alvedex.sportsforall.util.LoaderDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The events map (pins from the server's data, a pin's window opens the event) and the tracking notification. */
@RunWith(RobolectricTestRunner::class)
class MapsTest {
    @Before
    fun setUp() {
        // Touching url starts the shared stub server before any activity is built.
        Backend.url
        // The session is cleared, so the events load as a guest.
        Authorization.clear(RuntimeEnvironment.getApplication())
    }

    @Test
    fun theMapPinsTheEventsAndAPinsWindowOpensTheEvent() {
        val activity = mainActivity()
        // Registered before any map screen is created, so MapsFragment receives its FakeMap when
        // its view is built.
        val maps = activity.deliverFakeMaps()
        idleUntil { activity.supportFragmentManager.find<EventsMainListFragment>()!!.adapter.itemCount == 3 }
        val main = activity.supportFragmentManager.find<EventsMainFragment>()!!
        // main.adapter holds the menu rows. Row 1 is clicked only once all three rows are there.
        idleUntil { main.adapter.itemCount == 3 }
        main.binding.rvMenuItemsList.clickRow(1)
        // Seven pins are expected from the stub's events. The map is looked up by the fragment
        // instance it was handed to.
        idleUntil { main.childFragmentManager.find<MapsFragment>()?.let { maps[it]?.markers?.size == 7 } == true }
        val map = maps[main.childFragmentManager.find<MapsFragment>()!!]!!
        assertTrue(map.markers.any { it.title == "Five-a-side Cup" })
        // shown holds Marker objects backed by the recorded options, so title reads back the
        // recorded title.
        val cup = map.shown.first { it.title == "Five-a-side Cup" }
        // The fake map cannot produce info window clicks, so the screen's callback is called
        // directly.
        main.childFragmentManager.find<MapsFragment>()!!.onInfoWindowClick(cup)
        idleUntil { activity.supportFragmentManager.find<EventDetailsFragment>()?.event_id == "1" }
    }

    @Test
    fun aFilterChosenBeforeTheMapIsReadyPinsOnlyItsEventsOnceTheMapComes() {
        val activity = mainActivity()
        idleUntil { activity.supportFragmentManager.find<EventsMainListFragment>()!!.adapter.itemCount == 3 }
        val main = activity.supportFragmentManager.find<EventsMainFragment>()!!
        idleUntil { main.adapter.itemCount == 3 }
        main.binding.rvMenuItemsList.clickRow(2)
        val fm = activity.supportFragmentManager
        idleUntil { fm.find<FilterFragment>()?.binding?.rvActivities?.adapter?.itemCount == 8 }
        val filter = fm.find<FilterFragment>()!!
        // Only Padel stays chosen.
        (0 until 8).filter { it != 5 }.forEach { filter.binding.rvActivities.clickRow(it, R.id.clFilterItem) }
        filter.binding.tvApply.performClick()
        // Waits until the filter screen is gone and the main fragment holds the applied filter.
        idleUntil { fm.find<FilterFragment>() == null && main.filterList.value != null }
        // No map is handed out yet: the screen opens with the filter before its map is ready.
        main.binding.rvMenuItemsList.clickRow(1)
        // The map screen opens with the filter already set and no map handed over.
        idleUntil { main.childFragmentManager.find<MapsFragment>()?.isResumed == true }
        // Two more seconds of looper time give any loader shown while waiting for the map the
        // chance to appear. None may be left showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(ShadowDialog.getShownDialogs().none { it is LoaderDialog && it.isShowing })
        // The map is created only now, after both the screen and the filter, and is handed over
        // directly.
        val map = FakeMap()
        main.childFragmentManager.find<MapsFragment>()!!.onMapReady(map.map)
        idleUntil { map.markers.isNotEmpty() }
        // Only the event of the one chosen activity is pinned.
        assertEquals(listOf("Padel Open"), map.markers.map { it.title })
    }

    @Test
    fun trackingRunsInTheForegroundWithItsOngoingNotification() {
        // create() alone is expected to post the foreground notification; no start command is
        // sent.
        val service = Robolectric.buildService(BackgroundLocationNotifierService::class.java).create().get()
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel has to be registered, or the notification below could not use it.
        assertNotNull(manager.getNotificationChannel(NOTIFICATION_CHANNEL_ID))
        val shown = shadowOf(service).lastForegroundNotification
        assertNotNull(shown)
        assertEquals(NOTIFICATION_CHANNEL_ID, shown.channelId)
        // The foreground notification id is expected to be 1.
        assertEquals(1, shadowOf(service).lastForegroundNotificationId)
    }
}
