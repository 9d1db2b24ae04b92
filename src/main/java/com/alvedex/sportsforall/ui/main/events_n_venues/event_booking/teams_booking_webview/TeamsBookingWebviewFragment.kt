/*
 * Shows a team participation form for the booking held by EventBookingActivity in a WebView and
 * reports how it ends. onViewCreated reads bookingDetails from the activity, configures the
 * WebView, then loads a URL built from the locale and booking ids, with token and language
 * headers. The WebViewClient watches visited URLs for completion paths and passes a message to the
 * activity. Web file inputs reach the system picker through uploadMessage, which onShowFileChooser
 * stores and onActivityResult answers and clears.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.event_booking.teams_booking_webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.core.view.WindowInsetsCompat

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentTeamsBookingWebviewBinding
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.ui.main.events_n_venues.event_booking.booking_activity.BookingDetails
import com.alvedex.sportsforall.ui.main.events_n_venues.event_booking.booking_activity.EventBookingActivity
import com.calleza.Log

import java.util.HashMap

import okhttp3.HttpUrl

class TeamsBookingWebviewFragment : BaseFragment() {

    private val localizationDelegate = TeamsBookingWebviewLocalizationDelegate(this)
    /**
     * Pending callback from the page's file input. It is set in onShowFileChooser and answered
     * once, in onActivityResult or when replaced, then set back to null.
     */
    var uploadMessage : ValueCallback<Array<Uri>>? = null
    private var bookingDetails : BookingDetails? = null
    lateinit var binding : FragmentTeamsBookingWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTeamsBookingWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before the check below, because it fills bookingDetails; while that is
        // null the page is never loaded. It casts the activity to EventBookingActivity, so any
        // other host throws.
        setUpBookingDetails()
        if (bookingDetails!=null) {
            setUpWebview()
            val url = HttpUrl.Builder()
                .scheme("https")
                .host("app.eventbooking.example")
                .addPathSegments("team-participate-form")
                .addPathSegments(QsfaApplication.getLocale()!!)
                .addPathSegments(bookingDetails?.ticketSummary?.ticketDetails?.event!!)
                .addPathSegments(bookingDetails?.ticketSummary?.ticketDetails?.ticketId!!)
                .addPathSegments(bookingDetails?.ticketSummary?.onHoldTicket?.bookedId!!)
                .build()
            // These headers go only with this first load; a missing token is sent as an empty
            // value.
            val headers : MutableMap<String,String> = HashMap()
            headers["api-token"] = Authorization.apiToken ?: ""
            headers["language"] = QsfaApplication.getLocale() ?: "en"
            Log.d(TAG,url.toString())

            binding.webview.loadUrl(url.toString(), headers)
        }
        // The top inset pads the app bar and the bottom inset pads the content, so neither sits
        // under the system bars.
        QsfaApplication.getWindowInsetEvent().observe(viewLifecycleOwner){windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.systemBars()
                    or WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.displayCutout())
            binding.toolbarLayout.clAppbar.setPadding(0, insets.top, 0, 0)
            binding.clBookingWebview.setPadding(0, 0, 0, insets.bottom)
        }
        localizationDelegate.activate()
    }

    private fun setUpWebview() {
        val webview = binding.webview

        webview.settings.javaScriptEnabled = true
        webview.webViewClient = object : WebViewClient(){
            // The booking page navigates to these paths once the booking has finished
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                if (url != null) {
                    // The success check comes first; both cases call setSuccessResult and differ
                    // only in the message string.
                    if (url.contains(SUCCESS_URL)){
                        (activity as EventBookingActivity?)?.setSuccessResult(QsfaApplication.getAppString(R.string.booking_success))
                    }else if (url.contains(FAILURE_URL)){
                        (activity as EventBookingActivity?)?.setSuccessResult(QsfaApplication.getAppString(R.string.booking_failed_msg))
                    }
                }
                super.doUpdateVisitedHistory(view, url, isReload)
            }


            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                if (request != null) {
                    request.requestHeaders["language"] = QsfaApplication.getLocale() ?: "en"
                }
                return super.shouldInterceptRequest(view, request)
            }
        }

        webview.webChromeClient = object : WebChromeClient(){
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // An earlier chooser that never returned is answered with null so the page is not
                // left waiting before its callback is replaced.
                if (uploadMessage != null) {
                    uploadMessage!!.onReceiveValue(null)
                    uploadMessage = null
                }
                uploadMessage = filePathCallback
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.setType("*/*")
                try {
                    // The picked file comes back through onActivityResult under
                    // REQUEST_SELECT_FILE.
                    startActivityForResult(intent, REQUEST_SELECT_FILE)
                } catch (ex: ActivityNotFoundException) {
                    // No app can pick files, so the callback is dropped, and returning false tells
                    // the WebView this method will not answer it.
                    uploadMessage = null
                    Toast.makeText(activity!!.applicationContext, activity!!.resources.getString(
                        R.string.string_file_upload_cannot_open_file_text), Toast.LENGTH_LONG).show()
                    return false
                }
                return true
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_SELECT_FILE) {
            // A result with no pending callback, for example one already answered, is ignored.
            if (uploadMessage == null) return
            // parseResult turns the result code and intent into the URI array, or null when the
            // pick was cancelled.
            uploadMessage!!.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(
                    resultCode,
                    data
                )
            )
            uploadMessage = null
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setUpBookingDetails() {
        bookingDetails = (activity as EventBookingActivity).bookingDetails
        // The toolbar timer follows timeLiveData only while this view lives, because the observer
        // is bound to viewLifecycleOwner.
        bookingDetails?.timeLiveData?.observe(viewLifecycleOwner){
            binding.toolbarLayout.tvTimer.text = it
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = TeamsBookingWebviewFragment()
        const val TAG = "BookingWebviewFragment"
        /**
         * Matched in onActivityResult to pick out this fragment's file chooser result.
         */
        const val REQUEST_SELECT_FILE = 122
        /**
         * Visited URLs are checked for these substrings, not for exact matches.
         */
        const val SUCCESS_URL = "gotomobile/1"
        const val FAILURE_URL = "gotomobile/0"
    }
}
