/*
 * Shows the events belonging to one interactive map as a paged list, with a toolbar toggle to a
 * map view, a banner image, and share and detail actions for each event. onCreate reads the event
 * id and optional popup space from the arguments, and onViewCreated starts the first fetch, wires
 * the toolbar and builds the list. Each fetch runs in a main-thread coroutine, parses the JSON
 * response, stores the interactive map, and passes the new events to the adapter and to the
 * fragment's own events list. Scrolling near the end calls paginateEvents, which advances
 * currentPage and fetches again, and onDestroyView cancels pending fetches and resets the page
 * state.
 */
package com.alvedex.sportsforall.ui.interactive_map

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.api.PopupSpace
import com.alvedex.sportsforall.api.getInteractiveEvents
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentInteractiveDetailsBinding
import com.alvedex.sportsforall.model.Event
import com.alvedex.sportsforall.model.InteractiveMap
import com.alvedex.sportsforall.model.jsonToEvent
import com.alvedex.sportsforall.model.jsonToInteractiveMap
import com.alvedex.sportsforall.ui.interactive_map.adapter.InteractiveEventsAdapter
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.main.events_n_venues.eventDetails.EventDetailsFragment
import com.alvedex.sportsforall.util.ImageUtil
import com.alvedex.sportsforall.util.LinearScrollListener
import com.calleza.Log
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import org.json.JSONObject

class InteractiveDetailsFragment : BaseFragment() {

    private var eventId: Int? = null
    private var popupSpace: PopupSpace? = null
    /**
     * Replaced on every successful fetch with the map parsed from that response, so it reflects
     * the latest page loaded.
     */
    var interactiveMap : InteractiveMap? = null
    private var isList = true
    private var eventsAdapter : InteractiveEventsAdapter? = null
    private var scrollListener: LinearScrollListener? = null
    /**
     * Every event fetched since the view was created, across all pages, held apart from the
     * adapter's items and cleared in onDestroyView.
     */
    val events = ArrayList<Event>()

    /**
     * Parent of every fetch coroutine. onDestroyView cancels only its children, so the job and
     * scope stay usable when the view is created again.
     */
    val job = Job()
    private var currentPage: Int = 1
    val scope = CoroutineScope(Dispatchers.Main + job)

