package com.alvedex.sportsforall.menu

import android.view.View
import app.binding.DrawerMainBinding
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.start.StubBackend
import com.alvedex.sportsforall.start.idleUntil
import com.alvedex.sportsforall.start.screen
import com.alvedex.sportsforall.start.startApp
import com.alvedex.sportsforall.ui.my_application.MyApplication
import com.alvedex.sportsforall.ui.navigation.SideMenuFragment
import com.alvedex.sportsforall.ui.settings.SettingsFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Side-menu jobs of app 6 from a signed-in start, against the stubs server. */
@RunWith(RobolectricTestRunner::class)
class MenuTest {
    private fun menu(email: String): MainActivity {
        StubBackend.signIn(email)
        return startApp().also { a -> idleUntil { a.screen() is SideMenuFragment } }
    }

    private fun MainActivity.tap(view: (DrawerMainBinding) -> View) = view((screen() as SideMenuFragment).binding).performClick()

    @Test
    fun settingsOpenFromTheMenu() {
        val a = menu("settings@example.com")
        a.tap { it.labelTwenty }
        idleUntil { a.screen() is SettingsFragment }
    }

    @Test
    fun myApplicationsOpenFromTheMenu() {
        val a = menu("apps@example.com")
        a.tap { it.labelNine }
        idleUntil { a.screen() is MyApplication }
    }
}
