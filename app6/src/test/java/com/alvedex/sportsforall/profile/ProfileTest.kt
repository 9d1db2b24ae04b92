package com.alvedex.sportsforall.profile

import androidx.navigation.fragment.NavHostFragment
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.health.post
import com.alvedex.sportsforall.health.texts
import com.alvedex.sportsforall.start.StubBackend
import com.alvedex.sportsforall.start.idleUntil
import com.alvedex.sportsforall.start.screen
import com.alvedex.sportsforall.start.startApp
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A start at the side menu (a user signed in before), then its action to the profile. */
fun openProfile(): MainActivity {
    val activity = startApp()
    idleUntil { activity.screen()?.javaClass?.simpleName == "SideMenuFragment" }
    NavHostFragment.findNavController(activity.screen()!!).navigate(R.id.action_sideMenuFragment_to_profileFragment)
    idleUntil { activity.screen()?.javaClass?.simpleName == "ProfileFragment" }
    return activity
}

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StubBackend.url }
    }

    @Test
    fun profileShowsTheUser() {
        val token = StubBackend.signIn("prof1@example.com").getString("token")
        post("/api/v4/update-profile", token, "height" to "172")
        val activity = openProfile()
        idleUntil { "172 cm" in texts(activity.screen()!!.requireView()) }
    }
}
