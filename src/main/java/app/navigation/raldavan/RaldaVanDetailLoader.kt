/*
 * Fetches the HTML description for one event and ticket on the IO dispatcher, then shows it in the
 * fragment's web view. The class is itself a suspend function of a coroutine scope, so callers can
 * launch it directly.
 */
package app.navigation.raldavan

import android.util.Log
import app.ticketing.FetchSummerProgramDetails
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.ui.summer_sport.RaldaVanActivityDetailsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl

internal class RaldaVanDetailLoader(private val fragment: RaldaVanActivityDetailsFragment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java screens launch: the trailing argument is unused. */
    constructor(fragment: RaldaVanActivityDetailsFragment, unused: Any?) : this(fragment)

    /**
     * The scope passed in is ignored; all the work happens in load.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        val client = App.apiClient.httpClient()

        // The event and ticket ids come from the fragment's view model and must be set before load
        // runs. A null result is passed to the web view unchanged.
        val htmlData = withContext(Dispatchers.IO,
            FetchSummerProgramDetails(
                        fragment.viewModel.eventId,
                        fragment.viewModel.ticketId,
                        null,
                        client) as suspend kotlinx.coroutines.CoroutineScope.() -> String?)

        Log.d("RaldaVanActivityDetailsFragment", "fetchRaldaVanDetailHtml: $htmlData")

        // Base URL against which relative links in the loaded HTML resolve
        val baseUrl = HttpUrl.Builder()
                .scheme("https")
                .host("content.example")
                .build()
                .toString()

        (fragment.binding.g as android.webkit.WebView).loadDataWithBaseURL(
                baseUrl,
                htmlData,
                "text/html",
                "UTF-8",
                null)
    }
}
