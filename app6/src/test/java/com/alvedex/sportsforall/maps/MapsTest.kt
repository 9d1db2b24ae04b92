package com.alvedex.sportsforall.maps

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.start.StubBackend
import com.alvedex.sportsforall.start.idleUntil
import com.alvedex.sportsforall.start.screen
import com.alvedex.sportsforall.start.startApp
import com.alvedex.sportsforall.ui.expo_events.ExpoEventsListingFragment
import com.alvedex.sportsforall.ui.navigation.SideMenuFragment
import com.alvedex.sportsforall.ui.summer_sport.RaldaVanListFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Map-side jobs of app 6 (what runs without the map itself) from a signed-in start, against the stubs server. */
@RunWith(RobolectricTestRunner::class)
class MapsTest {
    private fun menu(email: String): MainActivity {
        StubBackend.signIn(email)
        return startApp().also { a -> idleUntil { a.screen() is SideMenuFragment } }
    }

    /** The screen the side menu's own navigation host shows. */
    private fun MainActivity.inner(): Fragment? = screen()!!.childFragmentManager.fragments
        .filterIsInstance<NavHostFragment>().first().childFragmentManager.primaryNavigationFragment

    @Test
    fun summerSportBannerOpensTheList() {
        val a = menu("summer@example.com")
        idleUntil { a.findViewById<View>(R.id.raldaVanBanner) != null }
        a.findViewById<View>(R.id.raldaVanBanner).performClick()
        idleUntil { a.inner() is RaldaVanListFragment }
    }

    @Test
    fun expoEventsListingOpens() {
        val a = menu("expo@example.com")
        idleUntil { a.inner() != null }
        NavHostFragment.findNavController(a.inner()!!).navigate(R.id.action_discoverFragment_to_expoEventsListingFragment)
        idleUntil { a.inner() is ExpoEventsListingFragment }
    }
}
