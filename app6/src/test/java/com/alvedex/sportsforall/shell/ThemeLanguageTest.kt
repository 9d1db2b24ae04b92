/*
 * Signs a user in on the stub server, starts the app at the side menu, then switches the colour
 * theme or the language and checks the result on the screens. `menu` is the shared entry point;
 * each test goes on from the side menu through the UI and polls with `idleUntil`. After each test
 * `english` resets the language settings so that later tests start in English.
 */
package com.alvedex.sportsforall.shell

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.about.FragmentAbout
import com.alvedex.sportsforall.start.StubBackend
import com.alvedex.sportsforall.start.idleUntil
import com.alvedex.sportsforall.start.page
import com.alvedex.sportsforall.start.screen
import com.alvedex.sportsforall.start.startApp
import com.alvedex.sportsforall.ui.discover.DiscoverFragment
import com.alvedex.sportsforall.ui.navigation.SideMenuFragment
import com.alvedex.sportsforall.ui.settings.SettingsFragment
import com.alvedex.sportsforall.ui.theme.ThemeSelectionFragment
import com.alvedex.switchwidget.SwitchWidget
import core.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Colour themes and the app language, switched from a signed-in start. A sandbox of its own: both are process-wide. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.alvedex.sportsforall.shell.sandbox"])
class ThemeLanguageTest {
    companion object {
        /**
         * Reading `url` starts the stub server before the application builds its HTTP clients.
         */
        @JvmStatic @BeforeClass fun server() { StubBackend.url }
    }

    /**
     * Resets both the language and the observed locale value, whatever a test left behind.
     */
    @After
    fun english() {
        AppConfig.currentLanguage = "en"
        AppConfig.localeFlow.value = "en"
    }

    private fun menu(email: String): MainActivity =
        StubBackend.signIn(email).let { startApp() }.also { a -> idleUntil { a.screen() is SideMenuFragment } }
    /**
     * Returns the root's background colour and the menu button's tint; either is null when the
     * background is no ColorDrawable or no tint is set.
     */
    private fun MainActivity.discoverColours() = (page() as DiscoverFragment).binding.let {
        listOf((it.root.background as? ColorDrawable)?.color, it.menuButton.imageTintList?.defaultColor)
    }

    /** The blue theme picked from the side menu: Discover repaints and the choice is kept with the user's session. */
    @Test
    fun pickedThemeRepaintsDiscoverAndIsStored() {
        val a = menu("theme@example.com")
        idleUntil { a.page() is DiscoverFragment }
        // Taken before the theme changes, so a repaint shows up as a different pair.
        val before = a.discoverColours()
        (a.screen() as SideMenuFragment).binding.labelTwentyOne.performClick()
        idleUntil { a.screen() is ThemeSelectionFragment }
        ((a.screen() as ThemeSelectionFragment).binding.bodyLayout as View).performClick()
        // Re-reads the page on each poll, since Discover may be a new fragment after the theme
        // change.
        idleUntil { a.page() is DiscoverFragment && a.discoverColours() != before }
        // The theme choice sits in the same preferences file as the stored session.
        val stored = RuntimeEnvironment.getApplication().getSharedPreferences("user-authorization", 0).getString("selected_theme", null)
        assertEquals(palette.ColorThemes.BLUE, stored)
    }

    /** Arabic chosen in Settings: its texts turn Arabic and its layout right-to-left, as does the side menu back behind it. */
    @Test
    fun arabicFromSettingsRelabelsAndMirrorsScreen() {
        val a = menu("arabic@example.com")
        (a.screen() as SideMenuFragment).binding.labelTwenty.performClick()
        idleUntil { a.screen() is SettingsFragment }
        val settings = (a.screen() as SettingsFragment).binding
        (settings.switchPrimary as SwitchWidget).options[1].performClick()
        // Switching option 1 is expected to turn the layout right-to-left.
        idleUntil { settings.rootLayout.layoutDirection == View.LAYOUT_DIRECTION_RTL }
        // U+0600 to U+06FF is the Arabic Unicode block; one character from it counts as Arabic
        // text.
        assertTrue(settings.valueSecond.text.any { it in '\u0600'..'\u06FF' })
        // Going back must show the side menu mirrored as well, not only the Settings screen.
        a.onBackPressedDispatcher.onBackPressed()
        idleUntil { (a.screen() as? SideMenuFragment)?.binding?.drawerLayout?.layoutDirection == View.LAYOUT_DIRECTION_RTL }
        // A screen opened afterwards shows its layout's own words in Arabic too.
        ((a.screen() as SideMenuFragment).binding as app.binding.DrawerMainBinding).titleLabel.performClick()
        idleUntil { a.screen() is FragmentAbout }
        // Checks the new screen's own layout text, not text carried over from Settings.
        assertTrue(a.screen()!!.requireView().findViewById<TextView>(R.id.content).text.any { it in '\u0600'..'\u06FF' })
    }
}
