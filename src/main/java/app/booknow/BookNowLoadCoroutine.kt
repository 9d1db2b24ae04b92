/*
 * Runs a Book Now search for the fragment and applies the result to its list, ad card and no-data
 * label. The search request runs on the IO dispatcher. After a successful response, a second
 * config request fills the shared FilterState price range. The ad card is then bound, and the
 * booking rows are merged into fragment.eventItems before being pushed to bookNowEventAdapter.
 * fragment.sortMode acts as the page counter: page 1 replaces the list, and each response that
 * reports a next page advances it by one for the following call.
 */
package app.booknow
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse

import android.view.View
import api.BookingSearchRequest
import app.api.ConfigRequest
import core.ResourceText
import locale.LocaleUtils
import coroutines.ResultUtils
import dialogs.showMessageDialog
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.booknow.BookNowFragment
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

suspend fun BookNowLoadCoroutine(
    fragment: BookNowFragment,
    sportId: Int,
    date: String?,
    time: String?,
    facilityId: String?,
    type: String?,
    eventIds: List<*>?,
    location: String?,
    clearFilters: Boolean
) {
    // isFilterApplied stays true while the request runs. Every exit path sets it back to false and
    // then calls hideModalProgress.
    fragment.isFilterApplied = true
    // requireActivity throws if the fragment is detached, so this must run while it is attached,
    // and the cast assumes a MainActivity host.
    val activity = fragment.requireActivity() as MainActivity
    activity.showModalProgress()
    val client = LocaleUtils.httpClient()
    // sortMode is sent as the page value, which is why it is read before the request and advanced
    // only after the pagination check.
    val page = fragment.sortMode
    val fragmentType = fragment.type
    // The request object itself is the suspend block run on IO. Its NetworkResponse carries either
    // an exception or the parsed JSON data.
    val json = withContext(Dispatchers.IO, BookingSearchRequest(sportId, page, fragmentType, date, time, location, facilityId, type, eventIds, null, client) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)
    val error = json.exception
    if (error != null) {
        // A JSONException means the body could not be parsed and is reported as a server error.
        // Any other exception is reported as a network error.
        if (error is JSONException) activity.showServerError() else activity.showNetworkError()
        fragment.isFilterApplied = false; activity.hideModalProgress(); return
    }
    val responseObj = json.data?.opt("Response") as? JSONObject
    // Success requires Response.status to be the Boolean true. A missing Response, or a status of
    // "true" or 1, takes the error path.
    if (responseObj == null || responseObj.opt("status") != true) {
        // The message is taken from Response first, then from the top-level object. If neither is
        // a string, the default error text is shown.
        val errorMsg = responseObj?.opt("message") as? String ?: json.data?.opt("message") as? String
        fragment.showMessageDialog(message = when { errorMsg != null -> ResultUtils.textOf(errorMsg); else -> ResourceText(R.string.default_error_message) })
        fragment.isFilterApplied = false; activity.hideModalProgress(); return
    }
    val responseData = responseObj.opt("result") as? JSONObject
    val advertisements = responseData?.opt("advertisements") as? JSONObject

    // Load filter price range and bind ad card
    val filterObj = responseData?.opt("book_now_filter") as? JSONObject
    run {
        val configClient = LocaleUtils.httpClient()
        // The config request runs only after the search succeeded, and its own failure shows
        // nothing. Without a price object, FilterState keeps its previous range.
        val res = withContext(Dispatchers.IO) { ConfigRequest(configClient).execute() }
        res.data?.optJSONObject("Response")?.optJSONObject("result")?.optJSONObject("price")?.let { p ->
            val min = com.bumptech.glide.JsonFieldReaders.readString(p, "min", false)
            val max = com.bumptech.glide.JsonFieldReaders.readString(p, "max", false)
            // The min and max strings are parsed as whole numbers, so "50" becomes 50, and are
            // stored in the shared FilterState.
            FilterState.rangeMin = min?.toInt()!!
            FilterState.rangeMax = max?.toInt()!!
        }
    }
    with(fragment.binding) {
        // The card and divider are shown only when advertisements.ad is an object with
        // space_image. Every other case hides both.
        if (advertisements != null && advertisements.has("ad")) {
            val ad = advertisements.opt("ad") as? JSONObject
            if (ad != null && ad.has("space_image")) {
                divider.visibility = View.VISIBLE; cardView.visibility = View.VISIBLE
                // The placeholder is shown while the image loads and again if loading fails.
                Glide.with(fragment.requireContext()).load(com.bumptech.glide.UiHelpers.mediaUrl(ad.getString("space_image"))).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(favoriteIcon)
            } else {
                cardView.visibility = View.GONE; divider.visibility = View.GONE
            }
        } else { cardView.visibility = View.GONE; divider.visibility = View.GONE }
    }

    // Parse booking list
    val bookNowList   = responseData?.opt("booking_list") as? JSONObject
    val resultArray   = bookNowList?.opt("data") as? JSONArray
    val pagination    = bookNowList?.opt("pagination") as? JSONObject

    // Reset overall items of adapter
    if (fragment.sortMode == 1) {
        // On the first page the list is emptied so the response replaces it; later pages append to
        // it.
        fragment.eventItems.clear()
    }
    // A next page counts only when pagination.next reads as a non-null string. For example,
    // sortMode goes from 1 to 2 and isLoading becomes false; with no next page, isLoading becomes
    // true.
    if (pagination != null && pagination.has("next") && com.bumptech.glide.JsonFieldReaders.readString(pagination, "next", false) != null) {
        fragment.sortMode++; fragment.isLoading = false
    } else {
        fragment.isLoading = true
    }

    // Iterate and filter booking according to filter type
    if (resultArray != null && resultArray.length() > 0) {
        // With clearFilters set, existing rows are dropped before appending, even when this is not
        // page 1.
        if (clearFilters && !fragment.eventItems.isEmpty()) fragment.eventItems.clear()
        for (i in 0 until resultArray.length()) {
            resultArray.optJSONObject(i)
            // Rows are added only for the filter types All, Venue and Events (the side menu and the
            // Discover card send "Events", the filter screen and the Discover tab "Event"). Any other
            // filterType adds nothing and leads to the no-data label.
            when (fragment.viewModel.value.type) {
                "All" -> fragment.eventItems.add(resultArray.get(i) as JSONObject)
                "Venue" -> fragment.eventItems.add(resultArray.get(i) as JSONObject)
                "Events", "Event" -> fragment.eventItems.add(resultArray.get(i) as JSONObject)
            }
        }
    } else if (!fragment.eventItems.isEmpty()) {
        // An empty result with rows already present clears them and pushes the empty list to the
        // adapter right away.
        fragment.eventItems.clear()
        fragment.bookNowEventAdapter.items = fragment.eventItems
        fragment.bookNowEventAdapter.notifyDataSetChanged()
    }

    // Reload adapter
    if (!fragment.eventItems.isEmpty()) {
        fragment.bookNowEventAdapter.items = fragment.eventItems
        fragment.bookNowEventAdapter.notifyDataSetChanged()
    }
    // Toggle No data label
    if (fragment.eventItems.isEmpty()) {
        // The label shows whenever no rows remain after merging, whether from an empty response or
        // a filter type that added nothing.
        fragment.binding.badgeText.visibility = View.VISIBLE
    } else {
        fragment.binding.badgeText.visibility = View.GONE
    }

    fragment.isFilterApplied = false; activity.hideModalProgress()
}
