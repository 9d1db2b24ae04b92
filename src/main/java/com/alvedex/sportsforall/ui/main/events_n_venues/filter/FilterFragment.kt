/*
 * Lets the user pick which activities filter the events and venues list, then hands that choice
 * back to the fragment that opened it. newInstance packs a copied id set and a selection type into
 * the arguments, and onCreate reads them back. onViewCreated then loads activities and user
 * interests on a main-thread scope and builds the adapter from them. The All events and Interested
 * buttons replace the adapter's active list, while any manual toggle in the adapter marks the
 * selection as custom. Apply posts the adapter's active list and the current type under
 * RESULT_REQUEST_KEY and goes back.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentFilterBinding
import com.alvedex.sportsforall.model.ActivityList
import com.alvedex.sportsforall.pref.AppData
import com.alvedex.sportsforall.ui.main.events_n_venues.filter.adapter.FilterAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FilterFragment : BaseFragment() {

    /**
     * Parent of every coroutine launched from scope; it is cancelled in onDestroy so that a load
     * still running stops with the fragment.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    private lateinit var userInterestList: ArrayList<ActivityList>
    private lateinit var activitiesList: ArrayList<ActivityList>

    private var adapter: FilterAdapter? = null
    private var selectedIds: HashSet<Int>? = null

    /**
     * Starts empty, so the first updateSelectionType call with a non-empty type repaints the
     * buttons; an empty type leaves them as laid out.
     */
    private var currentSelectionType: String = ""

    /**
     * Holds the type passed through the arguments, or empty when none was given; it is only
     * applied when an id set was passed too.
     */
    private var initialSelectionType: String = ""

    private var localizationDelegate = FilterFragmentLocalizationDelegate(this)

    lateinit var binding: FragmentFilterBinding

    companion object {

        const val TAG = "FilterFragment"
        /**
         * The caller listens on this key; the bundle holds the adapter's active list under
         * RESULT_FILTER_VALUE and the type string under RESULT_TYPE_VALUE.
         */
        const val RESULT_REQUEST_KEY = "filter_result_key"
        const val RESULT_FILTER_VALUE = "filter_result_value"
        const val RESULT_TYPE_VALUE = "type_result_value"

        private const val ARG_FILTERED_ITEMS = "arg_filter_items"
        private const val ARG_TYPE = "arg_type"

        private const val TYPE_ALL_EVENTS = "type_all_events"
        private const val TYPE_INTERESTED = "type_interested"
        private const val TYPE_CUSTOM = "type_custom"

        @JvmStatic
        fun newInstance(selectedIds: HashSet<Int>?, type: String?): FilterFragment {
            val fragment = FilterFragment()
            val args = Bundle().apply {
                @Suppress("UNCHECKED_CAST")
                selectedIds?.let { putSerializable(ARG_FILTERED_ITEMS, it.clone() as HashSet<Int>) }
                putString(ARG_TYPE, type)
            }
            fragment.arguments = args
            return fragment
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            @Suppress("UNCHECKED_CAST")
            selectedIds = it.getSerializable(ARG_FILTERED_ITEMS) as HashSet<Int>?
            initialSelectionType = it.getString(ARG_TYPE) ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentFilterBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the texts, fonts and layout direction now, and again on each later locale change.
        localizationDelegate.activate()

        binding.toolbarLayout.ivMenu.setOnClickListener { activity?.onBackPressed() }

        // Pads the toolbar by the top inset and the content by the bottom inset, so neither sits
        // under the system bars.
        QsfaApplication.windowInsetEvent.observe(viewLifecycleOwner){
            binding.toolbarLayout.clAppbar.setPadding(0, it.stableInsetTop, 0, 0)
            binding.clFilter.setPadding(0, 0, 0, it.stableInsetBottom)
        }

        // Until this body finishes, adapter is null, so a tap on the buttons below only changes
        // the highlighted type, and Apply would send a null list.
        scope.launch {
            activitiesList = AppData.loadActivities(requireContext())

            userInterestList = AppData.loadUserInterest(requireContext())

            // Any manual change in the adapter switches the selection to the custom type
            selectedIds?.let {
                // With a passed set, the passed type is restored and the adapter starts from that
                // set.
                updateSelectionType(initialSelectionType)
                adapter = FilterAdapter(activitiesList, it) { updateSelectionType(TYPE_CUSTOM) }
            } ?: run {
                val allIds = HashSet<Int>()
                for (item in activitiesList) {
                    // With no passed set, every activity starts selected; !! throws if any
                    // activity has a null id.
                    allIds.add(item.activityId!!)
                }
                updateSelectionType(TYPE_ALL_EVENTS)
                adapter = FilterAdapter(activitiesList, allIds) { updateSelectionType(TYPE_CUSTOM) }
            }

            binding.rvActivities.apply {
                adapter = this@FilterFragment.adapter
                layoutManager = LinearLayoutManager(requireContext())
            }
        }

        binding.llAllEvents.setOnClickListener {
            // The type is set after the list, so it wins even if the list change also reports a
            // manual change.
            adapter?.updateActiveList(activitiesList)
            updateSelectionType(TYPE_ALL_EVENTS)
        }

        binding.llInterested.setOnClickListener {
            adapter?.updateActiveList(userInterestList)
            updateSelectionType(TYPE_INTERESTED)
        }

        binding.tvApply.setOnClickListener {
            setFragmentResult(
                RESULT_REQUEST_KEY, bundleOf(
                    RESULT_FILTER_VALUE to adapter?.activeList,
                    RESULT_TYPE_VALUE to currentSelectionType
                )
            )
            activity?.onBackPressed()
        }
    }

    /**
     * Repaints only on a real change, so repeated toggles in the adapter don't redraw the buttons
     * each time.
     */
    fun updateSelectionType(type: String) {
        if (currentSelectionType != type) {
            currentSelectionType = type
            updateButtons()
        }
    }

    private fun updateButtons() {
        if (currentSelectionType == TYPE_ALL_EVENTS) {
            binding.llAllEvents.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_bg)
            binding.llInterested.background = null

            binding.tvAllEvents.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.tvInterested.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

        } else if (currentSelectionType == TYPE_INTERESTED) {
            binding.llAllEvents.background = null
            binding.llInterested.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_bg)

            binding.tvAllEvents.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.tvInterested.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

        } else {
            binding.llAllEvents.background = null
            binding.llInterested.background = null

            binding.tvAllEvents.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.tvInterested.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the load coroutine if it is still running, so it won't touch views after the
        // fragment is gone.
        job.cancel()
    }
}
