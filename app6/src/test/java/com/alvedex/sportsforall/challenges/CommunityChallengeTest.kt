/*
 * Checks that a community page's challenge card opens a details screen filled from the stub
 * server. The test signs in through the communities helper, which also sets the token, then
 * creates the community and its challenge with direct api calls. It then opens the page and reads
 * the detail fields once they show the server's dates.
 */
package com.alvedex.sportsforall.challenges

import android.widget.TextView
import com.alvedex.sportsforall.communities.api
import com.alvedex.sportsforall.communities.communities
import com.alvedex.sportsforall.communities.nested
import com.alvedex.sportsforall.communities.open
import com.alvedex.sportsforall.communities.token
import com.alvedex.sportsforall.start.StubBackend
import com.alvedex.sportsforall.start.idleUntil
import com.alvedex.sportsforall.ui.challenge_details.ChallengeDetailsFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommunityChallengeTest {
    companion object {
        /**
         * This reads the backend's URL before any test, so the stub server is set up before the
         * app starts.
         */
        @JvmStatic @BeforeClass fun server() { StubBackend.url }
    }

    /** The community page's challenge card opens the challenge's details, loaded from the server. */
    @Test
    fun challengeCardOpensDetailsFromServer() {
        val activity = communities("cchal1@example.com")
        val made = api(token, "/api/v4/communities", "name" to "Bay Striders", "description" to "d", "location" to "Doha", "sports_id" to "8", "terms_and_condition" to "1")
        // api returns the raw body, so the new community's id is read from the Response envelope.
        val id = JSONObject(made).getJSONObject("Response").getJSONObject("result").getString("id")
        api(token, "/api/v4/challenge", "community_id" to id, "start_date" to "2026-12-20", "end_date" to "2026-12-27", "distance" to "10", "sports_id" to "8")
        open(activity, id).binding.challengesCard.performClick()
        // The end date shown in locationText is taken as the sign that the details have loaded.
        idleUntil { ((nested(activity) as? ChallengeDetailsFragment)?.binding?.locationText as TextView?)?.text == "End date - 2026-12-27" }
        // What the members covered (nobody uploaded a distance), not the 10 km target.
        assertEquals("2026-12-20 - 2026-12-27 Distance covered 0.0", ((nested(activity) as ChallengeDetailsFragment).binding.priceText as TextView).text.toString())
    }
}
