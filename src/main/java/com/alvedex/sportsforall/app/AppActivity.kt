/*
 * Turns runtime permission prompts and activity results into suspend calls that a subclass can
 * await. Permission requests go through a queue handled one at a time: requests whose permissions
 * are all already held are answered at once, and the first one that needs asking stops the loop
 * until onRequestPermissionsResult answers it and starts the loop again. Activity results work the
 * other way round: a caller starts an activity with a request code, then suspends in
 * getActivityResultAsync until onActivityResult resumes the continuation stored under that code.
 * pickImages and captureImage build on both mechanisms and return null when the user cancels or
 * permission is refused.
 */
package com.alvedex.sportsforall.app

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

open class AppActivity : AppCompatActivity {

    /**
     * Requests are kept in arrival order, and the head is the one being checked or asked for; it
     * is removed only after its onResult has been called.
     */
    private val permissionRequestQueue = ArrayList<PermissionRequest>()
    private var currentPermissionRequest: PermissionRequest? = null
    /**
     * Set while the loop owns the queue, including while a system dialog is open, so
     * enqueuePermissionRequest only appends and does not start a second pass.
     */
    private var isProcessingPermissionRequestQueue = false
    /**
     * Holds one suspended caller per request code; getActivityResultAsync adds the entry and
     * onActivityResult removes it.
     */
    private val activityResultContinuationMap = mutableMapOf<Int, Continuation<ActivityResult?>>()

    companion object {
        const val PICK_IMAGE = 200
        const val CAPTURE_IMAGE = 202
    }

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    fun enqueuePermissionRequest(request: PermissionRequest) {
        permissionRequestQueue.add(request)
        if (!isProcessingPermissionRequestQueue) {
            processPermissionRequestQueue()
        }
    }

    private fun processPermissionRequestQueue() {
        while (true) {
            // When the queue is empty the loop ends and the in-progress flag is cleared below.
            val currentRequest = permissionRequestQueue.firstOrNull() ?: break
            isProcessingPermissionRequestQueue = true
            val permissionResults = currentRequest.permissions.map { checkSelfPermission(it) }.toIntArray()
            val allPermissionsGranted = permissionResults.all { it == PackageManager.PERMISSION_GRANTED }
            if (allPermissionsGranted == false) {
                currentPermissionRequest = currentRequest
                // The request id comes back as requestCode in onRequestPermissionsResult, which
                // matches it against currentPermissionRequest before resuming the queue.
                requestPermissions(currentRequest.permissions, currentRequest.id)
                // The queue stays marked as in progress until onRequestPermissionsResult continues it.
                return
            } else {
                currentRequest.onResult(PermissionResponse(allGranted = true))
                permissionRequestQueue.remove(currentRequest)
            }
        }
        isProcessingPermissionRequestQueue = false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // This method is invoked when the permission request is completed. So remove the current permission request from the queue and invoke the onResult.
        if (currentPermissionRequest != null && requestCode == currentPermissionRequest?.id) {
            // An empty grantResults, which the platform sends when the interaction is cancelled,
            // counts as not granted.
            currentPermissionRequest!!.onResult(PermissionResponse(allGranted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }))
            permissionRequestQueue.remove(currentPermissionRequest)
            // Continues with the next queued request, which may be answered at once or may open
            // another dialog.
            processPermissionRequestQueue()
        } else {
            // This is not an expected case - just relay the call back to the parent implementation.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    suspend fun checkPermissionsAsync(permissions: Array<String>): PermissionResponse {
        // Every request made here uses id 100; the queue has only one request out to the system at
        // a time, so results for this code are not confused.
        return suspendCoroutine { coroutine ->
            val permissionRequest = PermissionRequest(100,
                    permissions,
                    onResult = { result ->
                        coroutine.resume(result)
                    })
            enqueuePermissionRequest(permissionRequest)
        }
    }

    suspend fun pickImages(): List<Uri>? {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        // getActivityResultAsync then suspends until onActivityResult delivers the result for
        // PICK_IMAGE.
        startActivityForResult(intent, PICK_IMAGE)
        val activityResult = getActivityResultAsync(PICK_IMAGE)
        return if (activityResult?.resultCode == RESULT_OK) {
            // A single selection arrives as data.data, and a multiple selection arrives in
            // clipData instead; with three images picked, itemCount is 3 and indices 0 to 2 give a
            // list of three URIs.
            val single = activityResult?.data?.data
            if (single != null) {
                listOf(single)
            } else {
                // If the result holds neither a single URI nor clipData, the result is null even
                // though resultCode was RESULT_OK.
                activityResult?.data?.clipData?.let { clipData ->
                    val images = ArrayList<Uri>()
                    (0 until clipData.itemCount).forEach { i ->
                        images.add(clipData.getItemAt(i).uri)
                    }
                    images
                }
            }
        } else {
            null
        }
    }

    suspend fun captureImage(): CaptureResult? {
        // All three permissions must be granted; if any one is refused, a toast is shown and the
        // method returns null.
        val permissionResponse = checkPermissionsAsync(arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
        if (permissionResponse.allGranted) {
            // Locale.US keeps the digits and format of the file name the same whatever the device
            // locale is.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Calendar.getInstance().time)
            val imageFileName = "IMG_${timeStamp}.jpg"
            val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val imageFile = File(storageDir, imageFileName)
            // The authority must match a FileProvider declared in the manifest whose paths cover
            // this directory; otherwise getUriForFile throws IllegalArgumentException.
            val imageUri = FileProvider.getUriForFile(
                    this,
                    "com.alvedex.qf.files",
                    imageFile)
            val captureImageIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                // The camera app writes the full image to this URI, so on success the method
                // returns this URI and file and does not read any data from the result intent.
                putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            }
            // resolveActivity returns null when no installed app can handle the capture intent.
            if (captureImageIntent.resolveActivity(packageManager) != null) {
                startActivityForResult(captureImageIntent, CAPTURE_IMAGE)
                val activityResult = getActivityResultAsync(CAPTURE_IMAGE)
                return if (activityResult?.resultCode == RESULT_OK) {
                    CaptureResult(imageUri, imageFile)
                } else {
                    null
                }
            } else {
                Toast.makeText(this, "No apps are installed to capture image", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(this, "No permissions", Toast.LENGTH_SHORT).show()
        }
        return null
    }

    suspend fun getActivityResultAsync(requestCode: Int): ActivityResult? {
        return suspendCoroutine { coroutine ->
            if (activityResultContinuationMap.containsKey(requestCode)) {
                // Throwing here reaches the caller as an exception, and the continuation already
                // waiting under that code is kept rather than overwritten.
                throw IllegalStateException("An activity request with id:$requestCode is already pending.")
            } else {
                activityResultContinuationMap[requestCode] = coroutine
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (activityResultContinuationMap.containsKey(requestCode)) {
            // The continuation is resumed once and then dropped, so the same request code can be
            // awaited again; request codes that were not registered fall through to the default
            // handling.
            activityResultContinuationMap[requestCode]?.resume(ActivityResult(resultCode, data))
            activityResultContinuationMap.remove(requestCode)
        } else {
            // This is not an expected case - just relay the call back to the parent implementation.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

}
