/*
 * Robolectric tests that drive the app's head-to-head and community challenge screens against a
 * stub backend, then check the results by calling that server directly with OkHttp and by reading
 * the shared Firestore challenge record. Most tests sign a user in through signIn or useSession,
 * and these fill the token and userId fields that later server calls reuse. Tests that play two
 * users sign in again, which overwrites those fields, so any value still needed from the first
 * user is copied into a local first. The wait conditions poll the UI, the server or the record
 * until the app catches up. The helpers texts, card, cardSteps and alert read what a screen shows
 * without going through the app's own logic.
 */
package com.alvedex.sportsforall.challenges

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.start.StubBackend
import com.alvedex.sportsforall.start.idleUntil
import com.alvedex.sportsforall.start.page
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
import com.alvedex.sportsforall.ui.communities.CommunitiesFragment
import com.alvedex.sportsforall.ui.communities.communityDetailsNew.CommunityDetailsFragmentNew
import com.alvedex.sportsforall.ui.new_challenge.FragmentNewChallenge
import app.challenges.ChallengeProgressFragment
import androidx.fragment.app.DialogFragment
import app.base.BaseActivity
import app.challenge.ChallengeSession
import app.challenge.ChallengeUpdateListener
import app.challenge.FirestoreCollection
import app.health.AggregateSum
import app.health.DataCategory
import app.health.HealthActivity
import app.health.HealthData
import app.health.HealthDataSource
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import android.view.ViewGroup
import android.widget.TextView
import com.alvedex.sportsforall.ui.navigation.SideMenuFragment
import com.alvedex.sportsforall.ui.my_challenge.MyChallengeFragment
import android.content.Context
import org.robolectric.RuntimeEnvironment
import android.content.Intent
import android.net.Uri
import org.robolectric.Robolectric
import com.alvedex.sportsforall.ui.challenge.detail.HeadToHeadChallengeDetailFragment
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import com.alvedex.sportsforall.ui.discover.ongoingchallenges.CreateChallengeFragment
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.app.DatePickerDialog
import android.content.DialogInterface
import org.robolectric.shadows.ShadowDialog
import android.widget.ImageView
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import java.util.Base64
import com.alvedex.sportsforall.communities.PHOTO
import com.alvedex.sportsforall.ui.challenge_details.ChallengeDetailsFragment
import android.os.Looper
import org.robolectric.annotation.GraphicsMode
import com.alvedex.sportsforall.communities.createFrom
import com.alvedex.sportsforall.communities.open
import com.alvedex.sportsforall.communities.photo
import com.alvedex.sportsforall.communities.pickSport
import app.challenge.ChallengeClient
import com.alvedex.sportsforall.health.googleFitConnected
import com.alvedex.sportsforall.health.googleFitOff
import com.alvedex.sportsforall.health.walked
import kotlinx.coroutines.tasks.await
import org.robolectric.android.controller.ActivityController

