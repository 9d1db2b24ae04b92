package com.alvedex.sportsforall.home

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.Manifest
import com.alvedex.sportsforall.state.ApplicationState
import com.alvedex.sportsforall.ui.main.dashboard.DashboardFragment
import com.alvedex.sportsforall.widgets.dialog.AlertDialog
import org.json.JSONArray
import java.time.LocalDate
import com.alvedex.sportsforall.pref.AppData
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import java.time.Duration

/** The stubs server of the test run (started once; app 5's client sends every call there) and a signed-in user. */
object HomeBackend {
    /**
     * The app reads backend.url once, so a server another test started is shared. The server runs in a class loader of its own, outside Robolectric's sandbox, whose org.json is
     * Android's: it loads the stubs classes and the org.json jar from the test class path.
     */
    val url: String by lazy { System.getProperty("backend.url") ?: start() }

    private fun start(): String {
        val jars = System.getProperty("java.class.path").split(java.io.File.pathSeparator)
            .filter { it.contains("/org/json/json/") || it.contains("stubs") }
            .map { java.io.File(it).toURI().toURL() }
        val loader = java.net.URLClassLoader(jars.toTypedArray(), ClassLoader.getPlatformClassLoader())
        val server = loader.loadClass("stubs.BackendServer").getMethod("start", Int::class.java).invoke(null, 0)
        return (server.javaClass.getMethod("url").invoke(server) as String).also { System.setProperty("backend.url", it) }
    }

    /** Registers a new user with the server and saves the session as a login does; returns its token. */
    fun logIn(name: String): String {
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
        listOf("name" to name, "email" to "$name@mail.example", "mobile" to "5" + (1000000 + name.hashCode().mod(8999999)),
            "password" to "secret1", "nationality" to "1", "face_image" to "female1", "gender" to "2",
            "height" to "165", "weight" to "60", "dob" to "1990-05-01").forEach { (k, v) -> form.addFormDataPart(k, v) }
        val body = OkHttpClient().newCall(Request.Builder().url(url + "/api/v3/register").post(form.build()).build())
            .execute().body!!.string()
        val result = JSONObject(body).getJSONObject("Response").getJSONObject("result")
        val user = result.getJSONObject("user_data")
        val context: Context = RuntimeEnvironment.getApplication()
        runBlocking {
            Authorization.save(context, user); Authorization.load(context)
            AppData.save(context, result.getJSONObject("app_data").getJSONArray("country_list"))
            AppData.saveActivities(context, result.getJSONObject("app_data").getJSONArray("activities"))
        }
        return user.getString("api-token")
    }

    /** A multipart call to the stubs server with [token], as app 5 sends it; returns Response.result. */
    fun call(token: String, path: String, vararg fields: Pair<String, String>): JSONObject {
        val form = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("language", "en")
        fields.forEach { (k, v) -> form.addFormDataPart(k, v) }
        val body = OkHttpClient().newCall(Request.Builder().url(url + path).header("api-token", token)
            .post(form.build()).build()).execute().body!!.string()
        return JSONObject(body).getJSONObject("Response").optJSONObject("result") ?: JSONObject()
    }

    /** MainActivity on the Dashboard tab, after [steps] were synced today, past the connect prompt. */
    fun dashboard(name: String, steps: Int): Pair<MainActivity, DashboardFragment> {
        ApplicationState.dashboardState.exercisePrograms = null
        val token = HomeBackend.logIn(name)
        val today = LocalDate.now().toString()
        call(token, "/api/v3/dashboard", "healthapp_type" to "GoogleFit", "steps" to JSONArray().put(JSONObject()
            .put("stepsCount", steps.toString()).put("start_time", "$today 08:00:00").put("end_time", "$today 09:30:00")).toString())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("DashboardFragment")?.isResumed == true }
        val dashboard = activity.supportFragmentManager.findFragmentByTag("DashboardFragment") as DashboardFragment
        // No health app is connected yet: the prompt's Cancel loads the server's data without a sync.
        idleUntil { activity.supportFragmentManager.fragments.any { it is AlertDialog } }
        (activity.supportFragmentManager.fragments.first { it is AlertDialog } as AlertDialog).binding.btnAppAlertNegative.performClick()
        idleUntil { dashboard.binding.workoutDetails.arcContainer.tvStepCount.text.toString() == steps.toString() }
        return activity to dashboard
    }

    /** A signed-in MainActivity with its tabs. */
    fun main(name: String): MainActivity {
        logIn(name)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }
}

/** Runs the main looper while background calls finish, until [done] holds. */
fun idleUntil(seconds: Int = 20, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(5)
    }
}

/** The visible texts under [view], top to bottom. */
fun texts(view: View): List<String> = mutableListOf<String>().also { collect(view, it) }

fun texts(activity: Activity) = texts(activity.window.decorView)

private fun collect(view: View, out: MutableList<String>) {
    if (view.visibility != View.VISIBLE) return
    if (view is TextView) view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let { out.add(it) }
    if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
}
