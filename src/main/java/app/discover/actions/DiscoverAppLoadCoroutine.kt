/*
 * Loads the discover cards on the IO dispatcher, then fills the fragment's card list from the
 * response or shows an error on the activity. The loader's NetworkResponse carries data or an
 * exception. A null exception picks the success path, and otherwise the exception's type picks
 * which error is shown. The modal progress is hidden after whichever branch ran.
 */
package app.discover.actions

import app.discover.DiscoverCardsLoader
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.ui.discoverapp.DiscoverAppFragment
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model3.DiscoverList
import app.events.NetworkResponse
import org.json.JSONException
import org.json.JSONObject

class DiscoverAppLoadCoroutine(
        val fragment: DiscoverAppFragment,
        val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // withContext suspends until the loader finishes and then resumes in the caller's context,
        // which is why the view updates below can follow it directly.
        val response = withContext(Dispatchers.IO, DiscoverCardsLoader(2, null) as suspend CoroutineScope.() -> NetworkResponse<*>)
        val error = response.exception
        if (error == null) {
            val data = (response.data as JSONObject?)?.optJSONObject("Response");
            with(fragment) {
                binding.rvDiscoverQSFAApp.apply {
                    eventsCallback.apply {
                        val cardItems = arrayListOf<DiscoverList>();
                        // A missing "Response" object or "result" array leaves the list empty, and
                        // a non-object entry still adds a card with empty strings and false.
                        data?.optJSONArray("result")?.also {
                            for (i in 0 until it.length()) {
                                val item = it.optJSONObject(i);
                                cardItems.add(
                                        DiscoverList(
                                                item?.optString("title") ?: "",
                                                item?.optString("description") ?: "",
                                                item?.optString("button_text") ?: "",
                                                item?.optString("button_link") ?: "",
                                                item?.optBoolean("external_link") ?: false,
                                                item?.optString("image") ?: ""
                                        )
                                )
                            }
                        }
                        // The whole list is replaced rather than merged before the change is
                        // announced and the callback is attached as the list's adapter.
                        items = cardItems;
                        notifyDataSetChanged();
                        context = DiscoverAppClickHandler(fragment);
                        adapter = this
                    }
                }
            }
        } else if (error is IOException) {
            activity.showNetworkError();
        } else if (error is JSONException) {
            activity.showServerError();
        } else {
            activity.showGenericError();
        }
        activity.hideModalProgress();
    }
}
