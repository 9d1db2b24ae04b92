/*
 * Loads one page of a community's posts into the fragment's feed list and writes the pagination
 * total into the posts count view. A refresh resets feedsPage to 1, and on page 1 the modal
 * indicator is shown and the list is replaced. A failed request shows the activity's server or
 * network error, steps feedsPage back, clears the loading state and returns before the list is
 * touched. Otherwise each entry of Response.result.data becomes a CommunityPostsModel, and the
 * adapter and feedsDecoration are updated in the same way as for events.
 */
package app.community2

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.community.api.CommunityPostsListRequest
import app.events.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.api.community.data.CommunityPostsModel
import com.alvedex.sportsforall.ui.communities.communityDetailsNew.CommunityDetailsFragmentNew
import com.bumptech.glide.c_2
import com.bumptech.glide.JsonFieldReaders
import kotlinx.coroutines.Dispatchers
import org.json.JSONException
import org.json.JSONObject

class CommunityPostsLoader(
    private val refresh: Boolean,
    private val fragment: CommunityDetailsFragmentNew
) {

    /**
     * feedsPage is read as the page to fetch; load() only lowers it on failure and never raises
     * it.
     */
    suspend fun load() {
        if (refresh) {
            fragment.feedsPage = 1
        }

        if (fragment.feedsPage == 1) {
            fragment.modalProgressFragment.showIndicator()
        }
        val launch = withContext(
            Dispatchers.IO,
            CommunityPostsListRequest(fragment.communityId, fragment.feedsPage.toString(), null) as suspend CoroutineScope.() -> NetworkResponse<*>
        ) as NetworkResponse<*>

        // A failed request shows its error and leaves the list, the posts count and the paging as
        // they were; the page is asked for again on the next scroll.
        launch.exception?.let { exception ->
            val activity = fragment.requireActivity() as MainActivity
            // A JSONException counts as a server error; every other exception counts as a network
            // error.
            if (exception is JSONException) activity.showServerError() else activity.showNetworkError()
            // For example, a failed page 3 leaves feedsPage at 2; page 1 is not lowered, so the
            // page never reaches 0.
            if (fragment.feedsPage != 1) fragment.feedsPage--
            fragment.feedsDecoration?.isLoading = false
            fragment.modalProgressFragment.hideIndicator()
            // Only a list ending in a loading row loses its last item; after removeAt, the new
            // size equals the removed index, so the right position is reported.
            fragment.feedsAdapter?.takeIf { it.hasMoreItems }?.let {
                it.items.removeAt(it.items.size - 1)
                it.notifyItemRemoved(it.items.size)
                it.hasMoreItems = false
            }
            return
        }

        val communityPostsModel: ArrayList<CommunityPostsModel>
        val listOfPosts0 = launch.data as JSONObject?
        val jsonArray0 = listOfPosts0?.optJSONObject("Response")?.optJSONObject("result")?.optJSONArray("data")
        // With no pagination block, paginationMeta is null: the count shows 0 and the threshold
        // below falls back to 15.
        val paginationMeta = listOfPosts0?.optJSONObject("Response")?.optJSONObject("result")
            ?.optJSONObject("pagination")?.let { c_2.parsePagination(it) }
        (fragment.binding.contentSix as AppCompatTextView).text = (paginationMeta?.total ?: 0L).toString()

        communityPostsModel = ArrayList()
        if (jsonArray0 != null) {
            val list1 = mutableListOf<CommunityPostsModel>()
            for (index1 in 0 until jsonArray0.length()) {
                val jsonObject = jsonArray0.getJSONObject(index1)
                // A missing id becomes 0.
                val optInt0 = jsonObject.optInt("id", 0)
                val optString0 = JsonFieldReaders.readString(jsonObject, "title", false)
                val optString1 = JsonFieldReaders.readString(jsonObject, "body", false)
                val optString2 = JsonFieldReaders.readString(jsonObject, "image", false)
                val optString3 = JsonFieldReaders.readString(jsonObject, "user_image", false)
                val optString4 = JsonFieldReaders.readString(jsonObject, "created_by", false)
                val optString5 = JsonFieldReaders.readString(jsonObject, "date", false)
                // The constructor takes created_by before user_image, so optString4 goes in ahead
                // of optString3.
                list1.add(
                    CommunityPostsModel(
                        optInt0,
                        optString0,
                        optString1,
                        optString2,
                        optString4,
                        optString3,
                        optString5
                    )
                )
            }
            communityPostsModel.addAll(list1)
        }
        // For example, 10 posts ending in a loading row plus 10 new ones: index 9 is removed, size
        // becomes 9, and 10 insertions are reported from position 9.
        if (fragment.feedsPage != 1) {
            fragment.feedsAdapter?.let {
                var size = it.items.size
                if (it.hasMoreItems) {
                    size = size.minus(1)
                    it.items.removeAt(it.items.size - 1)
                    it.hasMoreItems = false
                    it.notifyItemRemoved(it.items.size)
                }
                it.items.addAll(communityPostsModel)
                it.notifyItemRangeInserted(
                    size,
                    communityPostsModel.size
                )
            }
        } else {
            fragment.feedsAdapter?.let {
                // Page 1 replaces the whole list, so a refresh discards earlier pages.
                it.items = communityPostsModel as ArrayList<Any?>
                it.hasMoreItems = false
                it.notifyDataSetChanged()
            }
        }

        fragment.feedsDecoration?.let {
            // An empty page marks the last page, which keeps the decoration from asking for more.
            it.isLastPage = communityPostsModel.size == 0
            it.visibleThreshold = paginationMeta?.perPage ?: 15
            it.isLoading = false
            it.loadMoreIfNeeded()
        }

        // An empty list or a missing adapter hides authorView and scrollContent; nothing here
        // shows them again once posts exist.
        if (fragment.feedsAdapter?.items != null) {
            if (fragment.feedsAdapter?.items?.size == 0) {
                fragment.binding.authorView.visibility = View.GONE
                fragment.binding.scrollContent.visibility = View.GONE
            }
        }
        else {
            fragment.binding.authorView.visibility = View.GONE
            fragment.binding.scrollContent.visibility = View.GONE
        }
        fragment.feedsDecoration?.isLoading = false
        fragment.modalProgressFragment.hideIndicator()

        // Drop a trailing loading item that is still in the list
        if (fragment.feedsAdapter?.hasMoreItems == true) {
            fragment.feedsAdapter?.let {
                val index = it.items.size - 1
                it.items.removeAt(index)
                it.notifyItemRemoved(index)
                it.hasMoreItems = false
            }
        }
    }
}
