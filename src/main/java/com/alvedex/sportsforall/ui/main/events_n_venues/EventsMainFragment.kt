/*
 * Runs the screen that switches between event, venue and user-event listings. It fetches home data
 * once through getEventsHome, keeps the returned arrays in fields, and setUpEvents picks a child
 * fragment for the selected segment, places it in eventContainer and rebuilds the category bar
 * through setCategoryList. Segment clicks post to eventType, and its observer recolours the
 * segments and calls setUpEvents. The bar's items read and reset shared state in MainActivity
 * (isAdd, categoryNameLiveData, locationList, activityList). Every coroutine runs on the
 * main-thread scope, whose job is cancelled in onDestroy.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.ACTIVITY_RECOGNITION
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvedex.sportsforall.GlobalLocationCache
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.api.getEventsHome
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentEventsMainBinding
import com.alvedex.sportsforall.getStringOrNull
import com.alvedex.sportsforall.models.events.EventCategoryAction
import com.alvedex.sportsforall.models.events.EventCategoryModel
import com.alvedex.sportsforall.pref.AppData
import com.alvedex.sportsforall.pref.OneTimePref
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.main.events_n_venues.create_event.CreateEventFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.events_detail_list.EventsDetailsListFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.events_main_list.EventsMainListFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.filter.FilterFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.map.MapsFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.user_events.UserEventsFragment
import com.alvedex.sportsforall.util.NetworkUtil
import com.alvedex.sportsforall.utils.UiUtils
import com.alvedex.sportsforall.utils.ViewUtils.setTextAndVisibility
import com.alvedex.sportsforall.widgets.dialog.AlertDialog
import com.syvirio.SyviRio
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import smartdevelop.ir.eram.showcaseviewlib.GuideView

class EventsMainFragment : BaseFragment() {
    companion object {
        const val TAG = "EventsMainFragment"
        /**
         * These codes are shared by eventType, currentEventType and categoryLiveData;
         * setCategoryList compares against the literal 3, which equals EVENT_TYPE_USER.
         */
        const val EVENT_TYPE_EVENT = 1
        const val EVENT_TYPE_VENUE = 2
        const val EVENT_TYPE_USER = 3
    }

    /**
     * The job is cancelled only in onDestroy, so coroutines launched here are stopped then, not
     * when the view is destroyed.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)
    lateinit var binding: FragmentEventsMainBinding
    /**
     * The three listing arrays stay empty until a successful home response fills them, so a
     * setUpEvents call before that passes empty arrays to the child fragment.
     */
    private var eventTypes: JSONArray = JSONArray()
    var addTypes = MutableLiveData<JSONArray>()
    private var venueTypes: JSONArray = JSONArray()
    private var userTypes = JSONArray()
    /**
     * Holds the last successful "result" object, or an empty object if none has arrived yet. Later
     * steps read venues and activities from it, and the create-event screen receives it.
     */
    private var resultObject = JSONObject()
    var userDetailData = MutableLiveData<JSONArray>()
    private var localizationDelegate = EventsMainDelegate(this)
    lateinit var adapter: EventsCategoryAdapter
    var eventId = MutableLiveData<Int>()
    var locationLive = MutableLiveData<Location>()
    var addEventsCount = MutableLiveData<Int>()
    var scrolled = false

    /**
     * The cast throws if the fragment is detached or hosted by a different activity, so this
     * getter is only safe while attached to MainActivity.
     */
    val mainActivity: MainActivity
        get() = activity as MainActivity

    /**
     * A value of 0 hides categoryHolder and 1 to 3 show it. Events and venues post 0 and user
     * events posts 3.
     */
    val categoryLiveData = MutableLiveData<Int>()
    /**
     * The value is posted when the fragment is built, so the observer registered in onViewCreated
     * receives EVENT_TYPE_EVENT and runs setUpEvents once with the still-empty arrays.
     */
    val eventType = MutableLiveData<Int>().apply { postValue(EVENT_TYPE_EVENT) }
    val filterList = MutableLiveData<HashSet<Int>>()
    /**
     * When isAdd is true, the name held before a category change is copied into categoryNameTemp,
     * and the Add item restores it.
     */
    var categoryName: String? = null
    var categoryNameTemp: String? = null
    private var currentEventType: Int = EVENT_TYPE_EVENT

    /**
     * Set from the filter result bundle, cleared to "" by setUpEvents, and handed to
     * FilterFragment.newInstance with the current filter set.
     */
    private var currentFilterType: String? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentEventsMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activates the delegate before any observer or request starts.
        localizationDelegate.activate()
        fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(requireContext())
        // Pads the app bar by the top stable inset on every inset event, so the toolbar stays
        // below the status bar.
        QsfaApplication.windowInsetEvent.observe(viewLifecycleOwner) {
            binding.toolbar.clAppbar.setPadding(0, it.stableInsetTop, 0, 0)
        }

        eventType.observe(viewLifecycleOwner, eventTypeObserver)

        binding.toolbar.tvTitle.text = resources.getString(R.string.app_name)
        scrolled = false
        // This request reads GlobalLocationCache before the location lookup below can update it,
        // so it uses whatever coordinates were cached earlier, or none.
        callEventsListFragment()

        categoryLiveData.postValue(0)

        // The adapter is lateinit. setCategoryList only touches it inside a launched coroutine,
        // which runs after this synchronous setup, so the order here is enough.
        setUpCategoryList()

        binding.toolbar.ivMenu.setOnClickListener {
            mainActivity.showMenu()
        }

        binding.eventSegment.setOnClickListener {
            eventType.postValue(EVENT_TYPE_EVENT)
            categoryLiveData.postValue(0)
        }

        binding.venueSegment.setOnClickListener {
            eventType.postValue(EVENT_TYPE_VENUE)
            categoryLiveData.postValue(0)
        }

        // Unlike the other two segments, this one posts 3 to categoryLiveData, which keeps the
        // category bar visible for user events.
        binding.userEventSegment.setOnClickListener {
            eventType.postValue(EVENT_TYPE_USER)
            categoryLiveData.postValue(EVENT_TYPE_USER)
        }

        // Each category name change rebuilds the bar. The old name is saved first only while isAdd
        // is true, and setCategoryList then resets isAdd to false.
        mainActivity.categoryNameLiveData.observe(viewLifecycleOwner) {

            if (mainActivity.isAdd.value==true){
                categoryNameTemp = categoryName
            }
            categoryName = it
            setCategoryList(currentEventType)
        }


        categoryLiveData.observe(viewLifecycleOwner) {
            when (it) {
                EVENT_TYPE_VENUE -> {
                    binding.categoryHolder.visibility = View.VISIBLE
                }
                EVENT_TYPE_EVENT -> {
                    binding.categoryHolder.visibility = View.VISIBLE
                }
                EVENT_TYPE_USER -> {
                    binding.categoryHolder.visibility = View.VISIBLE
                }
                else -> {
                    binding.categoryHolder.visibility = View.GONE
                }
            }
        }

        // The location lookup runs only when checkPermissions reports every requested permission
        // granted; otherwise nothing happens. A null last location, for example when no fix exists
        // yet, leaves locationLive and the cache unchanged.
        scope.launch {
            if (checkPermissions()) {
                val isGPSEnable = isGPSEnable()
                if (isGPSEnable) {
                    fusedLocationClient.lastLocation
                        .addOnSuccessListener { location: Location? ->
                            if (location != null) {
                                locationLive.value = location
                                GlobalLocationCache.updateLocation(
                                    location.latitude,
                                    location.longitude
                                )
                            }
                        }
                } else {
                    // The check runs after suspension points, so the fragment may have been
                    // detached in the meantime. The dialog is skipped then.
                    if (context != null) {
                        AlertDialog.Builder(this@EventsMainFragment)
                            .setMessage(R.string.gps_network_not_enabled)
                            .setPositiveButton(R.string.action_settings) {
                                requireActivity().startActivity(
                                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                )
                            }
                            .setNegativeButton(R.string.cancel, null)
                            .show()
                    }
                }
            }

        }

        // FilterFragment reports back under this key. The serializable value is cast unchecked to
        // HashSet<Int>. The type string is overwritten on every result and becomes null when the
        // bundle lacks it.
        setFragmentResultListener("filter_result_key") { _, bundle ->
            val filterResult = bundle.getSerializable("filter_result_value")
            if (filterResult != null) {
                @Suppress("UNCHECKED_CAST")
                filterList.postValue(filterResult as HashSet<Int>)
            }

            currentFilterType = bundle.getString("type_result_value")
        }

    }

    /**
     * The holder is hidden first and shown again only for user events. An unrecognised type
     * changes no colours but still reaches setUpEvents and its fallback branch.
     */
    private val eventTypeObserver = Observer<Int> {
        binding.categoryHolder.visibility = View.GONE
        when (it) {
            EVENT_TYPE_EVENT -> {
                binding.eventSegment.setBackgroundColor(QsfaApplication.getAppColor(R.color.button_color))
                binding.venueSegment.setBackgroundColor(QsfaApplication.getAppColor(R.color.button_bg))
                binding.userEventSegment.setBackgroundColor(QsfaApplication.getAppColor(R.color.button_bg))
            }
            EVENT_TYPE_VENUE -> {
                binding.eventSegment.setBackgroundColor(QsfaApplication.getAppColor(R.color.button_bg))
                binding.venueSegment.setBackgroundColor(QsfaApplication.getAppColor(R.color.button_color))
                binding.userEventSegment.setBackgroundColor(QsfaApplication.getAppColor(R.color.button_bg))
            }
            EVENT_TYPE_USER -> {
                binding.eventSegment.setBackgroundColor(QsfaApplication.getAppColor(R.color.button_bg))
                binding.venueSegment.setBackgroundColor(QsfaApplication.getAppColor(R.color.button_bg))
                binding.userEventSegment.setBackgroundColor(QsfaApplication.getAppColor(R.color.button_color))
                binding.categoryHolder.visibility = View.VISIBLE
            }
        }

        setUpEvents(it)
    }

    /**
     * The three coach marks appear one after another because each showCoachMark call suspends
     * until its guide listener fires. The shown flag is saved only after the third one, so an
     * interrupted sequence shows again next time.
     */
    private fun checkAndShowEventsGuide() {
        scope.launch {
            val guideShown = OneTimePref.isEventsGuideShown(requireContext())
            if (guideShown) return@launch
            val guideBuilder = GuideView.Builder(mainActivity)

            showCoachMark(
                guideBuilder,
                binding.eventSegment,
                QsfaApplication.getAppString(R.string.key_coach_mark_EventVenue_events)
            )

            showCoachMark(
                guideBuilder,
                binding.venueSegment,
                QsfaApplication.getAppString(R.string.key_coach_mark_EventVenue_venues)
            )

            showCoachMark(
                guideBuilder,
                binding.userEventSegment,
                QsfaApplication.getAppString(R.string.key_coach_mark_EventVenue_user_events)
            )

            context?.let { OneTimePref.saveEventsGuideShown(it, true) }
        }
    }

    /**
     * Turns the guide's callback into a suspension that resumes with true. The listener must fire
     * at most once, because resuming the same continuation twice throws IllegalStateException.
     * Callers ignore the returned value.
     */
    private suspend fun showCoachMark(
        guideBuilder: GuideView.Builder,
        guideView: View,
        contentString: String
    ): Boolean {
        return suspendCoroutine { continuation ->
            UiUtils.showCoachMark(
                guideBuilder, guideView, GuideView.GuideListener {
                    continuation.resume(true)
                }, contentString
            )
        }
    }

    /**
     * Records the type for back navigation and bar rebuilding. It builds the child fragment from
     * the cached array for that type, clears filters, empties the child back stack, shows the new
     * child, then rebuilds the bar. For example, type 2 gives an EventsMainListFragment holding
     * venueTypes.
     */
    fun setUpEvents(eventType: Int) {
        currentEventType = eventType

        val frg: BaseFragment = when (eventType) {
            EVENT_TYPE_EVENT -> {
                EventsMainListFragment().apply {
                    this.eventArray = eventTypes
                    this.eventType = EVENT_TYPE_EVENT
                }
            }

            EVENT_TYPE_VENUE -> {
                EventsMainListFragment().apply {
                    this.eventArray = venueTypes
                    this.eventType = EVENT_TYPE_VENUE
                }
            }

            EVENT_TYPE_USER -> {
                UserEventsFragment().apply {
                    userArray = userTypes
                }
            }

            else -> {
                EventsMainListFragment().apply {
                    this.eventArray = eventTypes
                    this.eventType = eventType
                }
            }
        }
        currentFilterType=""
        // setValue rather than postValue, so this call must stay on the main thread. It clears the
        // filter set at once before FilterFragment can read it again.
        filterList.value = null
        // The pops and the navigation are both queued on Dispatchers.Main in this order, so the
        // back stack is emptied before the new child is shown.
        removeOtherFragmentsFromBackStack()
        scope.launch {
            UiUtils.navigateToFragment(
                frg,
                childFragmentManager,
                R.id.eventContainer,
                false
            )
        }
        setCategoryList(eventType)
    }

    private fun removeOtherFragmentsFromBackStack() {
        scope.launch {
            // The count is read once and that many asynchronous pops are queued. For example, 2
            // entries lead to two popBackStack calls, both run later by the FragmentManager.
            val backStackEntryCount = childFragmentManager.backStackEntryCount
            if (backStackEntryCount <= 0) return@launch
            for (i in 0 until backStackEntryCount) {
                childFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Without a network it only shows a toast and keeps whatever arrays were loaded before.
     */
    fun callEventsListFragment() {
        when (NetworkUtil.isNetworkAvailable(mainActivity)) {
            true -> {
                scope.launch {
                    showLoading()
                    val latitude = GlobalLocationCache.latitude
                    val longitude = GlobalLocationCache.longitude
                    // Coordinates are sent only when both are cached. If either is null, the
                    // request goes without location.
                    val jsonResponse =
                        if (latitude == null || longitude == null) {
                            getEventsHome()
                        } else {
                            getEventsHome(
                                latitude = latitude.toString(),
                                longitude = longitude.toString()
                            )
                        }
                    val status =
                        jsonResponse.json?.optJSONObject("Response")?.optBoolean("status")
                    // The success path expects Response.result and its event_types, venue_types
                    // and userEvents arrays to exist; if any is missing, the !! throws.
                    if (status == true) {
                        resultObject =
                            jsonResponse.json.optJSONObject("Response")!!.optJSONObject("result")!!
                        eventTypes = resultObject.optJSONArray("event_types")!!
                        venueTypes = resultObject.optJSONArray("venue_types")!!
                        userTypes = resultObject.optJSONArray("userEvents")!!
                        // addTypes may receive null when "spaces" is absent, so observers must
                        // handle null.
                        addTypes.value = resultObject.optJSONArray("spaces")
                        if (resultObject.optJSONArray("activities") != null) {
                            AppData.saveActivities(
                                context = QsfaApplication.instance?.get()!!.applicationContext,
                                resultObject.optJSONArray("activities")!!
                            )
                        }

                        // This second setUpEvents call replaces the empty-array child shown at
                        // start with one holding the loaded data.
                        setUpEvents(EventsMainFragment.EVENT_TYPE_EVENT)
                    } else {
                        // The error text comes from Response.error and may be null. hideLoading
                        // runs here and again below, which repeats the same call.
                        val error = jsonResponse.json?.optJSONObject("Response")?.getStringOrNull("error")
                        Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
                        hideLoading()
                    }

                    // This runs after both branches. After a failed request, resultObject still
                    // holds the previous successful result, or an empty object on first load,
                    // where optJSONArray returns null and both lists are skipped.
                    if (resultObject.optJSONArray("venues") != null) setLocationList(
                        resultObject.optJSONArray(
                            "venues"
                        )!!
                    )
                    if (resultObject.optJSONArray("activities") != null) setActivityList(
                        resultObject.optJSONArray(
                            "activities"
                        )!!
                    )

                    hideLoading()
                    // The guide check runs after every response, whether it succeeded or failed.
                    checkAndShowEventsGuide()
                }
            }

            else -> showToast(QsfaApplication.getAppString(R.string.no_internet))
        }
    }

    private fun setUpCategoryList() {
        binding.rvMenuItemsList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        adapter =
            EventsCategoryAdapter(
                requireContext(),
                object : EventsCategoryAdapter.OnItemClickListener {
                    override fun onItemClick(
                        pos: Int,
                        isList: Boolean,
                        item: EventCategoryModel,
                    ) {
                        // Every action except Filter first rebuilds the bar from categoryLiveData
                        // (0 when unset) and the tapped item's isList flag. With value 3, for
                        // example, the rebuilt bar has no Back item but has Create event.
                        if(item.action != EventCategoryAction.Filter)
                            setCategoryList(if (categoryLiveData.value == null) 0 else categoryLiveData.value!!, isList)
                        when (item.action) {
                            EventCategoryAction.Add -> {
                                // Pops the child entry and puts back the name saved in
                                // categoryNameTemp. The categoryNameLiveData observer then
                                // rebuilds the bar again.
                                childFragmentManager.popBackStack()
                                mainActivity.categoryNameLiveData.value=categoryNameTemp
                            }

                            EventCategoryAction.Back -> {
                                // Reloads the root listing for the current segment, defaulting to
                                // events, and hides the bar.
                                setUpEvents(if (eventType.value == null) EVENT_TYPE_EVENT else eventType.value!!)
                                binding.categoryHolder.visibility = View.GONE
                            }

                            EventCategoryAction.Map -> {
                                val frg = MapsFragment().apply {
                                    // The apply block writes userTypes to this fragment's
                                    // userDetailData, not to the MapsFragment. Only eventType_ is
                                    // set on the new map fragment, defaulting to EVENT_TYPE_USER
                                    // when unset.
                                    this@EventsMainFragment.userDetailData.value = userTypes
                                    this.eventType_ = if (this@EventsMainFragment.eventType.value == null) EVENT_TYPE_USER else this@EventsMainFragment.eventType.value!!
                                }

                                UiUtils.navigateToFragment(
                                    frg,
                                    childFragmentManager,
                                    R.id.eventContainer,
                                    true,
                                    true
                                )
                            }

                            EventCategoryAction.List -> {
                                // Pops the map entry at once, so the list beneath it is current
                                // before the next step.
                                childFragmentManager.popBackStackImmediate()
                            }

                            EventCategoryAction.Filter -> {
                                // Opens the filter screen on the activity with the current filter
                                // set and type. The choice returns through the "filter_result_key"
                                // listener in onViewCreated.
                                mainActivity.addFragment(
                                    FilterFragment.newInstance(filterList.value, currentFilterType),
                                    "FilterFragment",
                                    true,
                                    false
                                )
                            }

                            EventCategoryAction.CreateEvent -> {
                                mainActivity.addFragment(
                                    CreateEventFragment().apply {
                                        // Passes the whole last home result to the create-event
                                        // screen.
                                        resultObjectt = resultObject
                                    },
                                    "CreateEventFragment",
                                    true,
                                    true
                                )
                            }

                            else -> {}
                        }
                    }
                })
        binding.rvMenuItemsList.adapter = adapter
    }

    /**
     * isList true shows a Map button and false shows a List button. For example, type 1 with isAdd
     * false and isList true gives Back, Map, Filter, and type 3 gives Map, Filter, Create event.
     * While isAdd is true, the bar holds only the Add item.
     */
    private fun setCategoryList(eventType: Int, isList: Boolean = true) {
        scope.launch {
            val itemList = arrayListOf<EventCategoryModel>()
            if (mainActivity.isAdd.value == true) {
                itemList.add(
                    EventCategoryModel(
                        icon = R.drawable.ic_back_arrow_white_24,
                        name = categoryName ?: "",
                        action = EventCategoryAction.Add
                    )
                )
                // While in add mode, the count label shows "N events found" each time
                // addEventsCount changes.
                addEventsCount.observe(viewLifecycleOwner) {
                    binding.addCountTxt.setTextAndVisibility(text="$it "+QsfaApplication.getAppString(R.string.events_found))
                }
            } else {
                binding.addCountTxt.visibility = View.GONE
                if (eventType != 3) {
                    itemList.add(
                        EventCategoryModel(
                            icon = R.drawable.ic_back_arrow_white_24,
                            name = categoryName ?: "",
                            action = EventCategoryAction.Back
                        )
                    )
                }
                if (!isList) {
                    itemList.add(
                        EventCategoryModel(
                            icon = R.drawable.list,
                            is_list = true,
                            nameCat = R.string.list_view_lbl,
                            action = EventCategoryAction.List
                        )
                    )
                } else {
                    itemList.add(
                        EventCategoryModel(
                            icon = R.drawable.map_select_btn,
                            is_list = false,
                            nameCat = R.string.map_view_lbl,
                            action = EventCategoryAction.Map
                        )
                    )
                }
                itemList.add(
                    EventCategoryModel(
                        icon = R.drawable.filter_btn,
                        nameCat = R.string.filters_lbl,
                        action = EventCategoryAction.Filter
                    )
                )

                if (eventType == 3) {
                    itemList.add(
                        EventCategoryModel(
                            icon = R.drawable.add_user_event,
                            nameCat = R.string.add_user_event_title,
                            action = EventCategoryAction.CreateEvent
                        )
                    )
                }


            }
            adapter.setUpData(itemList)
            // isAdd is reset after every build, so categoryNameTemp is only updated on a name
            // change made while another part of the app has set isAdd back to true.
            mainActivity.isAdd.value = false
        }
    }

    /**
     * Each call replaces the contents of mainActivity.locationList. A missing venue_id becomes 0, and a missing
     * name or logo becomes the text "null", because toString() on null gives "null".
     */
    private fun setLocationList(cat: JSONArray) {
        scope.launch {
            mainActivity.locationList.clear()
            // An empty array leaves the list cleared.
            val jsonLength = cat.length()
            if (jsonLength > 0) {
                for (i in 0 until jsonLength) {
                    val item = cat.optJSONObject(i)
                    // SyviRio is given a label, the raw item and a callback that forwards each
                    // (tag, message) pair to Log.d.
                    val json = SyviRio("Create Event", item, { tag, message ->
                        Log.d(tag, message)
                    })
                    mainActivity.locationList.add(
                        EventCategoryModel(
                            id_ = json.expectInt("venue_id") ?: 0,
                            name = json.expectString("name").toString(),
                            is_list = false,
                            icon_logo = json.expectString("logo").toString()
                        )
                    )
                }
            }
        }
    }

    /**
     * Replaces the contents of mainActivity.activityList with the same defaults: id 0, and "null" for a missing
     * name or logo.
     */
    private fun setActivityList(cat: JSONArray) {
        scope.launch {
            mainActivity.activityList.clear()
            val jsonLength = cat.length()
            if (jsonLength > 0) {
                for (i in 0 until jsonLength) {
                    val item = cat.optJSONObject(i)
                    // Uses the same label and logging callback as setLocationList.
                    val json = SyviRio("Create Event", item, { tag, message ->
                        Log.d(tag, message)
                    })
                    mainActivity.activityList.add(
                        EventCategoryModel(
                            id_ = json.expectInt("activity_id") ?: 0,
                            name = json.expectString("name").toString(),
                            is_list = false,
                            icon_logo = json.expectString("logo").toString()
                        )
                    )
                }
            }
        }
    }

    override fun onBackNavigationRequest(): Boolean {
        val fragment = childFragmentManager.findFragmentById(R.id.eventContainer)

        // A map on top pops two child entries and hides the bar unless user events are shown. A
        // details list pops one entry. Anything else asks the activity to exit. The method always
        // returns false.
        if (fragment is MapsFragment) {
            childFragmentManager.popBackStack()
            childFragmentManager.popBackStack()
            if (currentEventType != EVENT_TYPE_USER)
                binding.categoryHolder.visibility = View.GONE
            setCategoryList(currentEventType)
        } else if (fragment is EventsDetailsListFragment) {
            childFragmentManager.popBackStack()
            binding.categoryHolder.visibility = View.GONE
            setCategoryList(currentEventType)
        } else {
            with(UiUtils) { mainActivity.tryExit() }
        }

        return false
    }

    private suspend fun checkPermissions(): Boolean {
        // ACTIVITY_RECOGNITION is a runtime permission only from Android 10 (Q), so it is
        // requested only from that version on. From then on, refusing it alone makes
        // checkPermissions report false and skips the location lookup.
        val permissionGranted = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val permissions = arrayOf(
                ACCESS_COARSE_LOCATION,
                ACCESS_FINE_LOCATION
            )
            checkPermissionsAsync(permissions)
        } else {
            val permissions = arrayOf(
                ACCESS_COARSE_LOCATION,
                ACCESS_FINE_LOCATION,
                ACTIVITY_RECOGNITION
            )
            checkPermissionsAsync(permissions)
        }

        // Only the allGranted flag of the async result decides whether the location flow
        // continues.
        return permissionGranted.allGranted
    }

    /**
     * Only the GPS provider is checked, so a device using network location alone counts as
     * disabled and gets the settings dialog. Any exception, including a failed cast or lookup,
     * yields false.
     */
    fun isGPSEnable(): Boolean {
        try {
            val manager =
                mainActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels pending work on the scope, such as an unfinished home request or launched UI
        // updates.
        job.cancel()
    }
}
