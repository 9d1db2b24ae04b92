/*
 * Restores the saved session through SessionState, reads the onboarding flag from the
 * "app_preferences" shared preferences, and turns both into one splash navigation action.
 */
package app.splash

import android.content.Context
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.auth.SessionState
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.splash.SplashFragment
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SplashRouteCoroutine(
    val fragment: SplashFragment
) {

    suspend fun run(): NavDirections {
        // The continuation is handed straight to restoreSession. If that call returns
        // COROUTINE_SUSPENDED, this coroutine waits until the continuation is resumed. Any other
        // return value lets it continue at once.
        suspendCoroutineUninterceptedOrReturn<Unit> { SessionState.restoreSession(fragment.requireContext(), it) }

        // The flag reads false when the key is missing, so a first launch with no session goes to
        // onboarding.
        val isOnboardingCompleted = fragment.requireContext()
            .getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
            .getBoolean("is_onboarding_completed", false)

        // For example, an unauthenticated user who finished onboarding goes to the landing screen.
        // An authenticated user with OTP verified and terms accepted goes to the side menu. Every
        // other authenticated case goes to login.
        return when {
            !SessionState.isAuthenticated() -> {
                if (isOnboardingCompleted) {
                    ActionOnlyNavDirections(R.id.action_splashFragment_to_landingFragment)
                } else {
                    ActionOnlyNavDirections(R.id.action_splashFragment_to_onboardingFragment)
                }
            }
            SessionState.otpVerified -> {
                if (SessionState.termsAccepted) {
                    ActionOnlyNavDirections(R.id.action_splashFragment_to_sideMenuFragment)
                } else {
                    ActionOnlyNavDirections(R.id.action_splashFragment_to_loginFragment)
                }
            }
            else -> ActionOnlyNavDirections(R.id.action_splashFragment_to_loginFragment)
        }
    }
}
