package app.splash

import com.alvedex.sportsforall.ui.splash.SplashFragment

/**
 * The splash screen's preload step, written from its one caller: SplashInitCoroutine runs it on the
 * IO dispatcher and waits for it, with the minimum splash delay, before it navigates. The sources
 * hold no body for this class and no screen reads anything it would have loaded, so it loads
 * nothing and returns at once.
 */
class RegistrationFormState(val fragment: SplashFragment) {
    fun run() {
    }
}
