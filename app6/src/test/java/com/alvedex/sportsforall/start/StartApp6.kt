package com.alvedex.sportsforall.start

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts app 6 the way a person does (not part of the normal test run; see the README): the stubs
 * server, then MainActivity under Robolectric, its splash screen, and the screen the splash opens
 * (onboarding on a first run; with -Dstart.user=EMAIL, the side menu of a signed-in user).
 * Prints each screen's text and writes target/app6-splash.png and target/app6-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp6 {
    companion object {
        /** Before the application loads: its HTTP clients read the setting once. */
        @JvmStatic @BeforeClass fun server() = println("stubs server: ${StubBackend.url}")
    }

    @Test
    fun start() {
        System.getProperty("start.user")?.takeIf { it.isNotBlank() }?.let { StubBackend.signIn(it) }
        val activity = startApp()
        show(activity, "splash")
        idleUntil { activity.screen()?.javaClass?.simpleName != "SplashFragment" }
        val settled = System.currentTimeMillis() + 2000
        idleUntil { System.currentTimeMillis() > settled }
        show(activity, "start")
    }

    private fun show(activity: com.alvedex.sportsforall.MainActivity, name: String) {
        println("== ${activity.screen()?.javaClass?.simpleName}")
        screenText(activity).forEach { println("   $it") }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/app6-$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: ${file.absolutePath}")
    }
}
