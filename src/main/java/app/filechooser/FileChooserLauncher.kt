/*
 * Opens the system file chooser described by the WebView's chooser params, suspends until the
 * activity result comes back, and passes the chosen URIs to the WebView callback. A null response,
 * a result that yields no URIs, or an exception thrown while starting or awaiting all report an
 * empty array instead.
 */
package app.filechooser

import android.net.Uri
import android.util.Log
import android.webkit.ValueCallback
import android.webkit.WebChromeClient.FileChooserParams

private const val TAG = "WVFilePicker"

/** Launches a file chooser intent  .*/
class FileChooserLauncher(
    private val callback: ValueCallback<Array<Uri>>,
    private val params: FileChooserParams,
    private val picker: FileChooserHandler
) {
    suspend fun launch() {
        val intent = params.createIntent()
        try {
            // The same request code 1111 is passed to awaitActivityResult below, so the two values
            // must be changed together.
            picker.activity.startActivityForResult(
                intent,
                1111
            )
            val response = picker.activity.awaitActivityResult(1111)

            if (response != null) {
                // Get URLs from Intent, if any
                val uriArray: Array<Uri>? = FileChooserParams.parseResult(
                    response.resultCode,
                    response.data
                )
                // parseResult gives null when the result carries no usable URIs, and that case
                // still answers the callback with an empty array.
                if (uriArray != null) {
                    Log.d(TAG, "Successfully delivered URLs to callback")
                    callback.onReceiveValue(uriArray)
                } else {
                    Log.e(TAG, "uriArray is null")
                    callback.onReceiveValue(arrayOf())
                }
            } else {
                Log.e(TAG, "Open file picker returned null response!")
                callback.onReceiveValue(arrayOf())
            }
        } catch (e: Exception) {
            Log.e(TAG, "Start activity resulted in exception")
            e.printStackTrace()
            callback.onReceiveValue(arrayOf())
        }
    }
}
