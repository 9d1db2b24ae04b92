package com.alvedex.sportsforall.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import com.alvedex.sportsforall.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts app 5 the way a person does (not part of the normal test run; see the README):
 * the stubs server, then SplashActivity under Robolectric, its start sequence, and the screen it
 * opens (onboarding on a first run; with -Dstart.user=EMAIL, the main screen of a signed-in user).
 * Prints each screen's text and writes target/app5-splash.png and target/app5-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp5 {
    @Test
    fun start() {
        println("stubs server: ${StubBackend.url}")
        // -Dstart.user=EMAIL starts signed in as a new user with that email (password secret1).
        System.getProperty("start.user")?.takeIf { it.isNotBlank() }?.let { StubBackend.logIn(it) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show(splash, "splash")
        var next: Intent? = null
        idleUntil { next = shadowOf(splash).nextStartedActivity; next != null }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next!!.component!!.className) as Class<Activity>
        val screen = Robolectric.buildActivity(type, next).setup().get()
        // Lets the opened screen settle: its first calls to the server and its animations.
        val settled = System.currentTimeMillis() + 2000
        idleUntil { System.currentTimeMillis() > settled }
        show(screen, "start")
    }

    private fun show(activity: Activity, name: String) {
        println("== ${activity.javaClass.simpleName}")
        screenText(activity).forEach { println("   $it") }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/app5-$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: ${file.absolutePath}")
    }
}
