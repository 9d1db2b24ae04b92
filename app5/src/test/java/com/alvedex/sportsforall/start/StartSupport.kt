package com.alvedex.sportsforall.start

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.pref.Authorization
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import stubs.BackendServer
import java.net.URL
import java.net.URLClassLoader
import java.time.Duration

/**
 * The stubs server of this test run, started once; app 5's HTTP client sends every call there.
 * It runs in a class loader of its own (the stubs classes and the org.json they are built on),
 * as it would on its own: on this class path org.json is Android's, whose API differs.
 */
object StubBackend {
    val url: String = System.getProperty("backend.url") ?: start().also { System.setProperty("backend.url", it) }

    private fun start(): String {
        val system = ClassLoader.getSystemClassLoader()
        fun root(resource: String, pick: (URL) -> Boolean = { true }): URL {
            val found = system.getResources(resource).toList().first(pick).toString().removeSuffix(resource)
            return URL(found.removePrefix("jar:").removeSuffix("!/"))
        }
        val jars = arrayOf(root("stubs/BackendServer.class"), root("org/json/JSONObject.class") { "/org/json/json/" in it.path })
        val server = URLClassLoader(jars, ClassLoader.getPlatformClassLoader()).loadClass(BackendServer::class.java.name)
        return server.getMethod("url").invoke(server.getMethod("start", Int::class.javaPrimitiveType).invoke(null, 0)) as String
    }

    /** Registers a user straight with the server (test setup) and returns its user_data. */
    fun register(email: String, password: String = "secret1"): JSONObject {
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
        listOf("name" to "Sara", "email" to email, "mobile" to "5" + (1000000 + email.hashCode().mod(8999999)),
            "password" to password, "nationality" to "1", "face_image" to "female1", "gender" to "2",
            "height" to "165", "weight" to "60", "dob" to "1990-05-01").forEach { (k, v) -> form.addFormDataPart(k, v) }
        val body = OkHttpClient().newCall(Request.Builder().url("$url/api/v3/register").post(form.build()).build())
            .execute().body!!.string()
        return JSONObject(body).getJSONObject("Response").getJSONObject("result").getJSONObject("user_data")
    }

    /** The user's profile as the server keeps it. */
    fun profile(token: String): JSONObject = JSONObject(OkHttpClient().newCall(Request.Builder().url("$url/api/v4/get-profile")
        .header("api-token", token).build()).execute().body!!.string()).getJSONObject("Response").getJSONObject("result").getJSONObject("user_data")

    /** Sets the versions the server allows app 5 (test hook); the seed's are 5.0.0 and 5.0.7. */
    fun appVersions(min: String, latest: String) {
        OkHttpClient().newCall(Request.Builder().url("$url/_stub/app5-version")
            .post(FormBody.Builder().add("min", min).add("latest", latest).build()).build()).execute().close()
    }

    /** The push token the server last stored for the user (test hook), or null. */
    fun deviceToken(email: String): String? = JSONObject(OkHttpClient().newCall(Request.Builder()
        .url("$url/_stub/device-token?email=$email").build()).execute().body!!.string()).getJSONObject("Response").optString("result", null)

    /** A registered user whose session app 5 has saved, as after a login. */
    fun logIn(email: String): JSONObject = register(email).also {
        val context: Context = RuntimeEnvironment.getApplication()
        runBlocking { Authorization.save(context, it); Authorization.load(context) }
    }
}

/** A fresh start for each test: signed out, in English (both are process-wide in app 5). */
fun resetApp() {
    Authorization.clear(RuntimeEnvironment.getApplication())
    QsfaApplication.updateLocale("en")
}

/**
 * Runs what a test left posted on the main looper. LiveData.postValue posts once until its post
 * runs, and app 5's locale LiveData lives as long as the process: a post dropped with a test's
 * looper would keep the next tests from ever hearing of a language change.
 */
fun settle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper (its clock moving on) while background calls finish, until [done] holds. */
fun idleUntil(seconds: Int = 15, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(5)
    }
}

/** A person's tap: some time passes first, as the screens ignore taps that come too soon. */
fun View.tap() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
    performClick()
}

/** A person's tap on what [view] shows: a touch at its middle, delivered to the window, reaching whichever view takes it there. */
fun Activity.tapOn(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
}

/** The texts a person sees on the activity's screen, top to bottom. */
fun screenText(activity: Activity): List<String> = mutableListOf<String>().also { collect(activity.window.decorView, it) }

private fun collect(view: View, out: MutableList<String>) {
    if (view.visibility != View.VISIBLE) return
    if (view is TextView) (view.text?.toString() ?: "").trim().takeIf { it.isNotEmpty() }?.let { out.add(it) }
    if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
}
