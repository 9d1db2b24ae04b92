/*
 * Shows one web page in a dialog; url must be set before the view is created, because onCreateView
 * reads it once, and the size must be set before onStart, which applies it to the window.
 */
package app.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment

/** Dialog showing one web page, sized to [dialogWidth] x [dialogHeight] pixels. */
class WebViewDialogFragment : DialogFragment() {
    var url: String? = null
    var dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    var dialogHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            webViewClient = WebViewClient()
            // A null url leaves the WebView blank.
            url?.let { loadUrl(it) }
        }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(dialogWidth, dialogHeight)
    }
}
