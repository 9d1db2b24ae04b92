/*
 * Refreshes the fragment's subtitle with the current date and time about once a second while the
 * passed scope stays active. Because run suspends for the whole loop, callers start it in its own
 * coroutine.
 */
package app.discover2

import core.AppConfig
import typefaces.TypefaceHelper as FontProvider
import locale.LocaleUtils
import com.alvedex.sportsforall.ui.discover.DiscoverFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ClockUpdater(private val fragment: DiscoverFragment) {

    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            val time = LocalDateTime.now()
            val formatter = DateTimeFormatter.ofPattern("eee, dd MMM , hh:mm a")
            fragment.binding.subtitle.apply {
                text = formatter.format(time)
                textDirection = LocaleUtils.getTextDirection(AppConfig.locale)
                // Only the locales "en" and "ar" have a font here. Any other value throws, which
                // ends the loop and leaves the subtitle showing its last text.
                typeface = when (AppConfig.locale) {
                    "en" -> FontProvider.englishMediumFont
                    "ar" -> FontProvider.arabicMediumFont
                    else -> throw IllegalStateException("Locale unregistered: ${AppConfig.locale}")
                }
            }
            delay(1.toDuration(DurationUnit.SECONDS))
        }
    }
}
