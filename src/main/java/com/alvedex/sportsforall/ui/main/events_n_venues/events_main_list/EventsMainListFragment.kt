/*
 * Lists event or venue categories and opens the detail list for the chosen one. The caller sets
 * eventArray and eventType before the view is created, and onViewCreated starts locale handling
 * and then builds the list from them. A row tap publishes the category type, localized name and id
 * to the parent EventsMainFragment and the host activity. It then puts EventsDetailsListFragment
 * into R.id.eventContainer.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.events_main_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentEventsMainListBinding
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.main.events_n_venues.EventsMainFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.events_detail_list.EventsDetailsListFragment
import com.alvedex.sportsforall.utils.UiUtils

import org.json.JSONArray

class EventsMainListFragment() : BaseFragment() {

    lateinit var adapter: EventMainAdapter
    lateinit var binding: FragmentEventsMainListBinding
    /**
     * A value of 1 means events, and any other value reads venue ids when a row is tapped.
     */
    var eventType = 0
    var eventArray = JSONArray()

    /**
     * Resolved from the attached activity on every read, so it works only while the fragment is
     * attached to MainActivity.
     */
    val mainActivity: MainActivity by ParentActivityDelegate<MainActivity, Any>()

    private var localizationDelegate = EventsMainLocalizationDelegate(this)

    init {
        handleBack = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEventsMainListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        localizationDelegate.activate()
        // Runs after onCreateView, so binding is already assigned when both steps read it.
        setUpListView(eventArray, eventType)
    }


    private fun setUpListView(eventArray: JSONArray, type: Int?) {
        binding.rvEventMain.layoutManager = LinearLayoutManager(requireContext())
        adapter =
            EventMainAdapter(requireContext(), object : EventMainAdapter.OnItemClickListener {
                // parentFragment must be an EventsMainFragment, or the casts below throw
                // ClassCastException. postValue hands values to the main thread later, not at
                // once.
                override fun onItemClick(item: Int) {
                    (parentFragment as EventsMainFragment).categoryLiveData.postValue(type)
                    if (QsfaApplication.locale == "ar") {
                        mainActivity.categoryNameLiveData.postValue(eventArray.getJSONObject(item).getString("name_ar"))
                    } else {
                        mainActivity.categoryNameLiveData.postValue(eventArray.getJSONObject(item).getString("name_en"))
                    }

                    // Example: with type 1 and a row whose event_type_id is "7", eventId is 7.
                    // With type 0 the row's venue_type_id is read instead. A non-numeric id throws
                    // NumberFormatException.
                    val eventId =
                        if (type != 1) {
                            eventArray.getJSONObject(item).getString("venue_type_id").toInt()
                        } else {
                            eventArray.getJSONObject(item).getString("event_type_id").toInt()
                        }

                    val eventTypeFragment = EventsDetailsListFragment()
                    eventTypeFragment.event_type = type ?: 0
                    eventTypeFragment.event_id = eventId
                    (parentFragment as EventsMainFragment).eventId.value = eventId

                    UiUtils.navigateToFragment(
                        eventTypeFragment,
                        parentFragmentManager,
                        R.id.eventContainer,
                        true,
                        true
                    )


                }
            })
        binding.rvEventMain.adapter = adapter
        binding.rvEventMain.scheduleLayoutAnimation()

        adapter.setUpData(eventArray)

        // Clears the loading indicator once the adapter holds the data.
        hideLoading()
    }

    companion object {
        const val TAG = "EventsMainListFragment"
    }

}
