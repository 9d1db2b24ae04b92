/*
 * Checks that the app-link delegate takes an ACTION_VIEW intent whose path is /event/abc and
 * records "abc" as a pending event slug, with no venue slug. The slug is handed out exactly once.
 */
package com.alvedex.sportsforall.app

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.calleza.AppLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// QsfaApplication joins the build together with the screens it reaches (see sources/app5/core.txt).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppLinkDelegateTest {

    @Test
    fun aSharedLinkIsKeptByTypeUntilConsumedOnce() {
        // The logger is set up against the Robolectric application before any delegate call.
        AppLogger.init(RuntimeEnvironment.getApplication(), "test.log")
        AppLinkDelegate.onReceiveIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/event/abc")))

        assertTrue(AppLinkDelegate.hasEventSlug())
        assertFalse(AppLinkDelegate.hasVenueSlug())
        assertEquals("abc", AppLinkDelegate.consumeEventSlug())
        // Consuming clears the pending slug. The flag drops, and a second consume returns null
        // instead of the same slug again.
        assertFalse(AppLinkDelegate.hasEventSlug())
        assertNull(AppLinkDelegate.consumeEventSlug())
    }
}
