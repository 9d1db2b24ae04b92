/*
 * Shows the venue's terms page in a WebView and lets the user go on to slot booking for the venue.
 * onCreate reads venueId from the arguments, and onViewCreated then wires up the insets guideline,
 * the localization delegate, the terms URL and the buttons. binding must already be inflated by
 * onCreateView, because the delegate and the WebView callbacks both write to it. The WebViewClient
 * callbacks share the isLoaded flag to decide whether btnAgree is revealed. The WebChromeClient
 * drives the progress bar and its percentage label.
 */
package com.alvedex.sportsforall.ui.main.booking.venues.terms

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentVenueTermsBinding
import com.alvedex.sportsforall.getSafeTop
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.main.booking.venues.slots.BookingSlotFragment
import com.alvedex.sportsforall.util.NetworkUtil
import com.alvedex.sportsforall.widgets.dialog.AlertDialog
import okhttp3.HttpUrl

/**
 * Shows the venue's terms page in a WebView. btnAgree is made visible only once the page finishes
 * loading without a main-frame error, and confirming opens BookingSlotFragment for venueId.
 */
class VenueTermsFragment : BaseFragment() {
    companion object {
        const val TAG = "VenueTermsFragment"
        const val ARG_VENUE_ID = "venue_id"

        /**
         * A null venueId is stored as a null value, and getInt in onCreate then returns 0 for it.
         */
        fun arguments(venueId: Int?) = bundleOf(
            ARG_VENUE_ID to venueId
        )
    }

    /**
     * Set once in onCreate and passed to BookingSlotFragment when the user confirms; it stays 0 if
     * the argument was missing or null.
     */
    var venueId: Int = 0

    lateinit var binding: FragmentVenueTermsBinding
    lateinit var localizationDelegate: VenueTermsLocalizationDelegate
    /**
     * Set true at each onPageStarted and cleared by any main-frame network or HTTP error;
     * onPageFinished shows btnAgree only while it is true, so a 404 for the page itself leaves the
     * button hidden.
     */
    private var isLoaded = false

    val mainActivity: MainActivity
        get() = activity as MainActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        venueId = requireArguments().getInt(ARG_VENUE_ID)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVenueTermsBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keep the content below the system bars
        mainActivity.window?.decorView?.rootView?.setOnApplyWindowInsetsListener { _, insets ->
            binding.gdlTermsSafeTop.setGuidelineBegin(insets.getSafeTop())
            insets
        }

        // activate is called last in this method, so the first locale update lands on views that
        // are fully set up.
        localizationDelegate = VenueTermsLocalizationDelegate(this)


        // The result is https with the path api/v1/terms-conditions, and the locale travels in
        // headers rather than in the URL.
        val url = HttpUrl.Builder()
            .scheme("https")
            .host("portal.booking.example")
            .addPathSegments("api/v1")
            .addPathSegments("terms-conditions")

        // Without a network the WebView never loads, so onPageFinished never runs and btnAgree is
        // never made visible here.
        if (NetworkUtil.isNetworkAvailable(requireContext()))
            loadWebView(url.toString())
        else
            showErrorMessage(getString(R.string.no_internet))

        binding.btnAgree.setOnClickListener {
            val popup = AlertDialog.Builder(this)
            popup.setMessage(R.string.booking_terms_alert_accept)
            // Only confirming pushes BookingSlotFragment onto the back stack, carrying the venueId
            // read in onCreate.
            popup.setPositiveButton(R.string.confirm) {
                mainActivity.addFragment(
                    BookingSlotFragment().apply {
                        arguments = BookingSlotFragment.arguments(this@VenueTermsFragment.venueId)
                    },
                    "BookingSlotFragment",
                    addToBackStack = true, showTabs = true, stickyBarShown = false
                )
            }

            popup.setNegativeButton(R.string.cancel, null)

            popup.show()
        }

        binding.btnTermsBack.setOnClickListener {
            mainActivity.onBackPressed()
        }

        localizationDelegate.activate()
    }

    override fun onDestroyView() {
        // Uses the nullable activity because the fragment may already be detached at this point.
        activity?.window?.decorView?.rootView?.setOnApplyWindowInsetsListener(null)
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView(
        url: String,
    ) {
        try {
            binding.webViewTerms.settings.javaScriptEnabled = true

            binding.webViewTerms.settings.defaultTextEncodingName = "UTF-8"

            binding.webViewTerms.isVerticalScrollBarEnabled = true
            binding.webViewTerms.isHorizontalScrollBarEnabled = true

            // Both header names carry the same locale value for the server.
            val headers = mapOf(
                "LANG" to QsfaApplication.getLocale(),
                "Language" to QsfaApplication.getLocale()
            )

            binding.webViewTerms.loadUrl(url, headers)

            binding.webViewTerms.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // Resetting this at every start lets a later successful load reveal the button
                    // after an earlier failure.
                    isLoaded = true
                    showLoading()
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    hideLoading()
                    if (isLoaded) binding.btnAgree.visibility = View.VISIBLE
                    super.onPageFinished(view, url)
                }

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError,
                ) {
                    // Errors from subresources such as images or scripts do not block agreement;
                    // only a failure of the page itself does.
                    if (request.isForMainFrame) isLoaded = false
                    showToast("Got Error! $error")
                    hideLoading()
                    super.onReceivedError(view, request, error)
                }

                override fun onReceivedHttpError(
                    view: WebView,
                    request: WebResourceRequest,
                    errorResponse: WebResourceResponse,
                ) {
                    if (request.isForMainFrame) isLoaded = false
                    super.onReceivedHttpError(view, request, errorResponse)
                }
            }

            binding.webViewTerms.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    binding.lblLoadingPercentage.text = newProgress.toString()
                    binding.progressBar.visibility = View.VISIBLE
                    // At 100 the bar is hidden and the label goes back to the loading text, ready
                    // for the next load.
                    if (newProgress == 100) {
                        binding.progressBar.visibility = View.GONE
                        binding.lblLoadingPercentage.text = QsfaApplication.getAppString(R.string.loading)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception is only logged, which leaves the page unloaded and btnAgree hidden.
            e.printStackTrace()
        }
    }
}
