package com.alvedex.sportsforall.tickets

import com.alvedex.sportsforall.start.StubBackend
import com.alvedex.sportsforall.start.idleUntil
import com.alvedex.sportsforall.start.screen
import com.alvedex.sportsforall.start.startApp
import com.alvedex.sportsforall.ui.my_tickets.listing.MyTicketsListingFragment
import com.alvedex.sportsforall.ui.navigation.SideMenuFragment
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My tickets from a signed-in start, against the stubs server. */
@RunWith(RobolectricTestRunner::class)
class TicketsTest {
    companion object {
        /** backend.url set before App starts (its clients read it once). */
        @JvmStatic @BeforeClass fun server() { StubBackend.url }
    }

    @Test
    fun sideMenuOpensMyTicketsLoadedFromTheServer() {
        StubBackend.signIn("tickets${System.nanoTime()}@x.qa")
        val a = startApp()
        idleUntil { a.screen() is SideMenuFragment }
        (a.screen() as SideMenuFragment).binding.labelTwelve.performClick()
        idleUntil { (a.screen() as? MyTicketsListingFragment)?.myTicketsListAdapter?.tickets != null }
    }
}
