/*
 * Shows the privacy policy in an embedded WebView, with a back button and top and bottom
 * guidelines that follow the window insets. onCreateView only inflates the binding; onViewCreated
 * then marks the registration form as not submitting with the policy opened, wires the insets and
 * back navigation, and shows a modal progress. It then configures and loads the page, and the
 * WebViewClient hides the progress when loading ends. A lifecycle-bound coroutine runs
 * PrivacyPolicyStateCollector alongside.
 */
package com.alvedex.sportsforall.ui.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope
import app.base.BaseActivity
import app.base.BaseFragment
import core.AppConfig
import app.registration.registrationFormState
import app.settings.jobs.PrivacyPolicyStateCollector
import app.locale.ui.LocaleUpdateCallback
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.databinding.FragmentSettingsWebviewBinding
import okhttp3.HttpUrl
import java.net.MalformedURLException
import java.net.URL

class PrivacyPolicy : BaseFragment() {
    companion object { const val initialValue = 0 }

    /**
     * Assigned in onCreateView and read later by the inset observer, so it must not be touched
     * before the view exists.
     */
    lateinit var binding: FragmentSettingsWebviewBinding
    // Locale observer collected by PrivacyPolicyStateCollector; LocaleUpdateCallback kind 8 is this screen's.
    @JvmField val viewModel = LocaleUpdateCallback(8, this)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSettingsWebviewBinding.inflate(inflater, container, false)
        val view = binding.root

        return view
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Both flags are set before any page work, so the form state reflects an open policy even
        // if loading later fails.
        val formState = registrationFormState(requireActivity())
        formState.setSubmitting(false)
        formState.setPrivacyPolicyOpened(true)

        (requireActivity() as BaseActivity).windowInsetLiveData.observe(viewLifecycleOwner) {
            val safeTop: Int
            val safeBottom: Int
            // With no insets yet, both guidelines sit at 0, flush with the screen edges.
            if(it != null) {
                // The holder carries the window insets: system bars and display cutout (types 135).
                safeTop = (it as androidx.core.view.WindowInsetsCompat).getInsets(135).top
                safeBottom = it.getInsets(135).bottom
            } else {
                safeTop = 0
                safeBottom = 0
            }

            binding.safeBottomGuideline.setGuidelineEnd(safeBottom)
            binding.safeTopGuideline.setGuidelineBegin(safeTop)
        }

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        val webview = binding.webView

        (activity as MainActivity).showModalProgress()

        // The progress shown just above is hidden here only when the finished page has nonzero
        // content height. A null view compares null to 0 as unequal, so it also hides.
        webview.webViewClient = object : WebViewClient(){
            override fun onPageFinished(view: WebView?, url: String?) {
                if (view?.contentHeight != 0) {
                    (requireActivity() as MainActivity).hideModalProgress()
                }
            }
        }

        webview.webChromeClient = WebChromeClient()

        val webSettings: WebSettings = webview.settings
        webSettings.javaScriptEnabled = true

        webSettings.javaScriptCanOpenWindowsAutomatically = false

        // LOAD_NO_CACHE makes each opening fetch the page from the network instead of a stored
        // copy.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        val url: URL
        try {
            // addPathSegments splits on slashes, so the path becomes api/v4/privacy-policy over
            // HTTPS.
            url = HttpUrl.Builder()
                .scheme("https")
                .host("portal.example")
                .addPathSegment("api")
                .addPathSegments("v4/privacy-policy")
                .build()
                .toUrl()
        } catch (exception: MalformedURLException) {
            throw RuntimeException(exception)
        }

        // WebView sends these headers only with this initial request, not with later navigations
        // inside the page.
        val extraHeaders: MutableMap<String, String> = mutableMapOf()
        extraHeaders["language"] = AppConfig.locale
        extraHeaders["is_mobile"] = "1"

        binding.webView.loadUrl(http.BackendUrl.page(url.toString()), extraHeaders)

        // The block starts once the view lifecycle owner's scope reaches STARTED and is suspended
        // while the fragment is below it.
        lifecycleScope.launchWhenStarted(PrivacyPolicyStateCollector(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
