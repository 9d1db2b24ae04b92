/*
 * Shows a paged list of events or venues in a RecyclerView, with event_type choosing which (1 for
 * events, 2 for venues), and lets rows share, open details, open a link, open the calendar or open
 * a nested list. onViewCreated builds the adapter first, then either shows events already held in
 * resultObject or fetches page 1. Later fetches come from the parent EventsMainFragment's
 * filterList, swipe-to-refresh and the load-more button. Both fetch methods run on a main-thread
 * scope tied to job, record the page they got only on success, and put addArray rows ahead of a
 * first page. onDestroyView cancels that scope's children so pending requests stop before the view
 * is gone.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.events_detail_list

import com.alvedex.sportsforall.util.parentActivity
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvedex.sportsforall.GlobalLocationCache
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.api.getEventsList
import com.alvedex.sportsforall.api.getVenuesList
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentEventsListBinding
import com.alvedex.sportsforall.getStringOrNull
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.main.calendar2.CalendarFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.EventsMainFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.eventDetails.EventDetailsFragment
import com.alvedex.sportsforall.ui.tags.NotificationWrapperFragment
import com.alvedex.sportsforall.util.NetworkUtil
import com.alvedex.sportsforall.utils.UiUtils
import com.alvedex.sportsforall.utils.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class EventsDetailsListFragment : BaseFragment() {
    lateinit var binding: FragmentEventsListBinding
    lateinit var adapter: EventsDetailsListAdapter
    /**
     * Sent to both list requests as a string, so the default 0 goes out as "0".
     */
    var event_id = 0
    /**
     * Passed to the adapter and to EventDetailsFragment as well; a value other than 1 or 2 makes
     * the initial load, filter changes, refresh and load more do nothing, since each when has no
     * other branch.
     */
    var event_type = 0
    /**
     * True only for the nested list opened from an add row; such a list skips the parent's
     * addTypes and filter observer, and reports its first-page size to activity.addEventsCount.
     */
    var isAdd = false

    val activity: MainActivity by parentActivity()
    /**
     * Filled from the parent's filterList through toString and sent with every request; empty
     * until the first non-null value arrives.
     */
    var filterString: String = ""
    /**
     * Parent of every coroutine launched here; onDestroyView cancels its children but not the job
     * itself, so the scope can still launch afterwards.
     */
    private val job = Job()
    /**
     * Dispatchers.Main lets launched blocks touch binding, adapter and Toasts directly after the
     * suspending request returns.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + job)
    /**
     * If this holds an "events" array when the view is created, those rows are shown with type 1
     * and no first fetch is made.
     */
    var resultObject = JSONObject()
    /**
     * Rows placed ahead of a first page; its length is subtracted from adapter.itemCount when
     * counting how many fetched rows are listed.
     */
    var addArray = JSONArray()
    private var localizationDelegate = EventDetailListLocalizationDelegate(this)
    /**
     * Last page loaded successfully; load more asks for page + 1, so after page 3 the next request
     * is 4, while a reload asks for 1 and resets it on success.
     */
    var page: Int = 1
    /**
     * Sent only with the events request; the nested list sets it to the add row's typeUrl.
     */
    var spaceTag = ""

    init {
        // Set at construction so the value is in place before any lifecycle callback runs.
        handleBack = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root.
        binding = FragmentEventsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        localizationDelegate.activate()
        setUpList()
        val array = resultObject.optJSONArray("events") as? JSONArray
        if (array != null) {
            adapter.setUpData(resultObject.optJSONArray("events"), 1)
        } else {
            // No preloaded events, so the first page is fetched for the chosen type.
            when (event_type) {
                1 -> callEventsListFragment()
                2 -> callVenuesListFragment()
            }
        }
        // A normal list copies the parent's addTypes value; with no EventsMainFragment parent or a
        // null value, addArray stays empty.
        if (!isAdd) {
            val fragment = parentFragment as? EventsMainFragment
            val data = fragment?.addTypes?.value
            if (data != null) {
                addArray = data
            }
        } else {
            // The nested add list always loads events page 1 here, whatever event_type holds.
            callEventsListFragment(false)

        }
        if (!isAdd) {
            val fragment = parentFragment as? EventsMainFragment
            // Tied to viewLifecycleOwner so the observer is dropped with the view; LiveData also
            // delivers a value it already holds once the view starts, which triggers a reload too.
            fragment?.filterList?.observe(viewLifecycleOwner) {
                if (it != null) {
                    filterString = it.toString()
                    when (event_type) {
                        1 -> callEventsListFragment()
                        2 -> callVenuesListFragment(false)
                    }
                }
            }
        }

        // A pull reloads page 1; the spinner is stopped after a fixed 2000 ms, not when the
        // request finishes.
        binding.swipeLay.setOnRefreshListener{
            when (event_type) {
                1 -> callEventsListFragment()
                2 -> callVenuesListFragment(false)
            }

            // Launched in scope so onDestroyView's cancelChildren stops it before it can touch
            // binding of a destroyed view.
            scope.launch {
                kotlinx.coroutines.delay(2000)
                binding.swipeLay.isRefreshing = false
            }

        }
        // Requests the page after the last successful one and appends it.
        binding.tvLoadMoreVenuesList.setOnClickListener {
            when (event_type) {
                1 -> callEventsListFragment(true)
                2 -> callVenuesListFragment(true)
            }
        }

    }

    private fun setUpList() {
        binding.rvEventList.layoutManager = LinearLayoutManager(requireContext())
        // A row click with a non-empty shareUrl shares a text link through a chooser; an empty
        // shareUrl opens EventDetailsFragment for the row id and the current event_type.
        adapter = EventsDetailsListAdapter(requireContext(), object : EventsDetailsListAdapter.OnItemClickListener {
            override fun onItemClick(id: String, shareUrl: String) {
                if (shareUrl != "") {
                    val shareIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, "https://app.eventshare.example/"+shareUrl)
                        type = "text/plain"
                    }
                    startActivity(Intent.createChooser(shareIntent, "SHARE"))
                } else {
                    val eventDetailsFragment = EventDetailsFragment()
                    eventDetailsFragment.event_id = id
                    eventDetailsFragment.eventType = event_type
                    activity.addFragment(eventDetailsFragment, "EventDetailsFragment", true, true)
                }
            }

            // type 1 opens typeUrl in a browser, 2 opens the calendar, and any other value opens a
            // nested events list filtered by typeUrl.
            override fun onAddItemClick(type: Int, typeUrl: String, addName: String) {
                when (type) {
                    1 -> {
                        // Prefer Chrome; fall back to any app that can open the plain URL
                        val uri = Uri.parse("googlechrome://navigate?url=$typeUrl")
                        val i = Intent(Intent.ACTION_VIEW, uri)
                        // A null result means no installed app handles the Chrome scheme, so the
                        // data is replaced while ACTION_VIEW is kept.
                        if (i.resolveActivity(requireActivity().packageManager) == null) {
                            val url = typeUrl
                            i.data = Uri.parse(url)
                        }
                        requireActivity().startActivity(i)
                    }
                    2 -> {
                        activity.addFragment(CalendarFragment(), "CalendarFragment", true, true)
                    }

                    else -> {
                        // The activity LiveData values are set before navigating so their
                        // observers see add mode and the category name.
                        activity.isAdd.value = true
                        activity.categoryNameLiveData.value = addName
                        val eventDetailsFragment =
                            EventsDetailsListFragment().apply {
                                event_type=1
                                isAdd = true
                                spaceTag = typeUrl
                            }
                        // Placed in R.id.eventContainer of the same fragment manager that holds
                        // this fragment.
                        UiUtils.navigateToFragment(
                            eventDetailsFragment,
                            parentFragmentManager,
                            R.id.eventContainer,
                            true,
                            true
                        )
                    }
                }
            }

        })
        binding.rvEventList.adapter = adapter
        // Plays the RecyclerView's layout animation on its next layout pass.
        binding.rvEventList.scheduleLayoutAnimation()
    }


    private fun callEventsListFragment(isLoadMore: Boolean = false) {
        // Read once before launching, so a location that arrives during the request is not used
        // for it.
        val location: Location? = activity.locationLive.value
        // When offline, only a toast is shown and the list keeps its rows.
        if (NetworkUtil.isNetworkAvailable(activity)) {
            scope.launch {
                showLoading()
                // Computed inside the coroutine from page as it stands when the block runs.
                val requestPage = if (isLoadMore) page + 1 else 1
                // Cached location first, then the activity's last location, then fixed default coordinates
                val response = getEventsList(
                    requestPage,
                    "$event_id",
                    spaceTag,
                    filterString,
                    latitude = "${GlobalLocationCache.latitude ?: location?.latitude ?: 24.466993}",
                    longitude = "${GlobalLocationCache.longitude ?: location?.longitude ?: 51.033400}",
                )


                // Null when the body or "Response" is missing; only true counts as success.
                val status: Boolean? = response.json?.optJSONObject("Response")?.optBoolean("status")
                if (status == true) {
                    // Updated only on success, so a failed load more retries the same page next
                    // time.
                    page = requestPage
                    // Null when "result" is missing, and 0 when only "eventsTotal" is missing,
                    // since optInt defaults to 0.
                    val eventsTotal: Int? =
                        response.json.optJSONObject("Response")?.optJSONObject("result")
                            ?.optInt("eventsTotal")
                    val fragment = parentFragment
                    // The count text goes to the parent's tvEventCount only when the parent is a
                    // NotificationWrapperFragment.
                    if (fragment is NotificationWrapperFragment) {
                        ViewUtils.setTextAndVisibility(fragment.binding.tvEventCount, "$eventsTotal ${QsfaApplication.getAppString(R.string.events_found)}")
                    }
                    val successResponse = response.json.optJSONObject("Response")
                    if (successResponse != null) {
                        if (status == true) {
                            successResponse.optJSONObject("result")
                                ?.let { resultObject ->
                                    val eventsArray: JSONArray? = resultObject.optJSONArray("events")
                                    if (eventsArray != null) {
                                        val listSize=eventsArray.length()
                                        // A first page replaces all rows with addArray followed by
                                        // the events; load more appends only the new events.
                                        if (!isLoadMore) {
                                            adapter.setUpData(
                                                UiUtils.concatArray(addArray, eventsArray), event_type
                                            )
                                            if(isAdd){
                                                // Reports the size of this page alone, not the
                                                // total.
                                                activity.addEventsCount.value = eventsArray.length()
                                            }
                                            binding.noResultFoundContainer.visibility = View.GONE
                                            // An empty first page shows the no-result view and
                                            // hides load more.
                                            if(eventsArray.length()==0){
                                                binding.noResultFoundContainer.visibility = View.VISIBLE
                                                binding.tvLoadMoreVenuesList.visibility = View.GONE
                                            }
                                        }
                                        else {
                                            adapter.updateData(eventsArray, event_type)
                                            // An empty extra page hides load more but keeps the
                                            // no-result view hidden, since earlier rows remain
                                            // listed.
                                            if (listSize == 0) {
                                                binding.noResultFoundContainer.visibility =
                                                    View.GONE
                                                binding.tvLoadMoreVenuesList.visibility = View.GONE
                                            }
                                        }
                                        if (listSize != 0) {
                                            // Load more stays only while the events listed so far
                                            // (the rows without the add rows) are below the total.
                                            // For example, 20 rows with eventsTotal 45 keeps it,
                                            // while 45 with 45 passes null text. A missing total
                                            // counts as 0 and also passes null.
                                            ViewUtils.setTextAndVisibility(binding.tvLoadMoreVenuesList, if (adapter.itemCount - addArray.length() < (eventsTotal ?: 0)) R.string.load_more else null)
                                        }
                                    }
                                }
                        } else {
                            Toast.makeText(
                                requireContext(),
                                successResponse.getStringOrNull("error"),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    hideLoading()
                } else {
                    // On failure the old rows stay, the no-result view is shown and the server's
                    // error text, if any, is toasted.
                    hideLoading()
                    binding.noResultFoundContainer.visibility = View.VISIBLE
                    Toast.makeText(
                        requireContext(),
                        response.json?.optJSONObject("Response")?.getStringOrNull("error"),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else showToast(QsfaApplication.getAppString(R.string.no_internet))
    }

    /**
     * Same flow as callEventsListFragment but with venuesTotal and "venues", no spaceTag, no count
     * text and no addEventsCount.
     */
    private fun callVenuesListFragment(isLoadMore: Boolean = false) {
        val location: Location? = activity.locationLive.value
        if (NetworkUtil.isNetworkAvailable(activity)) {
            scope.launch {
                showLoading()
                val requestPage = if (isLoadMore) page + 1 else 1
                val response = getVenuesList(
                    requestPage,
                    "$event_id",
                    filterString,
                    latitude = "${GlobalLocationCache.latitude ?: location?.latitude ?: 24.4669930}",
                    longitude = "${GlobalLocationCache.longitude ?: location?.longitude ?: 51.033400}",
                    )

                val status: Boolean? = response.json?.optJSONObject("Response")?.optBoolean("status")
                if (status == true) {
                    page = requestPage
                    val venuesTotal: Int? =
                        response.json.optJSONObject("Response")?.optJSONObject("result")
                            ?.optInt("venuesTotal")
                    val successResponse = response.json.optJSONObject("Response")
                    if (successResponse != null) {
                        if (status == true) {
                            successResponse.optJSONObject("result")
                                ?.let { resultObject ->
                                    val venuesArray: JSONArray? = resultObject.optJSONArray("venues")
                                    if (venuesArray != null) {
                                        val listSize=venuesArray.length()
                                        if (!isLoadMore) {
                                            adapter.setUpData(
                                                UiUtils.concatArray(addArray, venuesArray), event_type
                                            )
                                            binding.noResultFoundContainer.visibility = View.GONE
                                            if (venuesArray.length() == 0) {
                                                binding.noResultFoundContainer.visibility =
                                                    View.VISIBLE
                                                binding.tvLoadMoreVenuesList.visibility = View.GONE
                                            }
                                        } else {
                                            // Extra venue pages are appended without addArray,
                                            // which only leads a first page.
                                            adapter.updateData(venuesArray, event_type)
                                            if (venuesArray.length() == 0) {
                                                binding.noResultFoundContainer.visibility =
                                                    View.GONE
                                                binding.tvLoadMoreVenuesList.visibility = View.GONE
                                            }
                                        }
                                        if (venuesArray.length() != 0) {
                                            // Shown only when the venues listed so far are below
                                            // venuesTotal. A missing total counts as 0, so the
                                            // button is hidden.
                                            ViewUtils.setViewVisibility(
                                                binding.tvLoadMoreVenuesList,
                                                adapter.itemCount - addArray.length() < (venuesTotal ?: 0)
                                            )
                                        }

                                    }
                                }
                        } else {
                            Toast.makeText(
                                requireContext(),
                                successResponse.getStringOrNull("error"),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else {
                    // A failed venues request shows the no-result view over whatever rows are
                    // still listed.
                    binding.noResultFoundContainer.visibility = View.VISIBLE
                    Toast.makeText(
                        requireContext(),
                        response.json?.optJSONObject("Response")?.getStringOrNull("error"),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Runs after both outcomes, so the loader is hidden once whether the request
                // succeeded or not.
                hideLoading()
            }
        } else showToast(QsfaApplication.getAppString(R.string.no_internet))
    }


    override fun onDestroyView() {
        // Stops pending requests and the refresh delay so none of them touch binding after the
        // view is destroyed.
        job.cancelChildren()
        super.onDestroyView()
    }

    companion object {
        const val TAG = "EventsDetailsListFragment"
    }

}
