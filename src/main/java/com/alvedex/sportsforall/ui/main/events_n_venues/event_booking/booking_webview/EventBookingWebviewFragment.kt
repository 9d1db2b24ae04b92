/*
 * Shows the payment step in a WebView once the shared booking details hold both a booked user and
 * a booked id. It loads the booking address and answers the first resource request itself with a
 * multipart POST carrying those two values. When the page navigates to an address containing the
 * success or failure marker, the host activity finishes with the matching result, and an I/O error
 * during the POST also finishes it as a failure. The toolbar shows the shared countdown and
 * follows locale and window-inset changes.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.event_booking.booking_webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.WindowInsetsCompat
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentEventBookingWebviewBinding
import com.alvedex.sportsforall.ui.main.events_n_venues.event_booking.booking_activity.BookingDetails
import com.alvedex.sportsforall.ui.main.events_n_venues.event_booking.booking_activity.EventBookingActivity
import java.io.ByteArrayInputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import okhttp3.HttpUrl
import okhttp3.MultipartBody
import okhttp3.Request

class EventBookingWebviewFragment : BaseFragment() {
    lateinit var binding: FragmentEventBookingWebviewBinding
    private var bookingDetails: BookingDetails? = null

    /**
     * Set after the first POST returns, so later requests from the loaded page go to the network
     * as usual.
     */
    private var isIntercepted = false

    val job = Job()
    /**
     * Its work is cancelled together with job in onDestroyView.
     */
    val scope = CoroutineScope(Dispatchers.Main + job)

    private val localizationDelegate = EventBookingWebviewLocalizationDelegate(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEventBookingWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the check below, which reads bookingDetails.
        setUpBookingDetails()
        // If either value is missing, the WebView is left unloaded and no booking request is made.
        if (bookingDetails?.ticketSummary?.confirmUser?.bookedUser != null &&
            bookingDetails?.ticketSummary?.onHoldTicket?.bookedId != null
        ) {
            // The client is installed before loadUrl so that the first request is seen by
            // shouldInterceptRequest.
            setUpWebview()
            callBookingApi()
        }

        localizationDelegate.activate()

        QsfaApplication.windowInsetEvent.observe(viewLifecycleOwner) {
            val insets = it.getInsets(
                WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.systemBars() or
                        WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.displayCutout()
            )
            // The top inset pads the app bar and the bottom inset pads the content, so neither
            // sits under the status or navigation bars.
            binding.toolbarLayout.clAppbar.setPadding(0, insets.top, 0, 0)
            binding.clBookingWebview.setPadding(0, 0, 0, insets.bottom)
        }
    }

    private fun callBookingApi() {
        val url = HttpUrl.Builder()
            .scheme("https")
            .host("booking-api.example")
            .addPathSegments("api/v1")
            .addPathSegments("book_ticket")
            .build()
        // The first request this load produces is the one intercepted and answered by the POST in
        // setUpWebview.
        binding.webview.loadUrl(url.toString())
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebview() {
        binding.webview.apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun doUpdateVisitedHistory(
                    view: WebView?,
                    url: String?,
                    isReload: Boolean
                ) {
                    if (url != null) {
                        when {
                            // Matching is by substring, and success is tested first, so an address
                            // containing both markers counts as success.
                            url.contains(SUCCESS_URL) -> {
                                (activity as EventBookingActivity?)?.setSuccessResult(
                                    QsfaApplication.getAppString(
                                        R.string.booking_success
                                    )
                                )
                            }

                            url.contains(FAILURE_URL) -> {
                                (activity as EventBookingActivity?)?.setFailureResult(
                                    QsfaApplication.getAppString(
                                        R.string.booking_failed_msg
                                    )
                                )
                            }
                        }
                    }
                    // The super call still runs for every URL, including the success and failure
                    // ones.
                    super.doUpdateVisitedHistory(view, url, isReload)
                }

                // The first request is answered with the booking POST made here
                override fun shouldInterceptRequest(
                    view: WebView?,
                    request: WebResourceRequest?
                ): WebResourceResponse? {
                    // WebView calls this off the UI thread, which is why the blocking execute()
                    // below is used and why the failure path goes through view.post.
                    if (!isIntercepted) {
                        return try {
                            val url = HttpUrl.Builder()
                                .scheme("https")
                                .host("booking-api.example")
                                .addPathSegments("api/v1")
                                .addPathSegments("book_ticket")
                                .build()
                            // The !! chain relies on the same values checked in onViewCreated, and
                            // the method field is sent as the literal text "null".
                            val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                                .addFormDataPart(
                                    "booked_user", bookingDetails?.ticketSummary!!
                                        .confirmUser!!.bookedUser!!
                                )
                                .addFormDataPart(
                                    "booked_id",
                                    bookingDetails?.ticketSummary!!.onHoldTicket!!.bookedId!!
                                )
                                .addFormDataPart("method", "null")
                                .build()

                            val request =
                                Request.Builder().url(url).post(requestBody).build()
                            val response = QsfaApplication.http.newCall(request).execute()
                            isIntercepted = true
                            // A content type of "application/json; charset=utf-8" becomes
                            // "application/json". With no content type, "text/html" is used, and
                            // the encoding falls back to "utf-8" when there is no content-encoding
                            // header.
                            WebResourceResponse(
                                response.body!!.contentType()?.let { "${it.type}/${it.subtype}" }
                                    ?: "text/html",
                                response.header("content-encoding", "utf-8"),
                                response.body!!.byteStream()
                            )
                        } catch (e: IOException) {
                            e.printStackTrace()
                            // The booking failed, so the failure is reported and an empty page is
                            // shown instead of loading the request without booking data.
                            view?.post {
                                (activity as EventBookingActivity?)?.setFailureResult(
                                    QsfaApplication.getAppString(
                                        R.string.booking_failed_msg
                                    )
                                )
                            }
                            WebResourceResponse(
                                "text/html",
                                "utf-8",
                                ByteArrayInputStream(ByteArray(0))
                            )
                        }
                    }
                    // Once isIntercepted is set, each request falls through to the default WebView
                    // handling.
                    return super.shouldInterceptRequest(view, request)
                }
            }
        }
    }

    private fun setUpBookingDetails() {
        // The cast requires this fragment to be hosted by EventBookingActivity.
        bookingDetails = (activity as EventBookingActivity).bookingDetails
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is not touched afterwards.
        bookingDetails?.timeLiveData?.observe(viewLifecycleOwner) {
            binding.toolbarLayout.tvTimer.text = it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the job cancels every coroutine started in scope, which ties them to the
        // view's lifetime.
        job.cancel()
    }

    companion object {
        const val TAG = "EventBookingWebviewFragment"
        /**
         * Both markers are matched anywhere in the visited address, not as whole paths.
         */
        const val SUCCESS_URL = "gotomobile/1"
        const val FAILURE_URL = "gotomobile/0"

        @JvmStatic
        fun newInstance() =
            EventBookingWebviewFragment().apply {
            }
    }
}
