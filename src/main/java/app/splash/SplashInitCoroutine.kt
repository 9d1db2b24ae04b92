package app.splash

import androidx.navigation.fragment.findNavController
import com.alvedex.sportsforall.ui.splash.SplashFragment
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class SplashInitCoroutine(
    val fragment: SplashFragment
) {

    suspend fun run() {
        // Waits for both children. A failure in one cancels the rest. (A third child preloaded
        // registration data through a class that is not in the sources; it is left out.)
        coroutineScope {

            val route = async() {
                SplashRouteCoroutine(fragment).run()
            }

            val delayJob = async {
                SplashDelayCoroutine().run()
            }

            // Navigate only once the minimum splash delay is done
            delayJob.await()

            // The route is computed alongside the preload and delay, so it is usually ready here.
            fragment.findNavController().navigate(route.await())

        }
    }
}
