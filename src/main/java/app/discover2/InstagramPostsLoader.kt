/*
 * Fetches the Instagram post list on the IO dispatcher and turns each entry of the result array
 * into an InstagramLinksData. It then installs a fresh InstagramPostAdapter holding those items on
 * the fragment's list. The content layout is hidden when the response has a true status but no
 * result array, and whenever the request or the parsing throws.
 */
package app.discover2

import android.util.Log
import android.view.View
import app.instagram.adapter.InstagramPostAdapter
import app.instagram.data.InstagramPostsFetcher
import locale.LocaleUtils
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.ui.discover.DiscoverFragment
import com.alvedex.sportsforall.ui.discover.instagrampost.InstagramLinksData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse
import org.json.JSONObject

class InstagramPostsLoader(private val fragment: DiscoverFragment) {

    suspend fun run() {
        try {
            val apiClient = App.apiClient
            val appConfig = LocaleUtils.getAppConfig()

            // Perform API request on IO dispatcher
            val response = withContext(Dispatchers.IO, InstagramPostsFetcher(appConfig, null) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)

            val data = response.data as JSONObject?
            val obj = data?.optJSONObject("Response")

            Log.d("DiscoverFragment", "getInstagramPosts: $obj")

            val instagramLinksDataLs = arrayListOf<InstagramLinksData>()
            // With a missing Response or a status that is not true, neither the list nor the
            // layout visibility is touched.
            if (obj?.optBoolean("status") == true) {
                val result = obj.optJSONArray("result")
                result?.let {
                    for (i in 0 until it.length()) {
                        // A non-object entry gives null here, so the field reads below throw into
                        // the catch, which hides the whole section.
                        val eventObj = it.optJSONObject(i)
                        // Missing fields fall back to the optInt and optString defaults rather
                        // than failing.
                        val id = eventObj.optInt("id")
                        val mediaUrl = eventObj.optString("media_url")
                        val permalink = eventObj.optString("permalink")
                        val caption = eventObj.optString("caption")

                        instagramLinksDataLs.add(
                            InstagramLinksData(id, mediaUrl, permalink, caption)
                        )
                    }

                    val list = fragment.binding.list
                    // A new adapter is built on every call instead of updating the existing one,
                    // so any earlier items are replaced.
                    list.adapter = InstagramPostAdapter().apply {
                        items.clear()
                        items = instagramLinksDataLs
                        notifyDataSetChanged()
                        fontLocale = BookListViewHolder(fragment)
                    }

                    Log.d("DiscoverFragment", "fetchInstagramPosts: $instagramLinksDataLs")
                }

                if (result == null) {
                    fragment.binding.contentLayout.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            fragment.binding.contentLayout.visibility = View.GONE
            e.printStackTrace()
            Log.d("DiscoverFragment", "getInstagramPosts: $e")
        }
    }
}
