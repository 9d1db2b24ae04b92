/*
 * Adds shared behaviour on top of AppCompatActivity: coroutines tied to the activity's life,
 * forwarding of window insets to an app-wide event, light system bars, toast and loader dialog
 * helpers, a queue for runtime permissions, and delegated back presses. Jobs from launch are kept
 * in a list guarded by its own lock, and onDestroy sets a flag under that lock and cancels them.
 * Permission requests are queued and handled one at a time on the main dispatcher. A request that
 * is already granted is answered at once; otherwise the system dialog is shown, and
 * onRequestPermissionsResult answers the request and moves on to the next.
 */
package com.alvedex.sportsforall.app

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowInsetsController
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.alvedex.sportsforall.app.BaseFragment.PermissionRequest
import com.alvedex.sportsforall.app.BaseFragment.PermissionResponse
import com.alvedex.sportsforall.app.backnavigation.BackNavigationDelegate
import com.alvedex.sportsforall.util.LoaderDialog
import kotlin.concurrent.thread
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseActivity : AppCompatActivity() {

    val jobs = mutableListOf<Job>()
    private var destroyed = false

    /**
     * The job is created on a background thread, but its block runs on the main dispatcher. It is
     * registered under the jobs lock after the destroyed check, so a launch racing onDestroy is
     * cancelled either by onDestroy or right here.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit) {
        thread {
            val job = GlobalScope.launch(Dispatchers.Main) {
                block()
            }
            synchronized(jobs) {
                if (destroyed) job.cancel() else jobs.add(job)
            }
        }
    }

    val backNavigationDelegate = BackNavigationDelegate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val root = window.decorView.rootView

        // Every inset change is posted to QsfaApplication.windowInsetEvent and reported as
        // consumed, so normal inset dispatch stops at the root view.
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
            QsfaApplication.windowInsetEvent.postValue(insets)
            WindowInsetsCompat.CONSUMED
        }
    }

    fun setLightSystemBars() {
        // On API 30 and above, the same flags are passed as both value and mask, which turns both
        // light appearances on and leaves the other appearance bits alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowInsetsController = window.decorView.rootView.windowInsetsController
            if (windowInsetsController == null) {
                Log.e(TAG, "setLightSystemBars: windowInsetsController is null")
            } else {
                windowInsetsController.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                            or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                            or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                )
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Assigning systemUiVisibility replaces the whole flag set, so any other flags set
            // earlier on the root view are cleared here and below.
            window.decorView.rootView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        } else {
            window.decorView.rootView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /**
     * Method to display a status message
     */
    fun showMessage(message: String?) {
        // Null or empty messages are silently ignored.
        if (!message.isNullOrEmpty()) {
            Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
        }
    }

    private var loaderDialog: LoaderDialog? = null
    /**
     * Method to show a loading dialog
     */
    fun showLoading() {
        // The null check makes repeated calls show a single dialog; hideLoading resets the field
        // so the next call creates a fresh one.
        if (loaderDialog == null) {
            loaderDialog = LoaderDialog(this)
            loaderDialog!!.show()
        }
    }

    /**
     * Method to hide a loading
     */
    fun hideLoading() {
        loaderDialog?.dismiss()
        loaderDialog = null
    }

    /**
     * Function that cancels all pending coroutine jobs when the activity is destroyed
     */
    override fun onDestroy() {
        // The destroyed flag is set under the same lock that launch uses, so no job can be added
        // to the list after this loop has run.
        synchronized(jobs) {
            destroyed = true
            jobs.forEach {
                try {
                    it.cancel()
                    Log.d(TAG, "Job $it cancelled successfully")
                } catch (e: Exception) {
                    Log.e(TAG, "Failed to cancel job $it. Stack trace below.")
                    e.printStackTrace()
                }
            }
        }
        // The dialog is dismissed before super.onDestroy, while the activity it was built with is
        // still alive.
        hideLoading()
        super.onDestroy()
    }

    companion object {
        const val TAG = "BaseActivity"
    }

    private val permissionRequestQueue = mutableListOf<PermissionRequest>()
    private var isProcessingPermissionRequestQueue = false
    private var currentPermissionRequest: PermissionRequest? = null
    private val job: CompletableJob = Job()
    /**
     * Permission queue processing is launched in this scope on the main dispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    private fun enqueuePermissionRequest(request: PermissionRequest) {
        permissionRequestQueue.add(request)
        // The flag keeps a second processing loop from starting; a request added while the loop
        // runs is reached when the loop gets to it.
        if (!isProcessingPermissionRequestQueue) {
            isProcessingPermissionRequestQueue = true
            processPermissionRequestQueue()
        }
    }

    suspend fun checkPermissionsAsync(permissions: Array<String>): PermissionResponse {
        // Suspends the caller until the request's onResult resumes it. Every request uses id 100,
        // so a result is matched to currentPermissionRequest only by that code.
        return suspendCoroutine { result ->

            enqueuePermissionRequest(
                PermissionRequest(
                    100,
                    permissions
                ) {
                    result.resume(it)
                }
            )
        }
    }

    /**
     * Handles queued permission requests one at a time, asking the user only when
     * some permission of the request is not yet granted
     */
    private fun processPermissionRequestQueue() {
        scope.launch {
            val nextRequest = permissionRequestQueue.firstOrNull()
            if (nextRequest != null) {
                isProcessingPermissionRequestQueue = true
                // For example, with two permissions where one is denied, all() gives false and the
                // system dialog is shown.
                val granted = nextRequest.permissions.map { permission ->
                    ContextCompat.checkSelfPermission(
                        this@BaseActivity,
                        permission
                    )
                }.toIntArray().all { it == PackageManager.PERMISSION_GRANTED }
                if (granted)
                    // An already granted request is answered, removed and followed by a recursive
                    // call for the next one, without any dialog.
                    nextRequest.onResult(PermissionResponse(granted)).also {
                        permissionRequestQueue.remove(nextRequest)
                        processPermissionRequestQueue()
                    }
                else {
                    currentPermissionRequest = nextRequest
                    requestPermissions(
                        nextRequest.permissions,
                        nextRequest.id
                    )
                }
            } else {
                // An empty queue ends the loop, so the next enqueue starts it again.
                isProcessingPermissionRequestQueue = false
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // This method is invoked when the permission request is completed. So remove the current permission request from the queue and invoke the onResult.
        if (currentPermissionRequest != null && requestCode == currentPermissionRequest?.id) {
            // An empty grantResults array, as in an interrupted request, counts as not granted.
            currentPermissionRequest!!.onResult(PermissionResponse(allGranted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }))
            permissionRequestQueue.remove(currentPermissionRequest)
            processPermissionRequestQueue()
        } else {
            // This is not an expected case - just relay the call back to the parent implementation.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onBackPressed() {
        // The delegate gets the event first, and only an unhandled event falls back to the default
        // back behaviour.
        val handled = backNavigationDelegate.publishBackButtonEvent()
        if (!handled) {
            super.onBackPressed()
        }
    }
}
