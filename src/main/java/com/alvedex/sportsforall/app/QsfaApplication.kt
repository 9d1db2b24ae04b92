package com.alvedex.sportsforall.app

import android.app.Application
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.ViewOutlineProvider
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.MutableLiveData
import com.alvedex.sportsforall.pref.SettingsPref
import com.alvedex.sportsforall.view.CircularOutlineProvider
import com.alvedex.sportsforall.view.RoundedRectOutlineProvider
import com.calleza.AppLogger
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import java.lang.ref.WeakReference
import java.util.Locale

class QsfaApplication : Application() {

    /** Resources per language code, made once per application. */
    private val localeResources = mutableMapOf<String?, Resources>()

    override fun onCreate() {
        super.onCreate()
        instance = WeakReference(this)
        AppLogger.init(this, "app.log")
        TypefaceLoader.load(this)
        // The saved language (or "en" when none was saved) is in force before the first screen.
        updateLocale(runBlocking { SettingsPref.loadLocale(this@QsfaApplication) })
    }

    companion object {
        var instance: WeakReference<QsfaApplication>? = null

        private val app get() = instance!!.get()!!

        /** Language code of the app's texts: "en" or "ar". */
        var locale: String = "en"
            private set

        @JvmName("currentLocale")
        fun getLocale() = locale

        /** Posts the language code each time it changes. */
        val localeEvent = MutableLiveData<String>()

        @JvmName("localeLiveData")
        fun getLocaleEvent() = localeEvent

        /** The window insets the activities receive, published app-wide. */
        val windowInsetEvent = MutableLiveData<WindowInsetsCompat>()

        @JvmName("windowInsetLiveData")
        fun getWindowInsetEvent() = windowInsetEvent

        fun updateLocale(locale: String) {
            this.locale = locale
            localeEvent.postValue(locale)
        }

        fun getResourcesForLocale(locale: String?): Resources =
            app.localeResources.getOrPut(locale) {
                val config = Configuration(app.resources.configuration)
                config.setLocale(Locale(locale ?: "en"))
                app.createConfigurationContext(config).resources
            }

        fun getLayoutDirectionForLocale(locale: String?): Int =
            TextUtils.getLayoutDirectionFromLocale(Locale(locale ?: "en"))

        val layoutDirection get() = getLayoutDirectionForLocale(locale)

        @JvmName("currentLayoutDirection")
        fun getLayoutDirection() = layoutDirection

        fun getAppString(id: Int): String = getResourcesForLocale(locale).getString(id)

        fun getAppStringByLanguage(id: Int, language: String): String =
            getResourcesForLocale(language).getString(id)

        /** [autoMirror], when given, sets whether the drawable flips in right-to-left layouts. */
        fun getAppDrawable(id: Int, autoMirror: Boolean? = null): Drawable? =
            ContextCompat.getDrawable(app, id)?.let { d -> autoMirror?.let { d.mutate().apply { isAutoMirrored = it } } ?: d }

        fun getAppColor(id: Int): Int = ContextCompat.getColor(app, id)

        val displayMetrics: DisplayMetrics get() = app.resources.displayMetrics

        val vop_rounded_rectangle: ViewOutlineProvider by lazy {
            RoundedRectOutlineProvider(8 * displayMetrics.density)
        }

        val vop_circle: ViewOutlineProvider = CircularOutlineProvider()

        /**
         * The client of every API call. With the system property backend.url set, each request
         * goes to that scheme, host and port, keeping its path and query.
         */
        val http: OkHttpClient by lazy {
            val backend = System.getProperty("backend.url")?.toHttpUrl()
            OkHttpClient.Builder().apply {
                if (backend != null) addInterceptor { chain ->
                    val url = chain.request().url.newBuilder()
                        .scheme(backend.scheme).host(backend.host).port(backend.port).build()
                    chain.proceed(chain.request().newBuilder().url(url).build())
                }
            }.addInterceptor(AppHttpClientInterceptor()).build()
        }
    }
}
