package com.alvedex.sportsforall.ui.interactive_map

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.alvedex.sportsforall.api.PopupSpace
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.LayoutInteractiveMapBinding
import com.alvedex.sportsforall.ui.main.MainActivity

/**
 * The web popup of a campaign (popup space of type "webview" and the sticky bar): the page named
 * by the space's type_specify, full screen, with a spinner until it has loaded.
 */
class InteractiveMapDialog(
    private val mainActivity: MainActivity? = null,
    private val hostContext: Context? = null,
    private val popupSpace: PopupSpace? = null,
) : DialogFragment() {
    lateinit var binding: LayoutInteractiveMapBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
        // Restored by the system (a turn of the phone), the popup has no page: it is closed.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutInteractiveMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.clInteractiveMap.layoutDirection = QsfaApplication.layoutDirection
        binding.ivClose.setOnClickListener { dismiss() }
        binding.wvInteractive.settings.javaScriptEnabled = true
        binding.wvInteractive.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                if (isAdded) binding.pvContainer.root.visibility = View.GONE
            }
        }
        val url = popupSpace?.typeSpecify
        if (url.isNullOrBlank()) binding.pvContainer.root.visibility = View.GONE
        else binding.wvInteractive.loadUrl(url)
    }
}
