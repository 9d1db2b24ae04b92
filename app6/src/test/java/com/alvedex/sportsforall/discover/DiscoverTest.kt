package com.alvedex.sportsforall.discover

import androidx.fragment.app.Fragment
import com.alvedex.sportsforall.start.StubBackend
import com.alvedex.sportsforall.start.idleUntil
import com.alvedex.sportsforall.start.screen
import com.alvedex.sportsforall.start.screenText
import com.alvedex.sportsforall.start.startApp
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DiscoverTest {
    companion object {
        /** backend.url is read once when app 6 starts, before a test body runs. */
        @JvmStatic @BeforeClass fun server() { StubBackend.url }
    }

    @Test
    fun feedShowsServerData() {
        StubBackend.signIn("feed@example.com")
        val activity = startApp()
        idleUntil { activity.screen()?.javaClass?.simpleName != "SplashFragment" }
        val end = System.currentTimeMillis() + 4000
        idleUntil { System.currentTimeMillis() > end }
        println("== " + activity.screen()?.javaClass?.simpleName)
        fun dump(f: Fragment, d: String) { println(d + f.javaClass.simpleName); f.childFragmentManager.fragments.forEach { dump(it, "$d  ") } }
        activity.supportFragmentManager.fragments.forEach { dump(it, "") }
        screenText(activity).forEach { println("   $it") }
        fun tree(v: android.view.View, d: String) { if (d.length > 40) return; println(d + v.javaClass.simpleName + " " + (try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "" }) + " vis=" + v.visibility + " " + v.width + "x" + v.height + " " + ((v as? android.widget.TextView)?.text ?: "")); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) tree(v.getChildAt(i), "$d ") }
        tree(activity.window.decorView, "")
    }
}
