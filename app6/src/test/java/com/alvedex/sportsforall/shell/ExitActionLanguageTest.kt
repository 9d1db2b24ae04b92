package com.alvedex.sportsforall.shell

import android.view.View
import app.binding.DrawerMainBinding
import com.alvedex.sportsforall.start.StubBackend
import com.alvedex.sportsforall.start.idleUntil
import com.alvedex.sportsforall.start.screen
import com.alvedex.sportsforall.start.startApp
import com.alvedex.sportsforall.ui.contact.FragmentContactUs
import com.alvedex.sportsforall.ui.navigation.SideMenuFragment
import core.AppConfig
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A screen whose ExitAction observes the language follows a switch to Arabic. A sandbox of its own: the language is process-wide. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.alvedex.sportsforall.shell.exitsandbox"])
class ExitActionLanguageTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { StubBackend.url }
    }

    @After
    fun english() {
        AppConfig.currentLanguage = "en"
        AppConfig.localeFlow.value = "en"
    }

    /** Contact us from the side menu, then Arabic: its title turns Arabic and the screen right-to-left. */
    @Test
    fun contactUsTitleFollowsArabic() {
        StubBackend.signIn("exit@example.com")
        val a = startApp().also { a -> idleUntil { a.screen() is SideMenuFragment } }
        ((a.screen() as SideMenuFragment).binding as DrawerMainBinding).labelThree.performClick()
        idleUntil { a.screen() is FragmentContactUs }
        val b = (a.screen() as FragmentContactUs).binding
        AppConfig.localeFlow.value = "ar"
        idleUntil { b.rootLayout.layoutDirection == View.LAYOUT_DIRECTION_RTL && b.titleText.text.toString() == "اتصل بنا" }
    }
}
