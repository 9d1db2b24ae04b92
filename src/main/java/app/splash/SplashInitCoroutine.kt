/*
 * Runs three children inside one coroutineScope: a preload on the IO dispatcher, the route
 * decision on the caller's dispatcher, and the 2-second delay. Navigation happens only after the
 * preload has finished and the delay has passed. The route's NavDirections decide the destination.
 */
package app.splash

import androidx.navigation.fragment.findNavController
import com.alvedex.sportsforall.ui.splash.SplashFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class SplashInitCoroutine(
    val fragment: SplashFragment
) {

    suspend fun run() {
        coroutineScope {
            val preload = async(Dispatchers.IO) {
                RegistrationFormState(fragment).run()
            }

            val route = async() {
                SplashRouteCoroutine(fragment).run()
            }

            val delayJob = async {
                SplashDelayCoroutine().run()
            }

            // Navigate only once the preload and the minimum splash delay are done
            preload.join()
            delayJob.await()

            // By this point the route may already be known, or it may still be waiting for the
            // session to be restored.
            fragment.findNavController().navigate(route.await())

        }
    }
}