    private val mapDelegate = InteractiveMapDelegate(this)
    private val localizationDelegate = InteractiveDetailsLocalizationDelegate(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt yields 0 when the key is absent, so eventId is non-null whenever any
            // arguments were set.
            eventId = it.getInt(ARG_EVENT_ID)
            popupSpace = it.getSerializable(ARG_POPUP_SPACE) as PopupSpace?
        }
    }

    lateinit var binding: FragmentInteractiveDetailsBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInteractiveDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        QsfaApplication.windowInsetEvent.observe(viewLifecycleOwner) { inset ->
            val insets = inset.getInsets(
                WindowInsetsCompat.Type.statusBars() or
                        WindowInsetsCompat.Type.systemBars() or
                        WindowInsetsCompat.Type.navigationBars() or
                        WindowInsetsCompat.Type.displayCutout()
            )
            binding.appbar.clAppbar.setPadding(0, insets.top, 0, 0)
        }
        // Launching on Dispatchers.Main dispatches the coroutine body instead of running it here,
        // so it runs after this method returns, when setUpRecyclerView has already created the
        // adapter and scroll listener.
        callEventsApi()
        binding.appbar.ivAvatar.setOnClickListener {
            // Flips between list and map mode, and updateViews swaps the visible view and the
            // toggle icon.
            isList = !isList
            updateViews()
        }
        binding.appbar.ivMenu.setOnClickListener {
            if(this@InteractiveDetailsFragment.activity != null){
                this@InteractiveDetailsFragment.activity?.onBackPressed()
            }
        }

        popupSpace?.popupImage?.let {
            Log.d(
                TAG, ImageUtil.getServerImageUrl(it)
            )
            Glide.with(this).load(ImageUtil.getServerImageUrl(it)).into(binding.ivBanner);
        }
        setUpRecyclerView()
        localizationDelegate.activate()
    }

    fun setUpRecyclerView(){
        eventsAdapter = InteractiveEventsAdapter(arrayListOf(), object : InteractiveEventsAdapter.InteractiveEventsClickListener{
            override fun onSharedClick(event: Event) {
                val link = event.shareUrl ?: return
                val builder = HttpUrl.Builder()
                    .scheme("https")
                    .host("links.example")
                    .addPathSegments(link)
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT,
                        builder.toString() )
                    type = "text/plain"
                }
                val shareIntent = Intent.createChooser(sendIntent, "SHARE")
                startActivity(shareIntent)
            }

            override fun onItemClick(event: Event) {
                val mainActivity: MainActivity? = activity as MainActivity?
                val details = EventDetailsFragment()
                details.event_id = event.eventId.toString()
                details.eventType = 1
                mainActivity?.addFragment(details, "EventDetailsFragment", true, true, false)
            }

        })
        val layoutManager = LinearLayoutManager(context)
        scrollListener = object : LinearScrollListener(layoutManager, 10){
            override fun onLoadMore() {
                // Shows the adapter's inline loading row for later pages, because the full-screen
                // loader is only used for the first page.
                eventsAdapter?.showLoading()
                paginateEvents()
            }
        }
        binding.rvInteractiveMap.layoutManager = layoutManager
        binding.rvInteractiveMap.adapter = eventsAdapter;
        binding.rvInteractiveMap.addOnScrollListener(scrollListener!!)
    }


    private fun paginateEvents(){
        // The page number goes up before the request. If the request fails, it is stepped back so
        // the next load asks for the same page again.
        currentPage += 1
        callEventsApi()
    }

    private fun callEventsApi() {
        scope.launch {
            if (currentPage == 1) {
                showLoading()
            }

            val response =
                QsfaApplication.http.getInteractiveEvents(eventId, currentPage)

            // Only a Response object whose status is true counts as success. A missing body or
            // status takes the error branch.
            if (response.json?.optJSONObject("Response")?.optBoolean("status") == true) {
                val res = response.json?.optJSONObject("Response")
                val result = res?.optJSONObject("result")
                val interactive_map = result?.optJSONObject("interactive_map")
                interactiveMap = interactive_map.jsonToInteractiveMap()
                val events = result?.optJSONArray("events")
                if (events != null) {
                    val eventsFetched = ArrayList<Event>()

                    for (i in 0 until events.length()) {
                        val currentEvent = events.get(i) as JSONObject
                        val event = currentEvent.jsonToEvent()
                        this@InteractiveDetailsFragment.events.add(event)
                        eventsFetched.add(event)
                    }
                    // Page 1 replaces the adapter's items, which also covers a reload after the
                    // view was recreated. Later pages append.
                    if(currentPage != 1){
                        eventsAdapter?.insertItems(eventsFetched)
                    }else{
                        eventsAdapter?.setNewItems(eventsFetched)
                    }
                    // A page with no events is treated as the last one. Loading is cleared before
                    // checkShouldLoad so the listener is free to start another load straight away.
                    scrollListener?.lastPage = eventsFetched.isEmpty()
                    scrollListener?.pageSize = 10
                    scrollListener?.loading = false
                    scrollListener?.checkShouldLoad()
                }
                // Checks the adapter and not the fetched page, so the empty message appears only
                // when no page has produced any events.
                if (eventsAdapter?.items.isNullOrEmpty()) {
                    binding.tvNoEventsFound.visibility = View.VISIBLE
                }
            } else {
                val message = response.json?.optJSONObject("Response")?.optString("message")
                // Falls back to the no-internet text when the response carries no message,
                // including when there is no JSON at all.
                showErrorMessage(message ?: QsfaApplication.getAppString(R.string.no_internet))
                if (currentPage > 1) {
                    currentPage -= 1
                }
            }
            // Runs after both outcomes, clearing the full-screen loader and the adapter's loading
            // row.
            loadingCompleteOrError()
        }
        // These run right after the fetch is launched, not after it completes.
        updateViews()
        binding.appbar.ivAvatar.visibility = View.VISIBLE
    }

    private fun loadingCompleteOrError(){
        scrollListener?.loading = false
        hideLoading()
        eventsAdapter?.hideLoading()
    }

    private fun updateViews() {
        // In list mode the toggle shows the map icon, and in map mode the list icon, so the icon
        // names the mode a tap switches to.
        if (isList) {
            binding.appbar.ivAvatar.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.map_view
                )?.apply {
                    isAutoMirrored = true
                }
            )
            binding.rvInteractiveMap.visibility = View.VISIBLE
            binding.mvInteractiveMap.visibility = View.GONE
        } else {
            binding.appbar.ivAvatar.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.list
                )?.apply {
                    isAutoMirrored = true
                }
            )
            binding.rvInteractiveMap.visibility = View.GONE
            binding.mvInteractiveMap.visibility = View.VISIBLE
            // The delegate draws the map only when the view switches into map mode.
            mapDelegate.showEventMap()
        }
    }

    private fun showEventList() {
        binding.mvInteractiveMap.visibility = View.GONE
        binding.rvInteractiveMap.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels any in-flight request so it cannot touch binding after the view is gone. A new
        // view loads again from the first page.
        job.cancelChildren()
        currentPage = 1
        // The events list is cleared too, because the next view fetches everything again.
        events.clear()
    }

    companion object {
        const val TAG = "InteractiveMapDetailsFragment"
        const val ARG_EVENT_ID = "arg_event_id"
        const val ARG_POPUP_SPACE = "arg_popup_space"

        /**
         * Packs the arguments that onCreate reads back under the same keys.
         */
        @JvmStatic
        fun newInstance(eventId: Int, popupSpace: PopupSpace?) =
            InteractiveDetailsFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_EVENT_ID, eventId)
                    putSerializable(ARG_POPUP_SPACE, popupSpace)
                }
            }
    }
}
