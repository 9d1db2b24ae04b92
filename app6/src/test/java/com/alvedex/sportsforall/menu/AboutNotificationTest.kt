/*
 * Drives the app in Robolectric from a signed-in start to the side menu, taps the menu's title
 * label and waits until the About screen shows a title equal to the app's about-button string.
 */
package com.alvedex.sportsforall.menu

import android.widget.TextView
import app.binding.DrawerMainBinding
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.start.StubBackend
import com.alvedex.sportsforall.start.idleUntil
import com.alvedex.sportsforall.start.screen
import com.alvedex.sportsforall.start.startApp
import com.alvedex.sportsforall.ui.about.FragmentAbout
import com.alvedex.sportsforall.ui.navigation.SideMenuFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The About screen from the side menu of a signed-in start, against the stubs server. */
@RunWith(RobolectricTestRunner::class)
class AboutNotificationTest {
    companion object {
        /**
         * The value read here is thrown away; only the access to StubBackend.url before the first
         * test matters.
         */
        @BeforeClass @JvmStatic fun server() { StubBackend.url }
    }

    @Test
    fun aboutShowsItsTitleInTheLanguage() {
        StubBackend.signIn("about-texts@example.com")
        val a = startApp().also { a -> idleUntil { a.screen() is SideMenuFragment } }
        ((a.screen() as SideMenuFragment).binding as DrawerMainBinding).titleLabel.performClick()
        idleUntil { a.screen() is FragmentAbout }
        val title = (a.screen() as FragmentAbout).binding.titleText as TextView
        // The title is polled through idleUntil rather than asserted once, because the fragment
        // can be current before its text is set.
        idleUntil { title.text == a.getString(R.string.side_menu_button_about) }
    }
}
