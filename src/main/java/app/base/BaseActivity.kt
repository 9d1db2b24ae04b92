/*
 * Base class for the app's screens that turns activity results and runtime permission answers into
 * suspend calls, and passes incoming intents and Google Fit results to registered listeners. A
 * caller starts an activity, then suspends in awaitActivityResult until onActivityResult resumes
 * the continuation stored under that request code. Permission requests are queued and sent to the
 * system one at a time: onRequestPermissionsResult answers the head of the queue and then starts
 * the next. The listener lists are filled from outside and cleared in onDestroy. All lifecycle
 * callbacks log the activity class name.
 */
package app.base

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.filechooser.ActivityResultData
import app.filechooser.CapturedImage
import app.googlefit.GoogleFitRepositoryHolder
import app.strava.StravaRedirectHandler
import com.alvedex.sportsforall.ui.navigation.SideMenuFragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

abstract class BaseActivity : AppCompatActivity() {
    @JvmField var busy = false
    /**
     * Runs on the main thread with a SupervisorJob, so one failed launch does not cancel later
     * ones. It is only used to start checkPendingPermissions after a request is queued or
     * answered.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Each listener gets the launch intent in onCreate and every intent delivered to onNewIntent.
     */
    val intentListeners = mutableListOf<StravaRedirectHandler>()
    /**
     * Each holder's repository dataFlow is resumed when a result arrives for request code 1.
     */
    val activityResultListeners = mutableListOf<GoogleFitRepositoryHolder>()
    val permissionResultListeners = mutableListOf<GoogleFitRepositoryHolder>()
    /**
     * FIFO queue of permission requests. The head stays in the list until its answer arrives, so
     * the checkPendingPermissions call that follows finds the next one.
     */
    private val pendingPermissionRequests = mutableListOf<PendingPermissionRequest>()
    /**
     * The request currently shown by the system; onRequestPermissionsResult matches the answer
     * against it.
     */
    private var pendingPermissionRequest: PendingPermissionRequest? = null
    /**
     * True while a request is out; this stops requestPermissions from starting a second system
     * dialog.
     */
    private var permissionRequestRunning = false
    /**
     * At most one waiting continuation per request code; each entry is removed once resumed.
     */
    private val pendingActivityResults = mutableMapOf<Int, Continuation<ActivityResultData?>>()
    /**
     * A single holder shared by every name below, so a value posted under any of these names
     * reaches the observers of all of them.
     */
    private val lifecycleHolder = MutableLiveData<Any?>()
    /** The same holder under the names the screens observe it by (fields, for the Java screens). */
    @JvmField val liveData = lifecycleHolder
    @JvmField val viewModel = lifecycleHolder
    @JvmField val resultLiveData = lifecycleHolder
    @JvmField val activityState = lifecycleHolder
    @JvmField val state = lifecycleHolder
    @JvmField val stateLiveData = lifecycleHolder
    @JvmField val eventLiveData = lifecycleHolder
    @JvmField val insetsLiveData = lifecycleHolder
    @JvmField val backPressHandlerInvoker = lifecycleHolder
    @JvmField val sharedLiveData = lifecycleHolder
    @JvmField val activityEvents = lifecycleHolder
    @JvmField val observableState = lifecycleHolder
    @JvmField val profileState = lifecycleHolder
    @JvmField val windowInsets = lifecycleHolder
    @JvmField val windowInsetLiveData = lifecycleHolder
    @JvmField val events = lifecycleHolder
    @JvmField val visibilityLiveData = lifecycleHolder
    @JvmField val sharedState = lifecycleHolder
    @JvmField val liveEvents = lifecycleHolder
    @JvmField val activityLiveData = lifecycleHolder
    @JvmField val insetsData = lifecycleHolder
    @JvmField val uiActions = lifecycleHolder
    @JvmField val resultData = lifecycleHolder
    @JvmField val sharedEvent = lifecycleHolder
    @JvmField val recentsList = lifecycleHolder
    @JvmField val stateData = lifecycleHolder
    /** A holder of its own: the keys posted here are no value for the other names' observers (insets, states). */
    @JvmField val responseData = MutableLiveData<Any?>()
    /** A screen asks for its data under [key]; the answer is posted to [responseData]. */
    fun requestData(key: String) { responseData.postValue(key) }
    /** The side menu while it is shown (it sets itself here), else null. */
    @JvmField var sideMenu: SideMenuFragment? = null
    /** The interactive events list loads again on each value posted here. */
    @JvmField val reloadEvent = MutableLiveData<Any?>()

