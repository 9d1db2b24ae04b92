/*
 * Loads one page of a community's events and merges it into the fragment's events list. A refresh
 * resets fragment.eventsPage to 1; on page 1 the modal indicator is shown and the adapter's items
 * are replaced. A later page has its trailing loading row dropped first and the new events
 * appended. Each entry of Response.result.data becomes a CommunityEventsModel, and the pagination
 * block sets the decoration's visible threshold. The fragment's eventsPage, eventsAdapter and
 * eventsDecoration carry state from one call to the next.
 */
package app.community2

import android.view.View
import app.community.api.CommunityEventsListRequest
import app.events.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import com.alvedex.sportsforall.api.community.data.CommunityEventsModel
import com.alvedex.sportsforall.ui.communities.communityDetailsNew.CommunityDetailsFragmentNew
import com.bumptech.glide.c_2
import com.bumptech.glide.JsonFieldReaders
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

class CommunityEventsLoader(
    private val refresh: Boolean,
    private val fragment: CommunityDetailsFragmentNew
) {

    /**
     * eventsPage is read as the page to fetch; load() never advances it.
     */
    suspend fun load() {
    if (refresh) {
            fragment.eventsPage = 1
        }

        if (fragment.eventsPage == 1) {
            fragment.modalProgressFragment.showIndicator()
        }
        // The request runs on Dispatchers.IO with the page number passed as a string.
        val launch = withContext(
            Dispatchers.IO,
            CommunityEventsListRequest(fragment.communityId, fragment.eventsPage.toString(), null) as suspend CoroutineScope.() -> NetworkResponse<*>
        ) as NetworkResponse<*>
        val communityEventsModel: ArrayList<CommunityEventsModel>
        // If any level of Response.result.data is missing, data is null and the page is treated as
        // empty.
        val list0 = launch.data as JSONObject?
        val data = list0?.optJSONObject("Response")?.optJSONObject("result")?.optJSONArray("data")
        val paginationMeta = list0?.optJSONObject("Response")?.optJSONObject("result")
            ?.optJSONObject("pagination")?.let { c_2.parsePagination(it) }

        communityEventsModel = ArrayList()
        if (data != null) {
            val list1 = mutableListOf<CommunityEventsModel>()
            for (index1 in 0 until data.length()) {
                val jsonObject = data.getJSONObject(index1)
                // Missing numbers become 0 and missing booleans false.
                val optInt0 = jsonObject.optInt("id", 0)
                val optInt1 = jsonObject.optInt("members_count", 0)
                val optInt2 = jsonObject.optInt("posts_count", 0)
                val optString0 = JsonFieldReaders.readString(jsonObject, "name", false)
                val optString1 = JsonFieldReaders.readString(jsonObject, "description", false)
                val optString2 = JsonFieldReaders.readString(jsonObject, "mainImage", false)
                val optString3 = JsonFieldReaders.readString(jsonObject, "logo", false)
                val optString4 = JsonFieldReaders.readString(jsonObject, "location", false)
                val optBoolean0 = jsonObject.optBoolean("joined")
                val optBoolean1 = jsonObject.optBoolean("community_admin")
                val optString5 = JsonFieldReaders.readString(jsonObject, "date", false)
                // The constructor takes location before logo, so optString4 goes in ahead of
                // optString3.
                list1.add(
                    CommunityEventsModel(
                        optInt0,
                        optInt1,
                        optInt2,
                        optString0,
                        optString1,
                        optString2,
                        optString4,
                        optString3,
                        optBoolean0,
                        optBoolean1,
                        optString5
                    )
                )
            }
            communityEventsModel.addAll(list1)
        }

        // For example, 20 items ending in a loading row plus 15 new events: index 19 is removed,
        // size becomes 19, and 15 insertions are reported from position 19.
        if (fragment.eventsPage != 1) {
            fragment.eventsAdapter?.let {
                var size = it.items.size

                if (it.hasMoreItems) {
                    size = size.minus(1)
                    it.items.removeAt(it.items.size - 1)
                    it.hasMoreItems = false
                    it.notifyItemRemoved(it.items.size)
                }

                it.items.addAll(communityEventsModel)
                it.notifyItemRangeInserted(
                    size,
                    communityEventsModel.size
                )
            }
        } else {
            fragment.eventsAdapter?.let {
                // Page 1 replaces the whole list, so a refresh discards earlier pages.
                it.items = communityEventsModel as ArrayList<Any?>
                it.hasMoreItems = false
                it.notifyDataSetChanged()
            }
        }

        fragment.eventsDecoration?.let {
            // An empty page marks the last page, and without a pagination block the threshold is
            // 15.
            it.isLastPage = communityEventsModel.size == 0
            it.visibleThreshold = paginationMeta?.perPage ?: 15
            it.isLoading = false
            it.loadMoreIfNeeded()
        }

        // An empty list or a missing adapter hides the date view and contentEleven; nothing here
        // shows them again once items exist.
        if (fragment.eventsAdapter?.items != null) {
            if (fragment.eventsAdapter?.items?.size == 0) {
                fragment.binding.dateView.visibility = View.GONE
                fragment.binding.contentEleven.visibility = View.GONE
            }
        }
        else {
            fragment.binding.dateView.visibility = View.GONE
            fragment.binding.contentEleven.visibility = View.GONE
        }

        fragment.eventsDecoration?.isLoading = false
        fragment.modalProgressFragment.hideIndicator()

        // Drop a trailing loading item that is still in the list
        if (fragment.eventsAdapter?.hasMoreItems == true) {
            fragment.eventsAdapter?.let {
                val index = it.items.size - 1
                it.items.removeAt(index)
                it.notifyItemRemoved(index)
                it.hasMoreItems = false
            }
        }
    }
}
