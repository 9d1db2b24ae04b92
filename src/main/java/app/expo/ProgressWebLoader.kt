/*
 * Loads the user's progress page into the fragment's web view once a health data source is
 * connected. Ref holders act as shared mutable cells that load reads only after the other code has
 * had a chance to run. WebViewSizeListener writes the view's width and height into two of them,
 * and ExpoProgressUrlLoader writes the page address into the third. With no connected source it
 * shows a registration dialog instead of loading anything.
 */
package app.expo

import android.webkit.WebView
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.lifecycleScope
import app.auth.SessionState
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.expo_events.MyProgressFragment
import kotlin.jvm.internal.Ref
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import core.AppConfig
import dialogs.DialogUtils
import coroutines.ResultUtils

class ProgressWebLoader(private val fragment: MyProgressFragment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java screens launch: the trailing argument is unused. */
    constructor(fragment: MyProgressFragment, unused: Any?) : this(fragment)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()


    suspend fun load() {
        // Starting at an empty string keeps every header value non-null even if the size listener
        // never writes.
        val heightHolder = Ref.ObjectRef<String>().apply { element = "" }
        val widthHolder = Ref.ObjectRef<String>().apply { element = "" }

        val info = fragment.binding.webView as WebView
        val observer = info.viewTreeObserver

        // addOnGlobalLayoutListener throws on an observer that is no longer alive, so the listener
        // is attached only while it is.
        if (observer.isAlive) {
            observer.addOnGlobalLayoutListener(
                WebViewSizeListener(widthHolder, fragment, heightHolder)
            )
        }

        // Strava is only asked when Google Fit has no granted permissions.
        var anyPermissionGranted = fragment.mapHelper.hasPermissions(fragment.requireContext())
        if (!anyPermissionGranted) {
            anyPermissionGranted = fragment.paymentHelper.isAuthorized(fragment.requireContext())
        }

        // The dialog's positive action is the only follow-up here; no page is requested on this
        // path.
        if (!anyPermissionGranted) {
            DialogUtils.show(
                fragment,
                message = ResultUtils.toText(
                    AppConfig.localizer.getString(R.string.expo_health_kit_registered_message)
                ),
                positiveAction = ProgressFragmentLambda(fragment, 1)
            )
        } else {
            val urlHolder = Ref.ObjectRef<String>().apply { element = "" }

            // join waits for the URL loader's coroutine to finish, so urlHolder is read after it
            // has been filled rather than while it is still empty.
            fragment.viewLifecycleOwner.lifecycleScope.launch(block = ExpoProgressUrlLoader(urlHolder, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).join()

            val url = urlHolder.element
            val webView = fragment.binding.webView as WebView
            // WebViewSizeListener fills the size holders in the web view's first layout pass, which
            // has not always run by now, so the request waits for it.
            if (!webView.isLaidOut) suspendCancellableCoroutine<Unit> { laidOut -> webView.doOnPreDraw { laidOut.resume(Unit) } }

            // The headers carry the bearer token, the app language under two names, the status bar
            // color as the theme, and the measured width and height.
            val headers = mapOf(
                "Authorization" to "Bearer ${SessionState.accessToken}",
                "Accept-Language" to AppConfig.language,
                "language" to AppConfig.language,
                "theme" to fragment.statusBarColor,
                "width" to widthHolder.element,
                "height" to heightHolder.element
            )

            // This overload of loadUrl sends the map as extra HTTP request headers for this one
            // request.
            webView.loadUrl(url, headers)
        }
    }
}
