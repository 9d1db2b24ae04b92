/*
 * Keeps the app's settings in one private SharedPreferences file named "settings". It stores the
 * locale, the default health app, a connected flag and a last-updated date for each of "GoogleFit"
 * and "Fitbit", two popup flags, and one flag per badge name. Most functions are suspend functions
 * that do their reads and writes on Dispatchers.IO. Writes go through the androidx `edit` block,
 * which applies changes asynchronously by default. Each save function pairs with a loader that
 * reads the same key back.
 */
package com.alvedex.sportsforall.pref

import android.content.Context
import androidx.core.content.edit
import com.alvedex.sportsforall.app.QsfaApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SettingsPref {

    private const val PREF_NAME = "settings"
    private const val LOCALE = "locale"
    private const val DEFAULT_CONNECTED_HEALTH_APP = "default_connected_health_app"
    private const val GOOGLE_FIT_CONNECTED = "google_fit_connected"
    private const val FITBIT_CONNECTED = "fitbit_connected"
    private const val GOOGLE_FIT_LAST_UPDATED = "google_fit_last_updated"
    private const val FITBIT_LAST_UPDATED = "fitbit_last_updated"
    private const val SURVEY_POPUP_SPACE = "survey_popup_space"
    private const val STICKY_BAR_STATUS = "sticky_bar_status"

    private const val BADGE_ITEM_PREFIX = "badge_"

    /**
     * Held only in memory and never written to the preferences file, so it is false again after
     * each process start and survives `clear`.
     */
    var closeOnBackPress = false

    suspend fun saveLocale(context: Context, locale: String) {
        withContext(Dispatchers.IO) {
            val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            prefs.edit {
                putString(LOCALE, locale)
            }
        }
    }

    /**
     * Uses QsfaApplication.locale as the default when no locale has been saved. The `!!` throws if
     * no value is stored and that fallback is also null.
     */
    suspend fun loadLocale(context: Context): String {
        return withContext(Dispatchers.IO) {
            val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            prefs.getString(LOCALE, QsfaApplication.locale)!!
        }
    }

    /**
     * Passing null for connectedApp removes the stored key, so loadDefaultConnectedHealthApp then
     * returns null.
     */
    suspend fun saveDefaultConnectedHealthApp(context: Context, connectedApp: String?) {
        withContext(Dispatchers.IO) {
            val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            prefs.edit {
                putString(DEFAULT_CONNECTED_HEALTH_APP, connectedApp)
            }
        }
    }

    suspend fun loadDefaultConnectedHealthApp(context: Context): String? {
        return withContext(Dispatchers.IO) {
            val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            prefs.getString(DEFAULT_CONNECTED_HEALTH_APP, null)
        }
    }

    /**
     * The app name must equal "GoogleFit" or "Fitbit" exactly, including case. Any other name
     * writes nothing. Each app has its own key, so both can be marked connected at the same time.
     */
    suspend fun updateConnectedHealthApp(
        context: Context,
        connectedApp: String,
        isConnected: Boolean
    ) {
        if (connectedApp == "GoogleFit") {
            withContext(Dispatchers.IO) {
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit {
                    putBoolean(GOOGLE_FIT_CONNECTED, isConnected)
                }
            }
        }
        if (connectedApp == "Fitbit") {
            val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            prefs.edit {
                putBoolean(FITBIT_CONNECTED, isConnected)
            }
        }
    }

    /**
     * An unrecognized app name returns false without opening the preferences file. A recognized
     * app that was never saved also reads as false.
     */
    suspend fun checkConnectedHealthApp(context: Context, connectedApp: String): Boolean {
        if (connectedApp == "GoogleFit") {
            return withContext(Dispatchers.IO) {
                val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                prefs.getBoolean(GOOGLE_FIT_CONNECTED, false)
            }
        }
        if (connectedApp == "Fitbit") {
            return withContext(Dispatchers.IO) {
                val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                prefs.getBoolean(FITBIT_CONNECTED, false)
            }
        }
        return false
    }

    /**
     * Uses the same app-name matching as updateConnectedHealthApp. A null date removes that app's
     * key, so the loader returns null afterwards.
     */
    suspend fun saveHealthAppLastUpdatedDate(
        context: Context,
        connectedApp: String,
        date: String?
    ) {
        if (connectedApp == "GoogleFit") {
            withContext(Dispatchers.IO) {
                val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                prefs.edit {
                    putString(GOOGLE_FIT_LAST_UPDATED, date)
                }
            }
        }
        if (connectedApp == "Fitbit") {
            val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            prefs.edit {
                putString(FITBIT_LAST_UPDATED, date)
            }
        }
    }

    /**
     * Returns null both for an unknown app name and for an app with no saved date, so callers
     * cannot tell the two cases apart.
     */
    suspend fun loadHealthAppLastUpdatedDate(context: Context, connectedApp: String): String? {
        return withContext(Dispatchers.IO) {
            when (connectedApp) {
                "GoogleFit" -> withContext(Dispatchers.IO) {
                    context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                        .getString(GOOGLE_FIT_LAST_UPDATED, null)
                }
                "Fitbit" -> withContext(Dispatchers.IO) {
                    context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                        .getString(FITBIT_LAST_UPDATED, null)
                }
                else -> null
            }
        }
    }

    suspend fun saveSurveySpaceCalled(context: Context, isShown: Boolean) {
        withContext(Dispatchers.IO) {
            val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            prefs.edit {
                putBoolean(SURVEY_POPUP_SPACE, isShown)
            }
        }
    }

    /**
     * Defaults to false, so the flag reads false until saveSurveySpaceCalled stores true.
     */
    suspend fun isSurveySpaceCalled(context: Context): Boolean {
        return withContext(Dispatchers.IO) {
            val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            prefs.getBoolean(SURVEY_POPUP_SPACE, false)
        }
    }

    suspend fun saveStickyBarStatusCall(context: Context, isShown: Boolean) {
        withContext(Dispatchers.IO) {
            val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            prefs.edit {
                putBoolean(STICKY_BAR_STATUS, isShown)
            }
        }
    }

    /**
     * Defaults to false until saveStickyBarStatusCall stores a value.
     */
    suspend fun isStickyBarStatusCalled(context: Context): Boolean {
        return withContext(Dispatchers.IO) {
            val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            prefs.getBoolean(STICKY_BAR_STATUS, false)
        }
    }

    /**
     * The key is the prefix plus "-" plus the name. For example, "runner" becomes "badge_-runner".
     * The remove and check functions build the key the same way, so all three must change
     * together.
     */
    suspend fun setBadgePrefShown(context: Context, name: String) {
        withContext(Dispatchers.IO) {
            val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            prefs.edit {
                putBoolean(BADGE_ITEM_PREFIX + "-" + name, true)
            }
        }
    }

    /**
     * Removing the key rather than storing false still makes isBadgePrefShown return false,
     * because that is its default.
     */
    suspend fun removeBadgePref(context: Context, name: String) {
        withContext(Dispatchers.IO) {
            val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            prefs.edit {
                remove(BADGE_ITEM_PREFIX + "-" + name)
            }
        }
    }

    suspend fun isBadgePrefShown(context: Context, name: String): Boolean {
        return withContext(Dispatchers.IO) {
            val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            prefs.getBoolean(BADGE_ITEM_PREFIX + "-" + name, false)
        }
    }

    /**
     * Not a suspend function, so it runs on the caller's thread. It wipes every key in the file:
     * locale, health-app state, popup flags and all badge flags. After it, loadLocale falls back
     * to QsfaApplication.locale.
     */
    fun clear(context: Context) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        prefs.edit {
            clear()
        }
    }

}
