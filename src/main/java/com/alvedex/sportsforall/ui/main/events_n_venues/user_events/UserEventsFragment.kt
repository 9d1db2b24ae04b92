/*
 * Shows the user's events page by page inside an EventsMainFragment parent, fetching each page
 * with getUserEventsList using the parent's filter and the cached or live location. On a fresh
 * load the parent's addTypes entries come first and the events follow; later pages are appended.
 * Reloads come from the parent's filterList, the activity's isRefreshUserEvent, swipe-to-refresh
 * and the load-more button. Every request runs on a main-thread scope whose children are cancelled
 * in onDestroyView. Taps either share a link or open event details; the add-item taps open a
 * browser, the calendar or a filtered events list.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.user_events

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentUserEventsListBinding
import com.alvedex.sportsforall.getStringOrNull
import com.alvedex.sportsforall.GlobalLocationCache
import com.alvedex.sportsforall.api.getUserEventsList
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.main.calendar2.CalendarFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.EventsMainFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.events_detail_list.EventsDetailsListFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.userEventDetails.UserEventDetailsFragment
import com.alvedex.sportsforall.util.NetworkUtil
import com.alvedex.sportsforall.utils.UiUtils
import com.alvedex.sportsforall.utils.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import kotlin.properties.ReadOnlyProperty

class UserEventsFragment : BaseFragment() {

    lateinit var binding: FragmentUserEventsListBinding
    lateinit var adapter: UserEventsAdapter
    /**
     * Parent of every coroutine launched here. onDestroyView cancels only its children, so the job
     * stays active and a recreated view can launch new work.
     */
    private val job = Job()
    /**
     * Runs on Dispatchers.Main, so the response handling can touch views directly.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)
    /**
     * Entries placed ahead of the events on each fresh load. They are read once from the parent
     * when the view is created.
     */
    var addArray: JSONArray = JSONArray()

    // Host activity, cast to MainActivity on every access
    val activity: MainActivity by ReadOnlyProperty<Fragment, MainActivity> { thisRef, _ ->
        MainActivity::class.java.cast(thisRef.activity)!!
    }
    /**
     * String form of the parent's latest non-null filterList value. It is sent with every request
     * and is empty until the parent emits.
     */
    var filterString: String = ""
    var userArray: JSONArray = JSONArray()
    private var localizationDelegate = UserEventsLocalizationDelegate(this)
    /**
     * Last page that actually returned a userEvents array. Load more requests page + 1, and a
     * fresh load resets it to 1.
     */
    var page = 1
    /**
     * Number of events listed so far, not counting addArray entries. It is compared against the
     * server total to decide whether load more stays visible.
     */
    private var loadedCount = 0

    companion object {
        const val TAG = "UserEventsFragment"
    }

    init {
        // Sets the BaseFragment flag at construction, before any view exists.
        handleBack = false
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserEventsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Activate localization
        localizationDelegate.activate()

        // Requires the parent to be an EventsMainFragment; the cast throws otherwise. Later
        // changes to addTypes are not observed.
        if ((parentFragment as EventsMainFragment).addTypes.value != null) {
            addArray = (parentFragment as EventsMainFragment).addTypes.value!!
        }
        // Must run before the first request, because the response handler uses the lateinit
        // adapter.
        setUpList()
        callUserListFragment(false)
        (parentFragment as EventsMainFragment).filterList.observe(viewLifecycleOwner) {
            // Null emissions are ignored. Each real filter change starts again from page 1.
            if (it != null) {
                filterString = it.toString()
                callUserListFragment(false)
            }
        }
        binding.tvLoadMoreVenuesList.setOnClickListener {
            callUserListFragment(true)
        }
        activity.isRefreshUserEvent.observe(viewLifecycleOwner) {
            // Only true values trigger a reload. The observer is tied to the view lifecycle, so it
            // stops when the view is destroyed.
            if (it) {
                callUserListFragment(false)
            }
        }
        binding.swipeLay.setOnRefreshListener {
            callUserListFragment(false)
            // The spinner is cleared after a fixed two seconds, not when the request finishes.
            // This coroutine is cancelled with the others in onDestroyView, so it won't touch a
            // destroyed binding.
            scope.launch {
                delay(2000)
                binding.swipeLay.isRefreshing = false
            }
        }
    }

    override fun onDestroyView() {
        job.cancelChildren()
        super.onDestroyView()
    }

    private fun setUpList() {
        // Shows the empty state up front. A response with events hides it again.
        if (userArray.length() == 0) {
            binding.noUserEventFoundContainer.visibility = View.VISIBLE
        }
        binding.rvEventList.layoutManager = LinearLayoutManager(requireContext())
        adapter = UserEventsAdapter(requireContext(), object : UserEventsAdapter.OnItemClickListener {
            override fun onItemClick(id: String, shareUrl: String) {
                //if sharable
                if (shareUrl != "") {
                    val sendIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        type = "text/plain"
                        var url = "https://share.eventhub.example/"
                        url += shareUrl
                        putExtra(Intent.EXTRA_TEXT, url)
                    }
                    val shareIntent = Intent.createChooser(sendIntent, "SHARE")
                    startActivity(shareIntent)
                } else { //goto event details
                    val fragment = UserEventDetailsFragment()
                    // The event id is handed over through a field on the new fragment, not through
                    // arguments.
                    fragment.id_ = id
                    activity.addFragment(fragment, "UserEventDetailsFragment", true, true)
                }
            }

            override fun onAddItemClick(type: Int, typeUrl: String, addName: String?) {
                when (type) {
                    1 -> {
                        // Type 1 first tries Chrome's own URL scheme. If no activity resolves it,
                        // the intent falls back to the plain typeUrl.
                        val uri: Uri = Uri.parse("googlechrome://navigate?url=$typeUrl")
                        val i = Intent(Intent.ACTION_VIEW, uri)
                        if (i.resolveActivity(requireActivity().packageManager) == null) {
                            i.data = (Uri.parse(typeUrl))
                        }
                        requireActivity().startActivity(i)
                    }

                    2 -> {
                        val fragment = CalendarFragment()
                        activity.addFragment(fragment, "CalendarFragment", true, true)

                    }

                    else -> {
                        // Sets the activity's LiveData before navigating, so the destination can
                        // read the add flag and category name. The new fragment goes into
                        // R.id.eventContainer through the parent's fragment manager.
                        activity.isAdd.value = true
                        activity.categoryNameLiveData.value = addName
                        val fragment = EventsDetailsListFragment()
                        fragment.event_type = 1
                        fragment.isAdd = true
                        fragment.spaceTag = typeUrl
                        UiUtils.navigateToFragment(fragment, parentFragmentManager, R.id.eventContainer, true, true)
                    }
                }
            }
        })
        binding.rvEventList.adapter = adapter

    }

    private fun callUserListFragment(isLoadMore: Boolean) {
        // Location is read once, when the call is made, and may be null. The request prefers
        // GlobalLocationCache, then this value, then fixed default coordinates.
        val location = activity.locationLive.value

        // Offline calls only show a toast and leave the list and page unchanged.
        if (NetworkUtil.isNetworkAvailable(activity)) {
            scope.launch {
                // The requested page is worked out inside the coroutine, before the request. A fresh
                // load asks for page 1 and load more for the next one; the page counter takes it
                // only once events are received.
                val requestPage = if (!isLoadMore) 1 else page + 1
                showLoading()
                val response = getUserEventsList(
                    requestPage,
                    filterString,
                    latitude = (GlobalLocationCache.latitude ?: location?.latitude ?: 24.466993).toString(),
                    longitude = (GlobalLocationCache.longitude ?: location?.longitude ?: 51.0334).toString()
                )
                // Only a status of true is handled as data; any other status goes to the error
                // branch below.
                if (response.json?.optJSONObject("Response")?.optBoolean("status") == true) {
                    val total = response.json?.optJSONObject("Response")?.optJSONObject("result")?.optInt("userEventsTotal")
                    val res = response.json?.optJSONObject("Response")
                    if (res != null) {
                        if (response.json?.optJSONObject("Response")?.optBoolean("status") == true) {
                            val result = response.json?.optJSONObject("Response")?.optJSONObject("result")
                            if (result != null) {
                                val userEvents = result.optJSONArray("userEvents")
                                if (userEvents != null) {
                                    val len = userEvents.length()
                                    // The page counter advances only when an events array arrived,
                                    // so a failed load-more can be retried for the same page.
                                    page = requestPage
                                    if (!isLoadMore) {
                                        // Replaces the list. For example, with 2 add entries and
                                        // 10 events the adapter gets 12 rows, while loadedCount
                                        // becomes 10.
                                        adapter.setUpData(UiUtils.concatArray(addArray, userEvents))
                                        loadedCount = len
                                        if (len == 0) {
                                            binding.noUserEventFoundContainer.visibility = View.VISIBLE
                                            binding.tvLoadMoreVenuesList.visibility = View.GONE
                                        } else {
                                            binding.noUserEventFoundContainer.visibility = View.GONE
                                            // Load more is hidden here and decided again below,
                                            // based on the total.
                                            binding.tvLoadMoreVenuesList.visibility = View.GONE
                                        }

                                    } else {
                                        // Appends just the new page. The add entries are not
                                        // repeated.
                                        adapter.updateData(userEvents)
                                        loadedCount += len
                                        if (len == 0) {
                                            // An empty extra page shows the empty state only if
                                            // nothing has been loaded at all.
                                            binding.noUserEventFoundContainer.visibility = if (loadedCount == 0) View.VISIBLE else View.GONE
                                            binding.tvLoadMoreVenuesList.visibility = View.GONE
                                        }
                                    }
                                    // For example, with a total of 25 and 10 events per page:
                                    // after pages 1 and 2, loadedCount is 20, so load more shows.
                                    // Page 3 brings it to 25, which hides it.
                                    if (len != 0) {
                                        // loadedCount is the number of events listed so far, compared with the
                                        // server's userEventsTotal. A missing total counts as 0,
                                        // which hides load more whenever the page has any items.
                                        if (loadedCount >= (total ?: 0)) {
                                            binding.tvLoadMoreVenuesList.visibility = View.GONE
                                            binding.noUserEventFoundContainer.visibility = View.GONE
                                        } else {
                                            binding.tvLoadMoreVenuesList.visibility = View.VISIBLE
                                            with(ViewUtils) {
                                                binding.tvLoadMoreVenuesList.setTextAndVisibility(R.string.load_more)
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            Toast.makeText(
                                requireContext(),
                                res.getStringOrNull("error"),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    hideLoading()
                } else {
                    // A false or missing status shows the empty state and toasts the server's
                    // error text, which may be null.
                    hideLoading()
                    binding.noUserEventFoundContainer.visibility = View.VISIBLE
                    Toast.makeText(
                        activity,
                        response.json?.optJSONObject("Response")?.let { it.getStringOrNull("error") },
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Runs after both branches, so the loading indicator is hidden for every completed
                // response.
                hideLoading()
            }
        } else {
            // Uses BaseFragment's toast helper with the localized no-internet message.
            showToast(QsfaApplication.getAppString(R.string.no_internet))
        }
    }
}