    /**
     * Opens the system document picker for images and suspends until RC_OPEN_IMAGE comes back.
     * Returns null on cancel, when no result data was returned, or when the result carried neither
     * a single URI nor a clip list.
     */
    suspend fun pickImages(allowMultipleSelection: Boolean): List<Uri>? {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultipleSelection)
        startActivityForResult(intent, RC_OPEN_IMAGE)

        return awaitActivityResult(RC_OPEN_IMAGE)
            ?.let {
                if (it.resultCode != Activity.RESULT_OK) {
                    null
                } else {
                    it.data?.let {
                        it.data?.let {
                            // Non-local return from pickImages: when a single URI is present,
                            // clipData is never looked at.
                            return listOf(it)
                        }

                        // Several picks arrive as clipData; their URIs are copied in item order.
                        // Without clipData this block yields null.
                        it.clipData?.let {
                            mutableListOf<Uri>()
                                .apply {
                                    for (idx in 0 until it.itemCount) {
                                        add(it.getItemAt(idx).uri)
                                    }
                                }
                        }

                    }
                }
            }
    }

    /**
     * Requests the camera and the image-read permission for the running API level, then has a
     * camera app write into a new file in cacheDir. Returns null if permission is refused or the
     * capture is cancelled.
     */
    suspend fun captureImage(): CapturedImage? {
        val permissions =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                listOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
            else
                listOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)

        val permissionResult = requestPermissions(*permissions.toTypedArray())
        // Granted only if every requested permission was granted; one denial fails the whole
        // capture.
        if (!permissionResult.granted) {
            Toast.makeText(this, "No permissions", Toast.LENGTH_SHORT).show()
            return null
        }

        // Locale.US keeps the digits and format fixed whatever the device locale is.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Calendar.getInstance().time)
        val filename = "IMG_$timeStamp.jpg"
        val storageDir = cacheDir
        val imageFile = File(storageDir, filename)

        // getUriForFile throws IllegalArgumentException if no FileProvider with this authority
        // covers cacheDir.
        val uri: Uri = FileProvider.getUriForFile(
            this,
            "com.alvedex.sportsforall.provider",
            imageFile
        )

        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The camera app writes the full-size image to this URI instead of returning a thumbnail
        // in the result intent.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        startActivityForResult(takePictureIntent, RC_OPEN_CAMERA)

        return awaitActivityResult(RC_OPEN_CAMERA)
            ?.let { ar ->
                if (ar.resultCode == Activity.RESULT_OK) {
                    // Both the content URI and the backing file are returned, so callers can read
                    // the bytes directly.
                    CapturedImage(uri, imageFile)
                }
                else {
                    null
                }
            }
    }

    /**
     * Queues the permissions under DEFAULT_REQUEST. The callback resumes this coroutine with the
     * answer, and the system is only asked once earlier queued requests have been answered.
     */
    private suspend fun requestPermissions(vararg permission: String): PermissionResult = suspendCoroutine {
        pendingPermissionRequests.add(PendingPermissionRequest().apply { requestCode = DEFAULT_REQUEST; permissions = permission.toList().toTypedArray(); callback = { result: PermissionResult -> it.resume(result) } })
        // If a request is already running, this one waits; the answer handler will launch the next
        // check.
        if (!permissionRequestRunning)
            coroutineScope.launch { checkPendingPermissions() }
    }

    // Asks the system for the next queued permission request, if any
    private fun checkPendingPermissions() {
        val request = pendingPermissionRequests.firstOrNull()
        pendingPermissionRequest = request
        permissionRequestRunning = request != null
        request?.let {
            ActivityCompat.requestPermissions(this, it.permissions, it.requestCode)
        }
    }

    /**
     * Must be called after the activity is started with the same code. Throws
     * IllegalStateException if that code already has a waiting caller, so two concurrent waits on
     * one code are rejected.
     */
    suspend fun awaitActivityResult(requestId: Int): ActivityResultData? = suspendCoroutine { c ->
        pendingActivityResults[requestId]?.let {
            throw  IllegalStateException("An activity request with id:$requestId is already pending.")
        }
        pendingActivityResults[requestId] = c
    }

    /**
     * The final overrides of lifecycle callbacks only log; subclasses cannot override them.
     */
    final override fun onResumeFragments() {
        super.onResumeFragments()
        Log.d("BaseActivity", "Activity ${this.javaClass.name} onResumeFragments")
    }

    final override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        Log.d("BaseActivity", "Activity ${this.javaClass.name} onCreate(Bundle, PersistableBundle)")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pads the root view's top by the status bar inset plus the display cutout inset, for
        // example 24 + 0 = 24 px. Returning CONSUMED keeps child views from applying these insets
        // again.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView.rootView) { v, wic ->
            v.updatePadding(
                top = wic.getInsets(WindowInsetsCompat.Type.statusBars()).top + wic.getInsets(
                    WindowInsetsCompat.Type.displayCutout()
                ).top
            )
            WindowInsetsCompat.CONSUMED
        }
        Log.d("BaseActivity", "Activity ${this.javaClass.name} onCreate(Bundle), Intent: action=${intent?.action} data=${intent?.data}")
        intent?.let {
            // Only listeners added before this point receive the launch intent.
            intentListeners.forEach { l -> l.handleIntent(it) }
        }
    }

    final override fun onPostCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onPostCreate(savedInstanceState, persistentState)
        Log.d("BaseActivity", "Activity ${this.javaClass.name} onPostCreate(Bundle, PersistableBundle)")
    }

    override fun onStart() {
        super.onStart()
        Log.d("BaseActivity", "Activity ${this.javaClass.name} onStart")
    }

    final override fun onPostResume() {
        super.onPostResume()
        Log.d("BaseActivity", "Activity ${this.javaClass.name} onPostResume")
    }

    override fun onResume() {
        super.onResume()
        Log.d("BaseActivity", "Activity ${this.javaClass.name} onResume")
        lifecycleScope.launchWhenStarted {
        }
    }

    final override fun onPause() {
        super.onPause()
        Log.d("BaseActivity", "Activity ${this.javaClass.name} onPause")
    }

    final override fun onStop() {
        super.onStop()
        Log.d("BaseActivity", "Activity ${this.javaClass.name} onStop")
    }

    override fun onDestroy() {
        // Listeners are dropped before super.onDestroy, so none is called on a destroyed activity.
        intentListeners.clear()
        activityResultListeners.clear()
        permissionResultListeners.clear()
        super.onDestroy()
        Log.d("BaseActivity", "Activity ${this.javaClass.name} onDestroy")
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (pendingActivityResults.containsKey(requestCode)) {
            // Wakes the caller of awaitActivityResult with the returned intent and result code;
            // the entry is then removed so the code can be awaited again.
            pendingActivityResults[requestCode]?.resume(ActivityResultData(data, resultCode))
            pendingActivityResults.remove(requestCode)
        }

        // Google Fit sign-in result
        activityResultListeners.forEach {
            val repository = it.repository
            // Code 1 is checked for every registered holder; the picker and camera codes (200,
            // 202) never match it.
            if (requestCode == 1)
                repository.dataFlow?.resume(resultCode == Activity.RESULT_OK)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        pendingPermissionRequest?.let { item ->
            if (requestCode == item.requestCode) {
                // An empty grantResults array counts as not granted; otherwise every entry must be
                // PERMISSION_GRANTED.
                item.callback(PermissionResult(grantResults.isNotEmpty() && !grantResults.any { it != PackageManager.PERMISSION_GRANTED }))
                pendingPermissionRequests.remove(item)
                // Starts the next queued request, or clears the running flag if the queue is now
                // empty.
                coroutineScope.launch { checkPendingPermissions() }
            }
        }

        // Google Fit permission result
        permissionResultListeners.forEach {
            val repository = it.repository
            if (requestCode == 2)
                // For code 2 the value is true when no entry is denied, so an empty array resumes
                // with true.
                repository.sessionFlow?.resume(!grantResults.any { it != PackageManager.PERMISSION_GRANTED })
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.d("BaseActivity", "Activity ${this.javaClass.name} onNewIntent intent: action=${intent?.action} data=${intent?.data}")
        intent?.let {
            // Every intent-listener sees each new intent, in the order they were added.
            intentListeners.forEach { f -> f.handleIntent(it) }
        }
    }

    companion object {
        /**
         * Request code shared by all queued permission requests; this is safe because only one is
         * out at a time.
         */
        const val DEFAULT_REQUEST = 100
        private const val RC_OPEN_IMAGE = 200
        private const val RC_OPEN_CAMERA = 202
    }
}
