/*
 * Shows a web page in a WebView under a localized header with a back button. onViewCreated builds
 * an HTTPS URL whose last path segment is the current locale. It loads that URL only when the
 * network is available and otherwise shows a no-internet message. It then starts the localization
 * delegate. loadWebView configures the WebView. Its WebViewClient shows and hides the loading
 * state and sets isLoaded, and its WebChromeClient drives the percentage label and progress bar.
 */
package com.alvedex.sportsforall.ui.side_menu.notifications

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentNotificationWebviewBinding
import com.alvedex.sportsforall.util.NetworkUtil
import okhttp3.HttpUrl

class NotificationWebFragment : BaseFragment() {

    private var isLoaded: Boolean = false
    /**
     * Assigned in onCreateView. NotificationWebViewLocalizationDelegate reads it, so the delegate
     * must not be activated before this assignment.
     */
    lateinit var binding: FragmentNotificationWebviewBinding
    lateinit var localizationDelegate: NotificationWebViewLocalizationDelegate

    companion object {
        const val TAG = "NotificationWebFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNotificationWebviewBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener returns each insets object unchanged. It is attached to the activity's root
        // view, not to this fragment's view.
        requireActivity()?.window?.decorView?.rootView?.setOnApplyWindowInsetsListener { view, windowInset ->
            windowInset }

        this.localizationDelegate = NotificationWebViewLocalizationDelegate(this)
        // addPathSegments splits on "/", so "api/v1" adds two segments. With locale "ar", the path
        // becomes /api/v1/terms-conditions/ar. The `!!` throws if QsfaApplication.locale is still
        // null.
        var urlBuilder = HttpUrl.Builder()
            .scheme("https")
            .host("app.example")
            .addPathSegments("api/v1")
            .addPathSegments("terms-conditions")
            .addPathSegments(QsfaApplication.locale!!)

        requireContext().apply {
            // Without a network the WebView is never configured, so only the error message and the
            // header are shown.
            if (NetworkUtil.isNetworkAvailable(this))
                loadWebView(urlBuilder.toString())
            else
                showErrorMessage(getString(R.string.no_internet))
        }

        binding.apply {
            btnNotificationBack.setOnClickListener {
                requireActivity()?.onBackPressed()
            }
        }

        // Activated last, once the binding and delegate exist. LiveData delivers the current
        // locale once the fragment is started, which styles the header immediately.
        localizationDelegate.activate()
    }

    private fun loadWebView(url: String) {
        try {
            binding.webViewNotification.apply {
                // JavaScript is enabled so that scripted pages render.
                settings.javaScriptEnabled = true
                settings.defaultTextEncodingName = "UTF-8"
                isVerticalScrollBarEnabled = true
                isHorizontalScrollBarEnabled = true
                loadUrl(url)
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        request?.url.toString().let { url ->
                            view?.loadUrl(url)
                        }
                        return super.shouldOverrideUrlLoading(view, request)
                    }

                    // Each page start shows the loading state. onPageFinished or onReceivedError
                    // hides it again.
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        showLoading()
                        super.onPageStarted(view, url, favicon)
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        isLoaded = true
                        hideLoading()
                        super.onPageFinished(view, url)
                    }

                    // Shows the error's toString() in a toast and clears isLoaded before hiding
                    // the loading state.
                    override fun onReceivedError(
                        view: WebView,
                        request: WebResourceRequest,
                        error: WebResourceError
                    ) {
                        isLoaded = false
                        showToast("Got Error! $error")
                        hideLoading()
                        super.onReceivedError(view, request, error)
                    }
                }

                webChromeClient = object : WebChromeClient() {
                    // The label shows the raw percentage, and the bar stays visible until progress
                    // reaches 100. For example, 40 shows "40" with the bar visible, while 100
                    // hides the bar and resets the label to the loading string.
                    override fun onProgressChanged(view: WebView, newProgress: Int) {
                        binding.lblLoadingPercentage.text = newProgress.toString()
                        binding.progressBar.visibility = View.VISIBLE
                        if (newProgress == 100) {
                            binding.progressBar.visibility = View.GONE
                            binding.lblLoadingPercentage.text =
                                QsfaApplication.getAppString(R.string.loading)
                        }
                    }
                }
            }
        }
        catch (ex:Exception){
            // Any exception thrown while setting up the WebView is only printed, which leaves the
            // page blank.
            ex.printStackTrace()
        }
    }
}
