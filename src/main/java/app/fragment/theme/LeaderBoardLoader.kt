/*
 * Fetches the leaderboard off the main thread while a modal progress indicator is shown, then
 * fills the fragment's three podium views and ranked list from the JSON reply. A reply whose
 * Response object has status true has its top, above and below user arrays merged into the
 * fragment's rankItems, with the current user moved to the front, before the list goes to the
 * adapter. A reply without that status shows a message dialog, and a failed fetch shows an error
 * chosen by exception type.
 */
package app.fragment.theme

import android.view.View
import dialogs.showMessageDialog
import app.leaderboard.LeaderboardFetchCoroutine
import core.ResourceText
import core.toUiText
import app.util.AppUtils
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.leaderbord.LeaderBoardDetailFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.UiHelpers
import com.bumptech.glide.JsonFieldReaders
import app.events.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

suspend fun loadLeaderBoard(fragment: LeaderBoardDetailFragment) {
    val mainActivity = fragment.requireActivity() as MainActivity
    mainActivity.showModalProgress()
    val request = App.apiClient.client
    // The fetch runs on Dispatchers.IO, and withContext resumes on the caller's context, so the
    // view updates below run there.
    val events = withContext(Dispatchers.IO, LeaderboardFetchCoroutine(request, null) as suspend CoroutineScope.() -> NetworkResponse<*>)
    if (events.exception == null) {
        val response = events.data as JSONObject?
        val result = response?.opt("Response") as? JSONObject
        // Only a Boolean true passes this check; a string "true" or the number 1 falls to the
        // message dialog branch.
        if (result != null && result.opt("status") == true) {
            val binding = fragment.binding
            binding.scrollView.visibility = View.VISIBLE
            val data = result.opt("result") as? JSONObject
            val currentUser: JSONObject? =
                data?.opt("current_user") as? JSONObject
            val topUsers: JSONArray? =
                data?.opt("top_users") as? JSONArray
            val aboveUsers: JSONArray? =
                data?.opt("above_users") as? JSONArray
            val belowUsers: JSONArray? =
                data?.opt("below_users") as? JSONArray
            val items = fragment.rankItems
            // Clearing first keeps repeated refreshes from piling entries onto the shared list.
            items.clear()
            // listOfNotNull skips arrays missing from the reply, and the order top, above, below
            // sets the list order.
            listOfNotNull(topUsers, aboveUsers, belowUsers)
                .forEach { users ->
                    for (i in 0 until users.length()) {
                        items.add(users.get(i) as JSONObject)
                    }
                }

            if (items.isNotEmpty()) {
                // The current user is listed first, without a duplicate entry further down.
                items.removeAll {
                    // For example, if the current user has id 7 and also appears in above_users,
                    // that entry is removed here and the user is reinserted at index 0.
                    currentUser?.opt("id") == (it as JSONObject).opt("id")
                }
                // When current_user is absent, nothing is inserted.
                currentUser?.let { items.add(0, it) }
                AppUtils.setOutlineRadius(binding.winner1, Float.MAX_VALUE)
                AppUtils.setOutlineRadius(binding.winner2, Float.MAX_VALUE)
                AppUtils.setOutlineRadius(binding.winner3, Float.MAX_VALUE)
                for (index in items.indices) {
                    val item = items[index] as JSONObject
                    // A missing rank becomes -1, which, like any rank above 3, matches no branch,
                    // so that user appears only in the list. If two items share a podium rank, the
                    // later one overwrites the earlier.
                    when (JsonFieldReaders.readInt(item, "rank") ?: -1) {
                        1 -> {
                            // Both the placeholder and error images are set, so a failed load
                            // still leaves the placeholder in the view.
                            if ((JsonFieldReaders.readString(item, "face_image", false) == null))
                                binding.winner1.setImageResource(R.drawable.placeholder) else
                                Glide.with(fragment.requireContext())
                                    .load(UiHelpers.mediaUrl(item.getString("face_image")))
                                    .placeholder(R.drawable.placeholder)
                                    .error(R.drawable.placeholder)
                                    .into(binding.winner1)
                            binding.winnerName.text = JsonFieldReaders.readString(item, "user_name", false)
                            binding.winnerScore.text = JsonFieldReaders.readString(item, "steps", false)
                        }
                        2 -> {
                            if ((JsonFieldReaders.readString(item, "face_image", false) == null))
                                binding.winner2.setImageResource(R.drawable.placeholder) else
                                Glide.with(fragment.requireContext())
                                    .load(UiHelpers.mediaUrl(item.getString("face_image")))
                                    .placeholder(R.drawable.placeholder)
                                    .error(R.drawable.placeholder)
                                    .into(binding.winner2)
                            binding.winner2Name.text = JsonFieldReaders.readString(item, "user_name", false)
                            binding.winner2Score.text = JsonFieldReaders.readString(item, "steps", false)
                        }
                        3 -> {
                            if ((JsonFieldReaders.readString(item, "face_image", false) == null))
                                binding.winner3.setImageResource(R.drawable.placeholder) else
                                Glide.with(fragment.requireContext())
                                    .load(UiHelpers.mediaUrl(item.getString("face_image")))
                                    .placeholder(R.drawable.placeholder)
                                    .error(R.drawable.placeholder)
                                    .into(binding.winner3)
                            binding.winner3Name.text = JsonFieldReaders.readString(item, "user_name", false)
                            binding.winner3Score.text = JsonFieldReaders.readString(item, "steps", false)
                        }
                    }
                }
                // The adapter receives the fragment's own list object, and notifyDataSetChanged
                // redraws every row.
                fragment.leaderBoardDetailAdapter.items = items
                fragment.leaderBoardDetailAdapter.notifyDataSetChanged()
            }
        } else {
            // The message is read first inside Response and then at the top level; a missing or
            // non-string value falls back to the default error text.
            val errorMessageKey = result?.opt("message") ?: response?.opt("message")
            fragment.showMessageDialog(
                message = (errorMessageKey as? String)?.toUiText()
                    ?: ResourceText(R.string.default_error_message)
            )
        }
    } else when (val exception = events.exception) {
        is IOException -> mainActivity.showNetworkError()
        is JSONException -> mainActivity.showServerError()
        else -> {
            // This covers any exception other than an IOException or a JSONException.
            mainActivity.showGenericError()
        }
    }
    // This is reached after the success branch, the dialog branch and every exception branch.
    mainActivity.hideModalProgress()
}
