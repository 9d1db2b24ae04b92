package com.alvedex.sportsforall.events

import android.content.Context
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.ui.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.BackendServer

/** The stubs server of the run (app 5's HTTP client sends every call there) and direct calls to it. */
object Backend {
    val url: String = System.getProperty("backend.url")
        ?: BackendServer.start(0).url().also { System.setProperty("backend.url", it) }
    private val client = OkHttpClient()

    /** POSTs a multipart form as the app does; the token, when given, as api-token. */
    fun post(path: String, token: String? = null, vararg fields: Pair<String, String>): JSONObject =
        JSONObject(postText(path, token, *fields))

    /** The same, giving the body as text (HTML pages). */
    fun postText(path: String, token: String? = null, vararg fields: Pair<String, String>): String {
        val form = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("_", "")
        fields.forEach { (k, v) -> form.addFormDataPart(k, v) }
        val request = Request.Builder().url(url + path).post(form.build())
        token?.let { request.header("api-token", it) }
        return client.newCall(request.build()).execute().body!!.string()
    }

    /** A new user whose session app 5 has saved, as after a login; returns the token. */
    fun logIn(email: String, mobile: String): String {
        val user = post("/api/v3/register", null, "name" to "Sara Ali", "email" to email, "mobile" to mobile,
            "password" to "secret1", "nationality" to "1", "face_image" to "female1", "gender" to "2",
            "height" to "165", "weight" to "60", "dob" to "1990-05-01")
            .getJSONObject("Response").getJSONObject("result").getJSONObject("user_data")
        val context: Context = RuntimeEnvironment.getApplication()
        runBlocking { Authorization.save(context, user); Authorization.load(context) }
        return user.getString("api-token")
    }
}

/** Runs the main looper (its clock moving on) while background calls finish, until [done] holds. */
fun idleUntil(seconds: Int = 15, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!runCatching(done).getOrDefault(false)) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(5)
    }
}

fun mainActivity(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

/** The first fragment of type T in the manager or any child manager. */
inline fun <reified T : Fragment> FragmentManager.find(): T? = findOf(T::class.java)

fun <T : Fragment> FragmentManager.findOf(type: Class<T>): T? {
    for (f in fragments) {
        if (type.isInstance(f)) return type.cast(f)
        if (f.isAdded) f.childFragmentManager.findOf(type)?.let { return it }
    }
    return null
}

/** Lays the list out and clicks the view [id] (or the row itself) of row [position]. */
fun androidx.recyclerview.widget.RecyclerView.clickRow(position: Int, id: Int = 0) {
    var holder: androidx.recyclerview.widget.RecyclerView.ViewHolder? = null
    idleUntil {
        measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(5000, android.view.View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 5000)
        holder = findViewHolderForAdapterPosition(position)
        holder != null
    }
    val row = holder!!.itemView
    (if (id == 0) row else row.findViewById(id)).performClick()
}

/** Presses the positive button of the app's alert dialog shown by [fragment]. */
fun confirmAlert(fragment: Fragment) {
    idleUntil { fragment.childFragmentManager.fragments.any { it is com.alvedex.sportsforall.widgets.dialog.AlertDialog } }
    (fragment.childFragmentManager.fragments.first { it is com.alvedex.sportsforall.widgets.dialog.AlertDialog }
        as com.alvedex.sportsforall.widgets.dialog.AlertDialog).binding.btnAppAlertPositive.performClick()
}

/** The last code the server sent to a mobile. */
fun Backend.lastCode(mobile: String): String = JSONObject(OkHttpClient().newCall(
    Request.Builder().url("$url/_stub/otp?to=$mobile").build()).execute().body!!.string())
    .getJSONObject("Response").getJSONObject("result").getString("otp")
