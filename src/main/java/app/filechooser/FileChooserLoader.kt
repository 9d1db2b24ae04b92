/*
 * Asks the handler's onResult hook for the user's choice, then takes one camera capture or gallery
 * images and passes their URIs to the WebView callback. Any other choice, an unsupported chooser
 * mode, or a missing result delivers an empty array.
 */
package app.filechooser

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient.FileChooserParams

/** Opens the camera or gallery, depending on user choice  . */
class FileChooserLoader(
    private val callback: ValueCallback<Array<Uri>>,
    private val params: FileChooserParams,
    private val picker: FileChooserHandler
) {
    suspend fun load() {
        // A null onResult makes this when see null, which falls to the else branch.
        when ((picker.onResult as (suspend () -> Any?)?)?.invoke()) {
            "camera" -> {
                val uri = picker.activity.captureImage()?.uri
                // A missing capture yields an empty array rather than an array holding null.
                callback.onReceiveValue(uri?.let { arrayOf(it) } ?: arrayOf())
            }
            "gallery" -> {
                // Determine if user asked for multiple images from the gallery
                val multiple = when (params.mode) {
                    FileChooserParams.MODE_OPEN -> {
                        false
                    }
                    FileChooserParams.MODE_OPEN_MULTIPLE -> {
                        true
                    }
                    else -> {
                        callback.onReceiveValue(arrayOf())
                        return
                    }
                }
                val uris = picker.activity.pickImages(multiple)?.toTypedArray() ?: arrayOf()
                callback.onReceiveValue(uris)
            }
            else -> {
                callback.onReceiveValue(arrayOf())
            }
        }
    }
}