/**
 * Every test runs on one fixed screen size, so the lists and cards laid out here get the same
 * dimensions each run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ChallengesTest {
    companion object {
        /**
         * Only the access matters and the value is discarded: reading StubBackend.url once, before
         * any test, gets the stub backend set up before the first app start.
         */
        @JvmStatic @BeforeClass fun server() { StubBackend.url }
        /**
         * Polled to track a user's running challenge. A true status means a challenge was created,
         * and the tests read result.challenge and result.opponent from it. Status turning false is
         * taken as the challenge having ended.
         */
        const val ACTIVE = "/api/v4/h2h_challenge/active_challenge"
    }

    /**
     * Overwritten by every signIn and useSession call, so it always holds the most recently
     * signed-in user's token.
     */
    private var token = ""
    /**
     * Holds the most recently signed-in user's id, written alongside the same value that goes into
     * the user-authorization preferences.
     */
    private var userId = ""

    /** Signs [email] in; the session keeps the user's id as the app's own sign-in does (user_data.user_id). */
    private fun signIn(email: String): String = StubBackend.signIn(email).let { user ->
        RuntimeEnvironment.getApplication().getSharedPreferences("user-authorization", Context.MODE_PRIVATE).edit()
            .putString("user_id", user.getJSONObject("user_data").get("user_id").toString().also { userId = it }).commit()
        // The token is also the return value, so a caller can keep one user's token in a local
        // before a second sign-in replaces the field.
        user.getString("token").also { token = it }
    }

    /** A start at Discover ([email] signed in first); the Google Fit consent the feed waits for is answered (accepted). */
    private fun discover(email: String?): MainActivity = email?.let { signIn(it) }.let { startApp() }.also { a ->
        idleUntil { a.page() is DiscoverFragment && "Five-a-side Cup" in screenText(a) }
        // The app launches an activity for a result during startup; this waits until that launch
        // has been recorded by the shadow.
        idleUntil { shadowOf(a).peekNextStartedActivityForResult() != null }
        // The result is answered with RESULT_OK and no data, for the exact intent the app started,
        // so the app's result callback runs as if consent had been given.
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
    }

    /** Discover's ongoing-challenge card and the part it shows (create prompt or progress). */
    private fun MainActivity.card(): Fragment? = (page() as DiscoverFragment).ongoingChallengesFragment
        .takeIf { it.view?.visibility == View.VISIBLE }?.childFragmentManager?.fragments?.firstOrNull()

    /** A call to the stubs server as a signed-in user; its "Response" object. */
    private fun call(method: String, path: String, token: String): JSONObject {
        // OkHttp rejects a request body on GET and requires one for POST and similar methods, so
        // only non-GET calls get an empty form.
        val body = if (method == "GET") null else FormBody.Builder().build()
        val request = Request.Builder().url(StubBackend.url + path).method(method, body).header("Authorization", "Bearer $token").build()
        // This fails the test with an exception if the reply has no body or if its JSON lacks the
        // "Response" envelope.
        return JSONObject(OkHttpClient().newCall(request).execute().body!!.string()).getJSONObject("Response")
    }

    /**
     * Works like call, but it always POSTs and sends the given key/value pairs as form fields. An
     * example is the name, target and days fields that create a challenge without going through
     * the UI.
     */
    private fun post(path: String, token: String, vararg fields: Pair<String, String>): JSONObject {
        val form = FormBody.Builder().also { b -> fields.forEach { (k, v) -> b.add(k, v) } }.build()
        val request = Request.Builder().url(StubBackend.url + path).post(form).header("Authorization", "Bearer $token").build()
        return JSONObject(OkHttpClient().newCall(request).execute().body!!.string()).getJSONObject("Response")
    }

    /** The texts of a view's text views. */
    private fun texts(view: View): List<String> = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    /** Lays a list out so its rows exist, then taps row [index]. */
    private fun tapRow(list: RecyclerView, index: Int) {
        // A raw 1000 is a measure spec in UNSPECIFIED mode. The layout then gives the list a 1000
        // by 1000 px area, so view holders exist for the rows that fit in it.
        list.measure(1000, 1000); list.layout(0, 0, 1000, 1000)
        // If row index is not among the laid-out rows, the holder is null and the !! throws.
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    /** From Discover's create prompt: the create screen, its name typed and a duration picked. */
    private fun createForm(a: MainActivity, name: String): CreateHeadToHeadChallengeFragment {
        // The create prompt only appears when the user has no challenge, so callers must use a
        // user without one.
        idleUntil { a.card() is CreateChallengeFragment }
        a.card()!!.requireView().performClick()
        // The fragment can be current before its view exists, and the findViewById calls below
        // need that view.
        idleUntil { a.page() is CreateHeadToHeadChallengeFragment && a.page()!!.view != null }
        val form = a.page() as CreateHeadToHeadChallengeFragment
        form.requireView().findViewById<EditText>(R.id.challengeNameInput).setText(name)
        // Row 2 of the duration list is the one the server later records as 3 days, as
        // createdHeadToHeadChallengeIsOnTheServer checks.
        tapRow(form.requireView().findViewById(R.id.rvDaysDuration), 2)
        return form
    }

    @Test
    fun discoverOffersToCreateAChallengeWhenNone() {
        // A newly signed-in user has no challenge on the server, so Discover's card should be the
        // create prompt.
        val a = discover("none@example.com")
        idleUntil { a.card() is CreateChallengeFragment }
    }

    @Test
    fun createdHeadToHeadChallengeIsOnTheServer() {
        val form = createForm(discover("create@example.com"), "Lunch walk")
        form.requireView().findViewById<View>(R.id.createChallengeButton).performClick()
        // The create request is asynchronous, so the test polls the server until the owner has an
        // active challenge.
        idleUntil { call("GET", ACTIVE, token).optBoolean("status") }
        val challenge = call("GET", ACTIVE, token).getJSONObject("result").getJSONObject("challenge")
        // The name typed in createForm and the 3 days from duration row 2 both arrive on the
        // server.
        assertEquals(listOf("Lunch walk", 3), listOf(challenge.getString("name"), challenge.getInt("days")))
    }

    /** A start from a shared challenge link (the side menu's Discover hands it to the detail screen). */
    private fun openLink(challengeId: Any): MainActivity {
        // Opening this VIEW intent with an h2h_challenge_id query starts the app at the
        // challenge's detail screen. The content scroll view becoming visible is taken as the
        // details having loaded.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/qsfa-challenge?h2h_challenge_id=$challengeId"))
        return Robolectric.buildActivity(MainActivity::class.java, link).setup().get().also { b ->
            idleUntil { (b.page() as? HeadToHeadChallengeDetailFragment)?.view?.findViewById<View>(R.id.contentScrollView)?.visibility == View.VISIBLE }
        }
    }

    @Test
    fun acceptingASharedChallengeStartsItForBoth() {
        val a = discover("owner@example.com")
        // Kept in a local because signIn for the rival below replaces the token field.
        val owner = token
        createForm(a, "Evening race").requireView().findViewById<View>(R.id.createChallengeButton).performClick()
        idleUntil { call("GET", ACTIVE, owner).optBoolean("status") }
        val id = call("GET", ACTIVE, owner).getJSONObject("result").getJSONObject("challenge").getLong("id")
        // The owner's activity is finished before the rival's session starts its own activity.
        a.finish()
        signIn("rival@example.com")
        val b = openLink(id)
        b.page()!!.requireView().findViewById<View>(R.id.acceptButton).performClick()
        // The owner's active challenge gains an opponent once the rival's acceptance reaches the
        // server.
        idleUntil { call("GET", ACTIVE, owner).getJSONObject("result").has("opponent") }
        // token now belongs to the rival. A start_date string on the rival's challenge shows it
        // was started by the acceptance.
        assertTrue(call("GET", ACTIVE, token).getJSONObject("result").getJSONObject("challenge").get("start_date") is String)
    }

    @Test
    fun myChallengesListsTheUsersChallenges() {
        signIn("mine@example.com")
        // The challenge is created on the server directly, so the list has exactly one entry to
        // show.
        post("/api/v4/h2h_challenge", token, "name" to "Stairs week", "target" to "20000", "days" to "5")
        val a = startApp().also { a -> idleUntil { a.screen() is SideMenuFragment } }
        (a.screen() as SideMenuFragment).binding.labelTen.performClick()
        // Tapping the side menu's labelTen opens My Challenges. The test waits for its view
        // because the list is looked up inside it.
        idleUntil { a.screen() is MyChallengeFragment && a.screen()!!.view != null }
        val list = a.screen()!!.requireView().findViewById<RecyclerView>(R.id.rvMyChallenge)
        // The adapter can be filled before any rows are bound, so the list is measured and laid
        // out next before texts reads the rows.
        idleUntil { list.adapter!!.itemCount == 1 }
        list.measure(1000, 2000); list.layout(0, 0, 1000, 2000)
        assertTrue("Stairs week" in texts(list))
    }

    /** A phone's step source that reports [steps] once (a realtime provider is not served here). */
    private class StepsSource(private val steps: Float) : HealthDataSource {
        /**
         * Reports permissions as granted, so the listener goes on to read steps.
         */
        override suspend fun getGrantedPermissions(context: Context) = true
        /**
         * The flow emits one list holding a single HealthData entry. Its AggregateSum carries
         * steps, and j serves as both times.
         */
        override fun getChangesFlow(context: Context, j: Long): Flow<*> =
            flowOf(listOf(HealthData(j, AggregateSum(steps, 0, j, j), null, null, null, null, null, null)))
        override fun getName() = "steps"
        override fun getPermissions() = listOf(DataCategory.RealtimeData)
        override suspend fun insertRecords(baseActivity: BaseActivity) = true
        /**
         * There are no past records or aggregates, so only the flow's value counts.
         */
        override suspend fun readAggregates(context: Context, j: Long, j2: Long) = emptyList<HealthActivity>()
        override suspend fun readRecords(context: Context, j: Long, j2: Long) = emptyList<HealthData>()
        override suspend fun readSummary(baseActivity: BaseActivity) = true
    }

    @Test
    fun stepsPastTheTargetFinishTheChallengeForBoth() {
        // The pacer owns the challenge; the pacer's token is kept for the checks at the end.
        val pacer = signIn("pacer@example.com")
        // The target is 1000 steps over 1 day, which StepsSource's 1200 steps will exceed.
        val id = post("/api/v4/h2h_challenge", pacer, "name" to "Sprint", "target" to "1000", "days" to "1")
            .getJSONObject("result").get("challenge_id").toString()
        // Saved before the stepwalker's signIn replaces userId; from then on userId is the
        // stepwalker's.
        val pacerId = userId
        post("/api/v4/h2h_challenge/accept/$id", signIn("stepwalker@example.com"))
        // The app starts with the stepwalker's saved session.
        startApp()
        // The challenge's document as the backend keeps it once accepted.
        val now = System.currentTimeMillis() / 1000
        val doc = FirebaseFirestore.getInstance().collection(FirestoreCollection.Challenges).document()
        // This writes the same fields the rest of the app reads from a started challenge: both
        // user ids, the 1000-step target, the state and the time window.
        runBlocking { doc.set(mapOf("challenge_id" to id, "user_id_1" to pacerId, "user_id_2" to userId, "target_steps" to 1000,
            "state" to "started", "start_timestamp" to now, "end_timestamp" to now + 86400)).await() }
        // The listener runs for the stepwalker's session and is handed the document once. The
        // stepwalker's 1200 steps pass the 1000 target.
        runBlocking { ChallengeUpdateListener(ChallengeSession(id, userId), this, StepsSource(1200f), RuntimeEnvironment.getApplication()).emit(doc.get().await()) }
        // The pacer's active challenge going false on the server shows that the finish reached the
        // backend.
        idleUntil { !call("GET", ACTIVE, pacer).optBoolean("status") }
        val record = runBlocking { doc.get().await() }
        // The stepwalker, whose steps passed the target, is recorded as the winner.
        assertEquals(listOf("finished", userId), listOf(record["state"], record["winner_user_id"]))
        // The server names the same winner: the one the app says completed it.
        val mine = call("GET", "/api/v4/h2h_challenge/my_challenges", pacer).getJSONArray("result").getJSONObject(0)
        // In the pacer's list, the owner is the pacer and the opponent is the stepwalker. The
        // winner flags therefore read false then true.
        assertEquals(listOf(false, true), listOf(mine.getJSONObject("owner").getBoolean("is_winner"), mine.getJSONObject("opponent").getBoolean("is_winner")))
    }

    /** The challenge's record as the phones read it (the document the backend and both phones share). */
    private fun record(id: Any): DocumentSnapshot? = runBlocking {
        // The challenge id is compared as a string, since the record stores it that way. The
        // result is null until such a document exists, which lets callers poll.
        FirebaseFirestore.getInstance().collection(FirestoreCollection.Challenges).whereEqualTo("challenge_id", id.toString()).get().await().documents.firstOrNull()
    }

    /** On [user]'s phone: its saved session, and Google Fit connected with [account]; no job of another phone's app runs. */
    private fun useSession(user: JSONObject, account: String) {
        // Stops the synchronization started by a previous phone's app before the session is
        // switched to another user.
        ChallengeClient.stopSynchronization()
        // Unlike signIn, this also saves the access token, so a phone built afterwards starts as
        // that user.
        RuntimeEnvironment.getApplication().getSharedPreferences("user-authorization", Context.MODE_PRIVATE).edit()
            .putString("user_id", user.getJSONObject("user_data").get("user_id").toString().also { userId = it })
            .putString("access_token", user.getString("token").also { token = it }).commit()
        googleFitConnected(account)
    }

    /** [user]'s phone with the app started afresh, at Discover. */
    private fun phoneOf(user: JSONObject, account: String): ActivityController<MainActivity> = useSession(user, account).let {
        // A new activity is set up for each phone, and the test waits until Discover is showing.
        Robolectric.buildActivity(MainActivity::class.java).setup().also { c -> idleUntil { c.get().page() is DiscoverFragment } }
    }

    /** The app closed. */
    private fun ActivityController<MainActivity>.close() = pause().stop().destroy()

    /** The Discover card's step counts: the user's, then the opponent's. */
    private fun MainActivity.cardSteps(): List<String>? = (page() as? DiscoverFragment)?.let { card() as? ChallengeProgressFragment }?.binding?.let {
        // Returns null while Discover or the progress card is not shown, so a wait comparing it
        // with a list keeps polling.
        listOf(it.userStepsText.text.toString(), it.opponentStepsText.text.toString())
    }

    @Test
    fun stepsWalkedOnBothPhonesShowOnTheCardAndDetailAndTheEndNamesTheWinner() {
        // Both users are signed in on the server up front. Each phone then takes its user's
        // session through useSession.
        val owner = StubBackend.signIn("duelowner@example.com")
        val rival = StubBackend.signIn("duelrival@example.com")
        // The owner creates the challenge on Discover; the rival accepts it from its link.
        val a = phoneOf(owner, "duel1@example.com")
        createForm(a.get(), "Step duel").requireView().findViewById<View>(R.id.createChallengeButton).performClick()
        // token is the owner's here, as set by useSession inside phoneOf.
        idleUntil { call("GET", ACTIVE, token).optBoolean("status") }
        val id = call("GET", ACTIVE, token).getJSONObject("result").getJSONObject("challenge").getLong("id")
        // The shared record exists only after the backend writes it. The rival's acceptance below
        // is checked against that record.
        idleUntil { record(id) != null }
        a.close()
        useSession(rival, "duel2@example.com")
        openLink(id).page()!!.requireView().findViewById<View>(R.id.acceptButton).performClick()
        // Started with the rival as user_id_2, so both ids are in the record before any steps
        // sync.
        idleUntil { record(id)?.get("state") == "started" && record(id)?.get("user_id_2") == userId }
        // Each phone's step sensor counts; each app, started again, syncs its user's steps into the record.
        walked("duel2@example.com", 3000)
        val b = phoneOf(rival, "duel2@example.com")
        // The rival's card shows its own 3000 steps and 0 for the owner, whose steps have not
        // synced yet.
        idleUntil { b.get().cardSteps() == listOf("3000", "0") }
        b.close()
        walked("duel1@example.com", 5000)
        val c = phoneOf(owner, "duel1@example.com").get()
        // The owner's card shows its own 5000 steps, then the 3000 the rival synced earlier.
        idleUntil { c.cardSteps() == listOf("5000", "3000") }
        // The card opens the detail, whose bars show both counts.
        c.card()!!.requireView().performClick()
        idleUntil { (c.page() as? HeadToHeadChallengeDetailFragment)?.view != null }
        val detail = c.page()!!.requireView()
        // The target is read from the record, because the create form never set it.
        val target = (record(id)!!["target_steps"] as Number).toFloat()
        // Each bar shows steps divided by the target. For a target of 10000, the bars would read
        // 0.5 and 0.3.
        assertEquals(listOf(5000 / target, 3000 / target), listOf(R.id.userProgressBar, R.id.opponentProgressBar).map {
            detail.findViewById<com.alvedex.progresswidget.LinearProgressView>(it).progress })
        detail.findViewById<View>(R.id.backButton).performClick()
        idleUntil { c.cardSteps() == listOf("5000", "3000") }
        // The days pass (the server's clock moves past the end): the record finishes with the owner as the winner.
        try {
            // The stub server's clock moves forward 3 days, the duration chosen in createForm.
            post("/_stub/h2h_challenge/clock", token, "days" to "3")
            // The badge on the owner's card marks the owner as winner, with 5000 steps to the
            // rival's 3000.
            idleUntil { (c.card() as? ChallengeProgressFragment)?.binding?.userWinnerBadgeImage?.visibility == View.VISIBLE }
            assertEquals(listOf("finished", userId), record(id)!!.let { listOf(it["state"], it["winner_user_id"]) })
        } finally {
            post("/_stub/h2h_challenge/clock", token, "days" to "0")
            ChallengeClient.stopSynchronization()
            googleFitOff()
        }
    }

    /** The text of the alert a screen shows over itself. */
    private fun alert(screen: Fragment): List<String> =
        (screen.childFragmentManager.findFragmentByTag("AlertDialog") as DialogFragment?)?.let { texts(it.view ?: it.requireDialog().window!!.decorView) } ?: emptyList()

    @Test
    fun createFormNeedsANameAndShowsTheServersRefusal() {
        val a = discover("rules@example.com")
        // The name is a single space, so it counts as missing.
        val form = createForm(a, " ")
        // A challenge is created on the server while the form is open, so the later valid submit
        // clashes with it.
        post("/api/v4/h2h_challenge", token, "name" to "Already on", "target" to "5000", "days" to "2")
        form.requireView().findViewById<View>(R.id.createChallengeButton).performClick()
        val error = form.requireView().findViewById<TextView>(R.id.challengeNameInputErrorText)
        idleUntil { error.visibility == View.VISIBLE }
        // The name error is shown on the form itself, not in an alert.
        assertEquals(a.getString(R.string.create_h2h_err_name_required), error.text.toString())
        form.requireView().findViewById<EditText>(R.id.challengeNameInput).setText("Second")
        form.requireView().findViewById<View>(R.id.createChallengeButton).performClick()
        // With a valid name, the server refuses because the user already has an unfinished
        // challenge, and its message appears in the form's alert.
        idleUntil { "You already have a challenge that is not finished." in alert(form) }
    }

    /** A custom day count too large for a number: the sheet shows the default error instead of closing the app. */
    @Test
    fun customDaysOutOfRangeShowsTheError() {
        val a = discover("customdays@example.com")
        val form = createForm(a, "Marathon month")
        // Tapping the content view opens the duration handler. Its binding is null until the
        // handler's view exists.
        form.binding.contentView.performClick()
        idleUntil { form.distanceHandler.binding != null }
        // 3000000000 is larger than Int.MAX_VALUE (2147483647), so the input cannot be read as an
        // Int.
        form.distanceHandler.binding!!.customDaysInput.setText("3000000000")
        form.distanceHandler.binding!!.addDaysButton.performClick()
        idleUntil { a.getString(R.string.default_error_message) in alert(form.distanceHandler) }
    }

    @Test
    fun rivalWithdrawingEndsTheChallengeForBoth() {
        // The owner's token is kept before the rival's sign-in below replaces the token field.
        val owner = signIn("quitter1@example.com")
        val id = post("/api/v4/h2h_challenge", owner, "name" to "Long haul", "target" to "90000", "days" to "5")
            .getJSONObject("result").get("challenge_id")
        post("/api/v4/h2h_challenge/accept/$id", signIn("quitter2@example.com"))
        // The detail screen opens with the rival's saved session, which is the session showing the
        // withdraw button.
        val b = openLink(id)
        b.page()!!.requireView().findViewById<View>(R.id.withdrawButton).performClick()
        // Withdrawing ends the challenge for the owner, seen on the server, and for the rival,
        // checked next through token.
        idleUntil { !call("GET", ACTIVE, owner).optBoolean("status") }
        assertTrue(!call("GET", ACTIVE, token).optBoolean("status"))
    }

    @Test
    fun discoverShowsTheRunningChallengesProgress() {
        val owner = signIn("side1@example.com")
        val id = post("/api/v4/h2h_challenge", owner, "name" to "Side by side", "target" to "8000", "days" to "2")
            .getJSONObject("result").get("challenge_id")
        post("/api/v4/h2h_challenge/accept/$id", signIn("side2@example.com"))
        // With no email, no new sign-in happens, so the session from side2's sign-in stays in use.
        val a = discover(null)
        idleUntil { a.card() is ChallengeProgressFragment && "Side by side" in texts(a.card()!!.requireView()) }
    }

    @Test
    fun ownerSharesTheLinkThenCancels() {
        val owner = signIn("sharer@example.com")
        val id = post("/api/v4/h2h_challenge", owner, "name" to "Open call", "target" to "6000", "days" to "1")
            .getJSONObject("result").get("challenge_id")
        val a = openLink(id)
        a.page()!!.requireView().findViewById<View>(R.id.shareButton).performClick()
        // Sharing starts a chooser whose EXTRA_INTENT wraps the actual share intent carrying the
        // text.
        val shared = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue("shared-challenge?h2h_challenge_id=$id" in shared.getStringExtra(Intent.EXTRA_TEXT)!!)
        // After the link is shared, cancelling ends the owner's challenge on the server.
        a.page()!!.requireView().findViewById<View>(R.id.cancelButton).performClick()
        idleUntil { !call("GET", ACTIVE, owner).optBoolean("status") }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun newCommunityChallengeNeedsItsFields() {
        signIn("community@example.com")
        // The creator of the community becomes its admin, so the create-challenge entry is offered
        // on its page.
        val id = post("/api/v4/communities", token, "name" to "Dune Riders", "description" to "d", "location" to "Doha", "sports_id" to "8", "terms_and_condition" to "1")
            .getJSONObject("result").getString("id") // the user's own community: its admin
        val a = startApp().also { a -> idleUntil { a.page() is DiscoverFragment } }
        (a.screen() as SideMenuFragment).binding.cardThree.performClick()
        idleUntil { a.page() is CommunitiesFragment }
        createFrom(open(a, id), R.string.create_new_challenge)
        idleUntil { (a.page() as? FragmentNewChallenge)?.view != null }
        // Submitting the empty form shows the name error immediately, with no wait.
        a.page()!!.requireView().findViewById<View>(R.id.btnCreateChallenge).performClick()
        val error = a.page()!!.requireView().findViewById<TextView>(R.id.tvNewNewChallengeNameError)
        assertEquals(listOf(View.VISIBLE, a.getString(R.string.empty_field)), listOf(error.visibility, error.text.toString()))
        // Filled in (sport, km, a camera photo, today to a year on) and uploaded: the server keeps the photo.
        val form = a.page() as FragmentNewChallenge
        form.binding.tvActivity.performClick()
        // The sports sheet lists 8 entries once loaded, and pickSport searches them by name.
        idleUntil { form.jobHolder.adapter.itemCount == 8 }
        pickSport(form.jobHolder, "Running")
        form.binding.kmsEdt.setText("42")
        photo(a, form, form.binding.tvUploadImageBtn)
        // Index 0 leaves the start date as picked. Index 1 moves the end date one year on. The
        // looper is idled after each OK so the choice reaches the form.
        listOf(form.binding.tvStartDate, form.binding.tvEndDate).forEachIndexed { years, field -> field.performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { datePicker.run { updateDate(year + years, month, dayOfMonth) } }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle() }
        form.binding.btnCreateChallenge.performClick()
        // The community only gains a challenge once the upload completes, so the server is polled
        // for it.
        idleUntil { call("GET", "/api/v4/communities/$id", token).getJSONObject("result").getJSONObject("community").has("challenge") }
        assertTrue(call("GET", "/api/v4/communities/$id", token).getJSONObject("result").getJSONObject("community").getJSONObject("challenge").getString("image").isNotEmpty())
        // Back on the community page, its challenge card opens the challenge page, which shows that photo.
        idleUntil { form.childFragmentManager.findFragmentByTag("AlertDialog")?.view != null }
        // Confirming the success alert returns the test to the community page.
        form.childFragmentManager.findFragmentByTag("AlertDialog")!!.requireView().findViewById<View>(R.id.positiveActionButton).performClick()
        idleUntil { (a.page() as? CommunityDetailsFragmentNew)?.binding?.challengesCard?.visibility == View.VISIBLE }
        (a.page() as CommunityDetailsFragmentNew).binding.challengesCard.performClick()
        // The image loads asynchronously, so the test waits until the icon holds a bitmap.
        idleUntil { ((a.page() as? ChallengeDetailsFragment)?.binding?.favoriteIcon as ImageView?)?.drawable is BitmapDrawable }
        val shown = (((a.page() as ChallengeDetailsFragment).binding.favoriteIcon as ImageView).drawable as BitmapDrawable).bitmap
        // Only the top-left pixel is compared: it must be the same in the uploaded photo and the
        // shown bitmap.
        assertEquals(Base64.getDecoder().decode(PHOTO).let { BitmapFactory.decodeByteArray(it, 0, it.size).getPixel(0, 0) }, shown.getPixel(0, 0))
    }
}
