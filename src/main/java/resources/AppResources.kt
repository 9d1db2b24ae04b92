package resources

import android.graphics.drawable.Drawable
import app.api.DiscoverRequest
import com.alvedex.sportsforall.App
import core.AppConfig
import locale.LocaleUtils

/** The Discover feed's colours, pictures and language, and its feed request (run by com.bumptech.glide.d). */
object AppResources {
    fun drawable(id: Int): Drawable? = LocaleUtils.getDrawable(id)

    fun color(id: Int): Int = LocaleUtils.getColor(id)

    fun currentLanguage(): String = AppConfig.language

    fun discoverRequest() = DiscoverRequest(App.apiClient, null)
}
