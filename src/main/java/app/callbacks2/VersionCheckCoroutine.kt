/*
 * While the scope stays active, polls the server once a minute for the supported app versions and
 * prompts the user to update. Each pass fetches version data on the IO dispatcher and reads
 * minor_version and major_version from Response.result. It then compares the built-in current
 * version with the lower and the higher of the two. Below the lower one, a mandatory dialog
 * appears, and dismissing it closes the app's task. Below only the higher one, an optional dialog
 * is offered at most once per ten minutes, measured from activity.resumeTimestamp, and not while
 * pendingNavigation is set.
 */
package app.callbacks2
import app.events.NetworkResponse

import android.content.Intent
import android.util.Log
import api.GetVersion
import dialogs.DialogUtils
import locale.LocaleUtils
import core.ResourceText
import app.base.AlertDialogFragment
import androidx.core.net.toUri
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.bumptech.glide.c_2
import com.bumptech.glide.JsonFieldReaders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.TimeUnit

internal suspend fun versionCheck(scope: CoroutineScope, activity: MainActivity) {
    // Returns before making any request if the scope is already cancelled.
    if (!scope.isActive) return
    val requestData = LocaleUtils.currentConfig()
    // GetVersion is run as the block of withContext, so the network call happens on the IO
    // dispatcher while this coroutine waits for its response.
    var response = withContext(Dispatchers.IO, GetVersion(requestData, null) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)

    loop@ while (true) {
        val responseData = response.data as JSONObject?
        val resultObj = responseData?.optJSONObject("Response")?.optJSONObject("result")
        // A field that is missing or fails to parse becomes null; parse errors are printed and
        // never end the loop.
        val minorVersion = resultObj?.let {
            JsonFieldReaders.readString(it, "minor_version", false)?.let { str ->
                try {
                    c_2.parseVersion(str)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }
        val majorVersion = resultObj?.let {
            JsonFieldReaders.readString(it, "major_version", false)?.let { str ->
                try {
                    c_2.parseVersion(str)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }
        val currentVersion = c_2.parseVersion("6.1.40")
        // Both versions are sorted by their natural ordering, so which field is lower is decided
        // by value, not by name. If only one field parses, it becomes lowestVersion and
        // highestVersion is null, so only the mandatory branch can fire.
        val lowestVersion = listOfNotNull(minorVersion, majorVersion).sorted().getOrNull(0)
        val highestVersion = listOfNotNull(minorVersion, majorVersion).sorted().getOrNull(1)
        Log.d(
            "MainActivity",
            "startVersionControlService: current version = $currentVersion min = $lowestVersion max = $highestVersion"
        )
        // The mandatory check comes first, so a version below both limits never gets the optional
        // dialog.
        when {
            // Mandatory update required
            lowestVersion != null && currentVersion.compareVersions(lowestVersion) < 0 -> {
                Log.d("MainActivity", "startVersionControlService: Mandatory update required")
                val dialog = AlertDialogFragment().apply {
                    titleMessage = ResourceText(R.string.version_control_title)
                    descriptionMessage = ResourceText(R.string.version_control_message)
                    positiveMessage = ResourceText(R.string.version_control_btn_update)
                    onPositiveCallback = {
                        MainActivity.openPlayStore(activity)
                    }
                    // Dismissing the mandatory dialog finishes every activity in the task, so the
                    // app cannot be used without updating.
                    onDismissCallback = {
                        activity.finishAffinity()
                    }
                }
                // The fragment-tag check stops later polls from stacking another mandatory dialog
                // over one already showing.
                if (activity.supportFragmentManager.findFragmentByTag("VersionControl") == null) dialog.show(
                    activity.supportFragmentManager,
                    "VersionControl"
                )
            }
            // Optional update required
            highestVersion != null && currentVersion.compareVersions(highestVersion) < 0 -> {
                Log.d("MainActivity", "startVersionControlService: Optional update required")
                // Throttles the optional prompt: it fires only if ten minutes have passed since
                // resumeTimestamp.
                if (System.currentTimeMillis() - activity.resumeTimestamp >= TimeUnit.MINUTES.toMillis(
                        10
                    )
                ) {
                    // The timestamp is reset even when pendingNavigation suppresses the dialog, so
                    // the next chance comes ten minutes later.
                    activity.resumeTimestamp = System.currentTimeMillis()
                    if (!activity.pendingNavigation) {
                        val dialog = AlertDialogFragment().apply {
                            titleMessage = ResourceText(R.string.version_control_title)
                            descriptionMessage = ResourceText(R.string.version_control_message)
                            positiveMessage = ResourceText(R.string.version_control_btn_update)
                            onPositiveCallback = {
                                MainActivity.openPlayStore(activity)
                            }
                            onDismissCallback = {
                            }
                        }
                        if (!dialog.isAdded) dialog.show(
                            activity.supportFragmentManager,
                            "VersionControl"
                        )
                    }
                }
            }
            else -> DialogUtils.logResult(
                Log.d("MainActivity", "startVersionControlService: No updates required")
            )
        }
        // Waits one minute between polls; if the scope is cancelled during the wait, delay throws
        // and the loop ends.
        delay(60 * 1000)
        if (!scope.isActive) break@loop
        // Locale config is read again on each pass, so a changed configuration reaches the next
        // request.
        val nextRequestData = LocaleUtils.currentConfig()
        response = withContext(Dispatchers.IO, GetVersion(nextRequestData, null) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)
    }
}
