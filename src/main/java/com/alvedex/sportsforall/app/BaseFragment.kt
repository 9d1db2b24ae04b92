/*
 * Supplies shared fragment behaviour: coroutines tied to the view's lifetime, toast and loading
 * helpers, back-navigation subscription and a serialized permission check. Jobs started by launch
 * are kept in jobs and cancelled in onDestroyView. checkPermissionsAsync suspends the caller and
 * queues a request. The queue processor handles one request at a time on the main dispatcher. It
 * answers at once when every permission is already granted, and otherwise asks the system;
 * onRequestPermissionsResult then resumes the waiting caller and moves the queue on.
 */
package com.alvedex.sportsforall.app

import android.content.pm.PackageManager
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alvedex.sportsforall.app.backnavigation.BackNavigationCallback
import com.alvedex.sportsforall.app.backnavigation.BackNavigationDelegate
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseFragment : Fragment, BackNavigationCallback {
    companion object {
        const val TAG = "BaseFragment"
    }

    /**
     * When false, onStart does not take the activity's back-navigation delegate, so this fragment
     * is not subscribed.
     */
    var handleBack: Boolean = true
    /**
     * Filled by launch and cancelled in onDestroyView; entries are never removed, so the list
     * grows with each launch.
     */
    internal val jobs = mutableListOf<Job>()
    private var backNavigationDelegate: BackNavigationDelegate? = null

    /**
     * Requests waiting for an answer, in arrival order; the head is the one being processed.
     */
    private val permissionRequestQueue = mutableListOf<PermissionRequest>()
    /**
     * True while a pass runs or waits on a system result, so enqueue does not start a second pass.
     */
    private var isProcessingPermissionRequestQueue: Boolean = false
    /**
     * The request whose system dialog is outstanding, matched by id in onRequestPermissionsResult.
     */
    private var currentPermissionRequest: PermissionRequest? = null

    private val job: CompletableJob = Job()
    /**
     * Main-dispatcher scope used only by the permission queue processor.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    constructor() : super()
    constructor(layoutRes: Int) : super(layoutRes)

    /**
     * Runs in GlobalScope on the main thread, so the job is recorded here to be cancelled in
     * onDestroyView.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit) {
        val tmpJob = GlobalScope.launch(Dispatchers.Main, block = block)
        jobs.add(tmpJob)
    }

    fun showErrorMessage(message: String?) {
        // Returns without a toast when the message is null or the fragment has no context.
        if (message == null || context == null) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onStart() {
        super.onStart()

        (activity as? BaseActivity)?.let {
            if (it is BaseActivity && handleBack) {
                backNavigationDelegate = it.backNavigationDelegate
            }
        }

        // The delegate is set only when the activity is a BaseActivity and handleBack is true;
        // otherwise it keeps its earlier value, possibly null.
        backNavigationDelegate?.subscribe(this)
    }

    override fun onDestroyView() {
        // A job that fails to cancel is logged, and the remaining jobs are still cancelled.
        jobs.forEach {
            try {
                it.cancel()
                Log.d(TAG, "Job $it cancelled successfully")
            } catch (e: Exception) {
                Log.e(TAG, "Failed to cancel job $it. Stack trace below.")
                e.printStackTrace()
            }
        }

        backNavigationDelegate?.unsubscribe(this)

        super.onDestroyView()
    }

    private fun enqueuePermissionRequest(permissionRequest: PermissionRequest) {
        permissionRequestQueue.add(permissionRequest)
        // If a pass is already running, it reaches this request after the ones ahead of it.
        if (!isProcessingPermissionRequestQueue) {
            isProcessingPermissionRequestQueue = true
            processPermissionRequestQueue()
        }
    }

    /**
     * Suspends until the request reaches the head of the queue and is answered; every request uses
     * id 100, which onRequestPermissionsResult matches.
     */
    suspend fun checkPermissionsAsync(permissions: Array<String>): PermissionResponse {
        return suspendCoroutine { continuation ->
            enqueuePermissionRequest(PermissionRequest(100, permissions) {
                continuation.resume(it)
            })
        }
    }

    private fun processPermissionRequestQueue() {
        scope.launch {
            // Peeks rather than removes, so the request stays queued until it is answered.
            val request = permissionRequestQueue.firstOrNull()
            if (request != null) {
                isProcessingPermissionRequestQueue = true
                // Example: with CAMERA granted and RECORD_AUDIO denied, map gives [GRANTED,
                // DENIED] and all returns false, so the system dialog is shown.
                val allGranted = request.permissions
                    .map { permission ->
                        ContextCompat.checkSelfPermission(requireContext(), permission)
                    }
                    .all { grantResult ->
                        grantResult == PackageManager.PERMISSION_GRANTED
                    }
                // An already-granted request is answered without a dialog, and a new launch moves
                // on to the next request.
                if (allGranted) {
                    request.onResult(PermissionResponse(allGranted))
                    permissionRequestQueue.remove(request)
                    // Proceed to process the next request in line
                    processPermissionRequestQueue()
                } else {
                    currentPermissionRequest = request
                    // The pass ends here with the flag still true; it continues from
                    // onRequestPermissionsResult.
                    requestPermissions(request.permissions, request.id)
                }
            } else {
                // No more enqueued requests at the moment
                isProcessingPermissionRequestQueue = false
            }
        }
    }

    fun showLoading() {
        (activity as? BaseActivity)?.showLoading()
    }

    fun hideLoading() {
        (activity as? BaseActivity)?.hideLoading()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        // Results with another request code, or with no request outstanding, go to the superclass.
        if (currentPermissionRequest != null && requestCode == currentPermissionRequest!!.id) {
            // An empty grantResults array, as from an interrupted request, counts as denied.
            val allGranted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            currentPermissionRequest!!.onResult(PermissionResponse(allGranted))
            // currentPermissionRequest stays set until the next request that needs a dialog
            // overwrites it.
            permissionRequestQueue.remove(currentPermissionRequest)
            processPermissionRequestQueue()
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    fun showToast(msg: String) {
        // requireContext throws when the fragment is detached, whereas showErrorMessage just
        // returns.
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    override fun onBackNavigationRequest(): Boolean {
        // Returns true unless a subclass overrides it.
        return true
    }

    /**
     * This nested class, with the nested PermissionResponse, is what the fragment's queue uses,
     * not the top-level classes of the same names.
     */
    class PermissionRequest(
        var id: Int,
        var permissions: Array<String>,
        var onResult: (permissionResponse: PermissionResponse) -> Unit
    )

    class PermissionResponse(val allGranted: Boolean)
}
