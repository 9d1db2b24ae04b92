package com.alvedex.sportsforall.start

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.alvedex.sportsforall.MainActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.BackendServer
import java.net.URL
import java.net.URLClassLoader
import java.time.Duration

/**
 * The stubs server of this test run, started once; app 6's HTTP clients send every call there.
 * It runs in a class loader of its own (the stubs classes and the org.json they are built on):
 * on this class path org.json is Android's, whose API differs.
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

    private fun post(path: String, token: String?, vararg fields: Pair<String, String>): JSONObject {
        val form = FormBody.Builder().also { b -> fields.forEach { (k, v) -> b.add(k, v) } }.build()
        val request = Request.Builder().url("$url$path").post(form).apply { token?.let { header("Authorization", "Bearer $it") } }
        return JSONObject(OkHttpClient().newCall(request.build()).execute().body!!.string()).getJSONObject("Response")
    }

    /** The last code the server sent to an address (test hook). */
    fun otp(to: String): String = JSONObject(OkHttpClient().newCall(Request.Builder().url("$url/_stub/otp?to=$to").build())
        .execute().body!!.string()).getJSONObject("Response").getJSONObject("result").getString("otp")

    /** A user registered, verified and signed in straight with the server; its session saved as app 6 keeps it. */
    fun signIn(email: String, password: String = "secret1"): JSONObject {
        val mobile = "5" + (1000000 + email.hashCode().mod(8999999))
        val token = post("/api/v4/register", null, "name" to "Sara", "email" to email, "mobile" to mobile,
            "calling_code" to "974", "password" to password).getJSONObject("result").getString("token")
        post("/api/v4/verify-otp", token, "mobile" to mobile, "otp_code" to otp(mobile))
        val user = post("/api/v4/login", null, "email" to email, "password" to password).getJSONObject("result")
        RuntimeEnvironment.getApplication().getSharedPreferences("user-authorization", Context.MODE_PRIVATE).edit()
            .putString("user_id", user.getJSONObject("user_data").optString("user_id")).putString("access_token", user.getString("token"))
            .putString("name", "Sara").putString("email", email).putBoolean("otp_verified", true)
            .putBoolean("terms_and_conditions_accepted", true).commit()
        return user
    }
}

/** app 6 from its start: MainActivity under Robolectric, its navigation graph at the splash screen. */
fun startApp(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

/** The screen the root navigation host shows. */
fun MainActivity.screen(): Fragment? =
    (supportFragmentManager.fragments.firstOrNull { it is NavHostFragment } as NavHostFragment?)?.childFragmentManager?.primaryNavigationFragment

/** The side menu's page (its nested NavHost's current screen). */
fun MainActivity.page(): Fragment? = screen()?.childFragmentManager?.fragments
    ?.firstOrNull { it is NavHostFragment }?.childFragmentManager?.primaryNavigationFragment

/** Runs the main looper (its clock moving on) while background calls finish, until [done] holds. */
fun idleUntil(seconds: Int = 20, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(5)
    }
}

/** The texts a person sees on the activity's screen, top to bottom. */
fun screenText(activity: Activity): List<String> = mutableListOf<String>().also { collect(activity.window.decorView, it) }

private fun collect(view: View, out: MutableList<String>) {
    if (view.visibility != View.VISIBLE) return
    if (view is TextView) (view.text?.toString() ?: "").trim().takeIf { it.isNotEmpty() }?.let { out.add(it) }
    if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
}
