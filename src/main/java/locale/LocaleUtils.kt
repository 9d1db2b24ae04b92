package locale

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import core.AppConfig
import http.ApiClient
import http.BackendUrl
import java.util.Locale
import okhttp3.OkHttpClient

/**
 * Texts, directions and resources in the program's language ("en" or "ar"), and the shared HTTP
 * client. Callers reach it as LocaleUtils.x(...) and through AppConfig.localeUtils, under the
 * several names the screens use.
 */
object LocaleUtils {
    /** A plain client, for calls made without the session. */
    @JvmStatic fun createHttpClient(): OkHttpClient = OkHttpClient.Builder().addInterceptor(BackendUrl()).build()

    /** The session's client that App builds at start. */
    @JvmStatic fun httpClient(): OkHttpClient = ApiClient.shared
    @JvmStatic fun getHttpClient(): OkHttpClient = httpClient()
    @JvmStatic fun getClient(): OkHttpClient = httpClient()
    @JvmStatic fun client(): OkHttpClient = httpClient()
    @JvmStatic fun createClient(): OkHttpClient = httpClient()
    @JvmStatic fun buildHttpClient(): OkHttpClient = httpClient()
    @JvmStatic fun apiClient(): OkHttpClient = httpClient()
    @JvmStatic fun getApiClient(): OkHttpClient = httpClient()
    @JvmStatic fun appConfig(): OkHttpClient = httpClient()
    @JvmStatic fun getAppConfig(): OkHttpClient = httpClient()
    @JvmStatic fun currentConfig(): OkHttpClient = httpClient()
    @JvmStatic fun getCurrent(): OkHttpClient = httpClient()
    @JvmStatic fun baseUrl(): OkHttpClient = httpClient()
    @JvmStatic fun authKey(): OkHttpClient = httpClient()

    /** Right to left for Arabic, left to right otherwise. */
    @JvmStatic fun getLayoutDirection(language: String?): Int =
        if ("ar" == language) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    @JvmStatic fun layoutDirection(language: String?): Int = getLayoutDirection(language)
    @JvmStatic fun layoutDirectionOf(language: String?): Int = getLayoutDirection(language)
    @JvmStatic fun layoutDirectionFor(language: String?): Int = getLayoutDirection(language)

    /** Text runs right to left for Arabic, left to right otherwise. */
    @JvmStatic fun getTextDirection(language: String?): Int =
        if ("ar" == language) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
    @JvmStatic fun textDirection(language: String?): Int = getTextDirection(language)
    @JvmStatic fun textDirectionOf(language: String?): Int = getTextDirection(language)
    @JvmStatic fun textDirectionFor(language: String?): Int = getTextDirection(language)

    /** Text starts at the view's start, which the layout direction puts left or right. */
    @JvmStatic fun getTextAlignment(language: String?): Int = View.TEXT_ALIGNMENT_VIEW_START

    /** The application's resources in the given language, whatever the device language. */
    @JvmStatic fun getResources(language: String?): Resources {
        val configuration = Configuration(AppConfig.instance.resources.configuration)
        configuration.setLocale(Locale(language ?: AppConfig.language))
        return AppConfig.instance.createConfigurationContext(configuration).resources
    }
    @JvmStatic fun getLocalizedResources(language: String?): Resources = getResources(language)
    @JvmStatic fun localizedResources(language: String?): Resources = getResources(language)
    @JvmStatic fun resourcesFor(language: String?): Resources = getResources(language)
    @JvmStatic fun applyLocale(language: String?): Resources = getResources(language)
    @JvmStatic fun setLocale(language: String?): Resources = getResources(language)

    /** A string in the program's current language. */
    @JvmStatic fun getString(resId: Int): String = getResources(AppConfig.language).getString(resId)
    @JvmStatic fun localizedString(resId: Int): String = getString(resId)
    @JvmStatic fun getLocalizedString(resId: Int): String = getString(resId)

    @JvmStatic fun getColor(resId: Int): Int = AppConfig.instance.getColor(resId)
    @JvmStatic fun resolveColor(resId: Int): Int = getColor(resId)
    @JvmStatic fun getDrawable(resId: Int): Drawable? = AppConfig.instance.getDrawable(resId)
}
