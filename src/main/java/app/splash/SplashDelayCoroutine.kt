/*
 * Suspends for 2000 ms so the splash screen stays up for at least that long.
 */
package app.splash

import kotlinx.coroutines.delay

class SplashDelayCoroutine {

    suspend fun run() {
        delay(2000L)
    }
}
