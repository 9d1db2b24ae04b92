/*
 * Asks the server which app versions are allowed and, when this build is older, shows an update
 * dialog on the main thread. checkVersion reads the lowest and highest allowed versions and
 * compares them with the build's own version. It then suspends in one of two dialog helpers until
 * that dialog is dismissed. Both helpers share the isVisible flag, so a second call while a dialog
 * is up resumes at once. Both dialogs offer a button that opens the store listing through
 * openGooglePlayUrl.
 */
package com.alvedex.sportsforall.versioncontrol

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.api.getAllowedVersions
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.getStringOrNull
import com.alvedex.sportsforall.widgets.dialog.AlertWithIconDialog
import com.calleza.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object VersionControlDelegate {

    const val TAG = "VersionControlDelegate"

    /**
     * Set once an update dialog is shown and cleared in its dismiss listener. Both dialog helpers
     * read it so that dialogs are never stacked.
     */
    internal var isVisible = false

    /**
     * Returns false only when a forced update is required. A missing field, a version string that
     * fails to parse, or any other exception all lead to true, so the caller goes on.
     */
    suspend fun checkVersion(activity: AppCompatActivity): Boolean = withContext(Dispatchers.Main) {
        try {
            val result = getAllowedVersions(QsfaApplication.http, "5.0.7-Release")
            val jsonObject: JSONObject? = result.json
                ?.optJSONObject("Response")
                ?.optJSONObject("result")
                ?.optJSONObject("submit")
            val majorVersion = jsonObject?.getStringOrNull("major_version")
            val minorVersion = jsonObject?.getStringOrNull("minor_version")
            if (majorVersion != null && minorVersion != null) {
                val currentVersion = SemanticVersion("5.0.7-Release")
                // The major_version field is read as the lowest allowed version and minor_version
                // as the highest, each as a full version string rather than a single number.
                val lowestAllowedVersion = SemanticVersion(majorVersion)
                val highestAllowedVersion = SemanticVersion(minorVersion)
                // Below the lowest allowed version the update is forced; below the highest it is optional
                return@withContext when {
                    currentVersion < lowestAllowedVersion -> {
                        Log.e(
                            TAG, "Forced update needed. current = 5.0.7-Release " +
                                    "major = $majorVersion minor = $minorVersion"
                        )
                        showForcedUpdateDialog(activity)
                        false
                    }
                    currentVersion < highestAllowedVersion -> {
                        Log.e(
                            TAG, "Optional update needed. current = 5.0.7-Release " +
                                    "major = $majorVersion minor = $minorVersion"
                        )
                        showOptionalUpdateDialog(activity)
                        true
                    }
                    // A build equal to the highest allowed version falls through to the last
                    // branch, which also returns true.
                    currentVersion > highestAllowedVersion -> {
                        Log.d(
                            TAG, "Version OK. current = 5.0.7-Release " +
                                    "major = $majorVersion minor = $minorVersion"
                        )
                        true
                    }
                    else -> {
                        true
                    }
                }
            }
            return@withContext true
        } catch (e: Exception) {
            Log.e(TAG, "Exception: ${e.message}")
            e.printStackTrace()
            return@withContext true
        }
    }

    /**
     * Suspends until the dialog is dismissed. Dismissing it finishes the activity, whichever
     * button was used. If a dialog is already showing, this resumes at once without showing
     * another.
     */
    internal suspend fun showForcedUpdateDialog(activity: AppCompatActivity) =
        suspendCoroutine { continuation ->
            if (!isVisible) {
                AlertWithIconDialog.Builder(activity.window.decorView)
                    .setImage(R.mipmap.app_icon_square)
                    .setTitle(R.string.version_controller_title)
                    .setMessage(R.string.version_controller_message)
                    .setPositiveButton(R.string.update) { openGooglePlayUrl(activity) }
                    .setOnDismissListener {
                        try {
                            activity.finish()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        isVisible = false
                        continuation.resume(Unit)
                    }
                    .show(activity.supportFragmentManager)
                // Marked visible only after the dialog has been handed to the fragment manager.
                isVisible = true
            } else {
                continuation.resume(Unit)
            }
        }

    /**
     * Works like the forced dialog but adds a cancel button, and its dismissal only resumes the
     * caller, leaving the activity open.
     */
    internal suspend fun showOptionalUpdateDialog(activity: AppCompatActivity) =
        suspendCoroutine { continuation ->
            if (!isVisible) {
                AlertWithIconDialog.Builder(activity.window.decorView)
                    .setImage(R.mipmap.app_icon_square)
                    .setTitle(R.string.version_controller_title)
                    .setMessage(R.string.version_controller_message)
                    .setPositiveButton(R.string.update) {
                        openGooglePlayUrl(activity)
                    }
                    .setOnDismissListener {
                        continuation.resume(Unit)
                        isVisible = false
                    }
                    .setNegativeButton(R.string.cancel)
                    .show(activity.supportFragmentManager)
                isVisible = true
            } else {
                continuation.resume(Unit)
            }
        }

    /**
     * Opens the store page through a chooser titled with the version controller title in the app's
     * current locale. Any exception from building the intent or starting the activity is caught
     * and printed.
     */
    internal fun openGooglePlayUrl(activity: AppCompatActivity) {
        try {
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.alvedex.sportsforall")
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = uri
            val title = QsfaApplication.getResourcesForLocale(QsfaApplication.locale).getString(
                R.string.version_controller_title
            )
            activity.startActivity(Intent.createChooser(intent, title))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
