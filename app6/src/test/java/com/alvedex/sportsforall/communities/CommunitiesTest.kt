package com.alvedex.sportsforall.communities

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.start.StubBackend
import com.alvedex.sportsforall.start.idleUntil
import com.alvedex.sportsforall.start.screen
import com.alvedex.sportsforall.start.startApp
import androidx.navigation.fragment.findNavController
import app.adapter2.ToCommunityDetailsAction
import com.alvedex.sportsforall.ui.communities.CommunitiesFragment
import com.alvedex.sportsforall.ui.communities.communityDetailsNew.CommunityDetailsFragmentNew
import com.alvedex.sportsforall.ui.navigation.SideMenuFragment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A signed-in start (after joining the [join] communities on the server), the side menu's communities tab tapped. */
fun communities(email: String, vararg join: Int): MainActivity {
    token = StubBackend.signIn(email).getString("token")
    join.forEach { api(token, "/api/v4/communities_commu", "community_id" to "$it") }
    val activity = startApp()
    idleUntil { (activity.screen() as? SideMenuFragment)?.binding != null }
    (activity.screen() as SideMenuFragment).binding.cardThree.performClick()
    idleUntil { nested(activity) is CommunitiesFragment }
    return activity
}

/** The signed-in user's token on the server. */
var token = ""

/** A call straight to the stubs server as the signed-in user. */
fun api(token: String, path: String, vararg fields: Pair<String, String>): String {
    val form = FormBody.Builder().also { b -> fields.forEach { (k, v) -> b.add(k, v) } }.build()
    val request = Request.Builder().url(StubBackend.url + path).header("Authorization", "Bearer $token")
    return OkHttpClient().newCall((if (fields.isEmpty()) request else request.post(form)).build()).execute().body!!.string()
}

/** The screen of the side menu's nested navigation host. */
fun nested(activity: MainActivity): Fragment? =
    (activity.screen()?.childFragmentManager?.findFragmentById(R.id.nestedNavigationContainer) as NavHostFragment?)
        ?.childFragmentManager?.primaryNavigationFragment

@RunWith(RobolectricTestRunner::class)
class CommunitiesTest {
    companion object {
        /** The server runs (and backend.url names it) before App builds its client. */
        @JvmStatic @BeforeClass fun server() { StubBackend.url }
    }

    /** The communities tab pages the user's communities from the server. */
    @Test
    fun communitiesListFromServer() {
        val screen = nested(communities("comm1@example.com", 2)) as CommunitiesFragment
        idleUntil { !screen.pager.loading && screen.pager.items.isNotEmpty() }
        assertEquals(listOf("Weekend Cyclists"), screen.pager.items.map { it.name })
    }

    /** A community picked from the list opens its page with the server's details. */
    @Test
    fun communityDetailsFromServer() {
        val list = nested(communities("comm2@example.com", 1)) as CommunitiesFragment
        list.findNavController().navigate(ToCommunityDetailsAction("1"))
        idleUntil { (list.parentFragmentManager.primaryNavigationFragment as? CommunityDetailsFragmentNew)?.binding?.statusView?.text == "Morning Runners" }
    }
}
