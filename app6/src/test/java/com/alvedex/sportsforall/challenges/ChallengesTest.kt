package com.alvedex.sportsforall.challenges

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.start.StubBackend
import com.alvedex.sportsforall.start.idleUntil
import com.alvedex.sportsforall.start.screen
import com.alvedex.sportsforall.start.screenText
import com.alvedex.sportsforall.start.startApp
import com.alvedex.sportsforall.ui.discover.DiscoverFragment
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.ui.challenge.create.CreateHeadToHeadChallengeFragment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import com.alvedex.sportsforall.ui.discover.ongoingchallenges.CreateChallengeFragment
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ChallengesTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { StubBackend.url }
    }

    private fun MainActivity.page(): Fragment? = screen()?.childFragmentManager?.fragments
        ?.firstOrNull { it is NavHostFragment }?.childFragmentManager?.primaryNavigationFragment

    /** A signed-in start at Discover; the Google Fit consent the feed waits for is answered (accepted). */
    private var token = ""

    private fun discover(email: String): MainActivity = StubBackend.signIn(email).let { token = it.getString("token"); startApp() }.also { a ->
        idleUntil { a.page() is DiscoverFragment && "Five-a-side Cup" in screenText(a) }
        idleUntil { shadowOf(a).peekNextStartedActivityForResult() != null }
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
    }

    /** Discover's ongoing-challenge card and the part it shows (create prompt or progress). */
    private fun MainActivity.card(): Fragment? = (page() as DiscoverFragment).ongoingChallengesFragment
        .takeIf { it.view?.visibility == View.VISIBLE }?.childFragmentManager?.fragments?.firstOrNull()

    /** A call to the stubs server as a signed-in user; its "Response" object. */
    private fun call(method: String, path: String, token: String): JSONObject {
        val body = if (method == "GET") null else FormBody.Builder().build()
        val request = Request.Builder().url(StubBackend.url + path).method(method, body).header("Authorization", "Bearer $token").build()
        return JSONObject(OkHttpClient().newCall(request).execute().body!!.string()).getJSONObject("Response")
    }

    /** Lays a list out so its rows exist, then taps row [index]. */
    private fun tapRow(list: RecyclerView, index: Int) {
        list.measure(1000, 1000); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    /** From Discover's create prompt: the create screen, its name typed and a duration picked. */
    private fun createForm(a: MainActivity, name: String): CreateHeadToHeadChallengeFragment {
        idleUntil { a.card() is CreateChallengeFragment }
        a.card()!!.requireView().performClick()
        idleUntil { a.page() is CreateHeadToHeadChallengeFragment && a.page()!!.view != null }
        val form = a.page() as CreateHeadToHeadChallengeFragment
        form.requireView().findViewById<EditText>(R.id.challengeNameInput).setText(name)
        tapRow(form.requireView().findViewById(R.id.rvDaysDuration), 2)
        return form
    }

    @Test
    fun discoverOffersToCreateAChallengeWhenNone() {
        val a = discover("h7none@example.com")
        idleUntil { a.card() is CreateChallengeFragment }
    }

    @Test
    fun createdHeadToHeadChallengeIsOnTheServer() {
        val form = createForm(discover("h7create@example.com"), "Lunch walk")
        form.requireView().findViewById<View>(R.id.createChallengeButton).performClick()
        idleUntil { call("GET", "/api/v4/h2h_challenge/active_challenge", token).optBoolean("status") }
        val challenge = call("GET", "/api/v4/h2h_challenge/active_challenge", token).getJSONObject("result").getJSONObject("challenge")
        assertEquals(listOf("Lunch walk", 3), listOf(challenge.getString("name"), challenge.getInt("days")))
    }
}
