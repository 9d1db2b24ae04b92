/*
 * Shows the user's exercise history as summary totals and a scrolling list grouped under
 * month-year headers. Tapping a filter chip starts a network load for that activity type, and the
 * response fills both the totals and the list. Tapping an entry decodes its recorded route and
 * opens a details screen. All coroutines run on the main thread in one scope, so they touch views
 * directly; each new load cancels the one before it. The sticky header decoration reads the
 * adapter's items list directly, so its positions depend on the order built in getActivities.
 */
package com.alvedex.sportsforall.ui.exercise_history

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.api.getActivityHistory
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentExerciseHistoryBinding
import com.alvedex.sportsforall.databinding.ViewholderExerciseHistoryHeaderBinding
import com.alvedex.sportsforall.model.jsonToUserActivity
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.ui.exercise_history.adapter.ExerciseHeaderItem
import com.alvedex.sportsforall.ui.exercise_history.adapter.ExerciseHistoryAdapter
import com.alvedex.sportsforall.ui.exercise_history.details.ExerciseDetailsFragment
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.util.ImageUtil
import com.alvedex.sportsforall.util.NetworkUtil
import com.alvedex.sportsforall.util.fromServerToDateMonthYear
import com.alvedex.sportsforall.util.toHourMinSec
import com.alvedex.sportsforall.widgets.StickyHeaderItemDecoration
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class ExerciseHistoryFragment : BaseFragment() {

    lateinit var binding: FragmentExerciseHistoryBinding
    private lateinit var exerciseAdapter: ExerciseHistoryAdapter

    /**
     * Parent job of every coroutine in scope; cancelling the scope in onDestroy stops both the
     * avatar load and any pending history load.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)
    /**
     * Holds the current history load so that the next chip tap can cancel it before launching its
     * own.
     */
    private var loadJob: Job? = null

    private var localizationDelegate = ExerciseHistoryLocalizationDelegate(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        binding = FragmentExerciseHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback gets the tapped activity; outside MainActivity a tap does nothing.
        exerciseAdapter = ExerciseHistoryAdapter(mutableListOf()) {
            if (activity is MainActivity) {
                // Decode the recorded route into map coordinates
                val path = mutableListOf<LatLng>()
                // The route is JSON text of [lat, lng] pairs, e.g. "[[1.0,2.0],[3.0,4.0]]" gives
                // two points; a null pathRaw opens the details with an empty path.
                if (it.pathRaw != null) {
                    // A point that is not a two-element array of numbers ends decoding there. The
                    // points decoded before it are still passed on.
                    try {
                        val pathArray = JSONArray(it.pathRaw)
                        for (i in 0 until pathArray.length()) {
                            val point = pathArray.get(i) as JSONArray
                            path.add(LatLng(point.getDouble(0), point.getDouble(1)))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                (activity as MainActivity).addFragment(
                    ExerciseDetailsFragment.newInstance(
                        it,
                        path
                    ),
                    "ExerciseDetailsFragment", addToBackStack = true, animate = false
                )
            }
        }

        binding.toolbarLayout.ivMenu.setOnClickListener {
            activity?.onBackPressed()
        }

        // Both disk and memory caching are turned off, so the avatar is fetched again on every
        // view creation; a failed load shows the default drawable. With no face image the avatar
        // view keeps its layout visibility.
        scope.launch {
            if (Authorization.faceImage != null) {
                Glide.with(this@ExerciseHistoryFragment)
                    .load(Uri.parse(ImageUtil.getFaceImageUrl(Authorization.faceImage!!)))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .error(R.drawable.male1)
                    .into(binding.toolbarLayout.ivAvatar)
                binding.toolbarLayout.ivAvatar.visibility = View.VISIBLE
            }
        }

        // Pads the toolbar by the top inset of the combined bars and cutout; observing with
        // viewLifecycleOwner stops updates once the view is destroyed.
        QsfaApplication.windowInsetEvent.observe(viewLifecycleOwner) { windowInsets ->
            val inset = windowInsets.getInsets(
                WindowInsetsCompat.Type.statusBars()
                        or WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.navigationBars()
                        or WindowInsetsCompat.Type.displayCutout()
            )
            binding.toolbarLayout.clAppbar.setPadding(0, inset.top, 0, 0)
        }

        binding.rvExercise.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                StickyHeaderItemDecoration(object : StickyHeaderItemDecoration.StickyHeaderInterface {
                    // Walks back to the nearest header. Example: items [H, A, B, H, C]; position 4
                    // finds the header at 3, while position 2 finds none and ends at 0. Position 0
                    // itself is never tested, and an index outside the list falls to the catch, so
                    // both cases give 0.
                    override fun getHeaderPositionForItem(itemPosition: Int) = try {
                        var pos = itemPosition
                        while (pos >= 1) {
                            if (exerciseAdapter.items[pos] is ExerciseHeaderItem) break
                            pos--
                        }
                        maxOf(pos, 0)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0
                    }

                    override fun getHeaderLayout(headerPosition: Int): Int {
                        return R.layout.viewholder_exercise_history_header
                    }

                    // Binds the floating header through the same holder class the adapter uses, so
                    // it looks like the list's own header; the cast expects headerPosition to
                    // point at an ExerciseHeaderItem.
                    override fun bindHeaderData(header: View?, headerPosition: Int) {
                        header?.let {
                            val headerVL = ViewholderExerciseHistoryHeaderBinding.bind(it)
                            val headerVH = ExerciseHistoryAdapter.HeaderItemHolder(headerVL)
                            headerVH.bind(exerciseAdapter.items[headerPosition] as ExerciseHeaderItem)
                        }
                    }

                    override fun isHeader(itemPosition: Int): Boolean {
                        return exerciseAdapter.items[itemPosition] is ExerciseHeaderItem
                    }
                })
            )
            adapter = exerciseAdapter
        }

        localizationDelegate.activate()

        // The All chip passes a null type, which also clears the no-data icon in setNoDataImage.
        binding.cAll.setOnClickListener {
            getActivities(null)
        }
        binding.cWalk.setOnClickListener {
            getActivities("Walk")
        }
        binding.cRun.setOnClickListener {
            getActivities("Run")
        }
        binding.cCycling.setOnClickListener {
            getActivities("Cycling")
        }

        // Triggers the first load through the same path as a user tap.
        binding.cAll.performClick()

        setChipTabImages()
    }

    private fun setChipTabImages() {
        binding.cRun.chipIcon = QsfaApplication.getAppDrawable(R.drawable.run_selected_icon, true)
        binding.cWalk.chipIcon = QsfaApplication.getAppDrawable(R.drawable.walk_selected_icon, true)
        binding.cCycling.chipIcon = QsfaApplication.getAppDrawable(R.drawable.cycling_selected_icon, true)
    }

    private fun getActivities(type: String?) {
        // Returns while the fragment is detached, since requireContext would throw.
        context ?: return
        // Offline, the loader is hidden and an error shown; the list and totals keep whatever they
        // held before.
        if (!NetworkUtil.isNetworkAvailable(requireContext())) {
            binding.lvLayout.hideLoading()
            showErrorMessage(getString(R.string.no_internet))
        } else {
            // Because each load waits 200 ms first, quickly repeated taps cancel earlier loads
            // during their delay and only the last one reaches the network.
            loadJob?.cancel()
            loadJob = scope.launch {
                delay(200)
                binding.lvLayout.showLoading()
                // Chips stay disabled until the request finishes, so a tap cannot replace this
                // load mid-request.
                for (chip in binding.cgTabs.children) {
                    chip.isEnabled = false
                }

                val resp = getActivityHistory(QsfaApplication.http, type)

                val json = resp.json
                // A missing body, Response object or status field all read as false; then nothing
                // is updated and only the loader is hidden.
                val status =
                    json?.optJSONObject("Response")?.optBoolean("status") == true

                if (status) {
                    try {
                        val summary =
                            json?.optJSONObject("Response")
                                ?.optJSONObject("result")
                                ?.optJSONArray("activity_summary")

                        // Totals come from the first element of activity_summary only.
                        if (summary != null && summary.length() > 0) {
                            val firstItem = summary.get(0) as JSONObject
                            binding.tvActivitiesValue.text =
                                firstItem.optLong("total_activities").toString()
                            binding.tvDurationValue.text = firstItem.optLong("total_duration").toHourMinSec()

                            binding.ivNoDataExerciseIcon.visibility = View.GONE
                            binding.tvError.visibility = View.GONE

                        } else {
                            binding.tvActivitiesValue.text = "0"
                            binding.tvDurationValue.text = (0L).toHourMinSec()

                            setNoDataImage(type)

                            binding.ivNoDataExerciseIcon.visibility = View.VISIBLE
                            binding.tvError.visibility = View.VISIBLE
                        }

                        //Load activities in history list
                        val array = json?.optJSONObject("Response")
                            ?.optJSONObject("result")
                            ?.optJSONArray("activities")

                        // Holds ExerciseHeaderItem and activity objects mixed together; each
                        // header comes right before the activities of its month.
                        val items = mutableListOf<Any>()

                        if (array != null) {
                            // prevMonthYear, exItem and headerItemIndex track the current month
                            // group and where its header sits in items.
                            var prevMonthYear = ""
                            var exItem =
                                ExerciseHeaderItem("", 0, 0L)
                            var headerItemIndex = -1

                            for (i in 0 until array.length()) {
                                val userActivity =
                                    jsonToUserActivity(array.get(i) as JSONObject, false)
                                // An activity with no start time, or whose month-year comes back
                                // null, is left out of both the list and the header totals.
                                val monthYear = userActivity.startTime?.fromServerToDateMonthYear()

                                /*------------------------------------------------------*/
                                /*  Group exercises based on month year (for headers)   */
                                /*------------------------------------------------------*/
                                if (monthYear != null) {
                                    // Only adjacent activities are merged. Example: Mar(60 s),
                                    // Mar(null), Apr(30 s) gives [H(Mar, 2, 60), a1, a2, H(Apr, 1,
                                    // 30), a3]. A month appearing again after another month starts
                                    // a second header.
                                    if (prevMonthYear == monthYear) {
                                        exItem.activities += 1
                                        // A null duration counts as zero.
                                        exItem.duration += userActivity.duration ?: 0L
                                        items[headerItemIndex] = exItem
                                    } else {
                                        prevMonthYear = monthYear
                                        exItem = ExerciseHeaderItem(
                                            monthYear,
                                            1,
                                            userActivity.duration ?: 0L
                                        )
                                        // The header's index is noted before it is added, so later
                                        // activities of the same month can update that slot.
                                        headerItemIndex = items.size
                                        items.add(exItem)
                                    }
                                    items.add(userActivity)
                                }
                            }

                            // Without an activities array the adapter keeps its previous list,
                            // while the totals above have already changed.
                            exerciseAdapter.updateItems(items)
                        }
                    } catch (e: Exception) {
                        // A parse failure partway leaves the totals possibly updated and the list
                        // unchanged.
                        e.printStackTrace()
                    }
                }

                // Runs whether or not the status was true, so the chips and loader are always
                // restored when the load finishes without being cancelled.
                for (chip in binding.cgTabs.children) {
                    chip.isEnabled = true
                }
                binding.lvLayout.hideLoading()
            }
        }
    }

    /**
     * Only the three known type names get an icon; any other value, including null, leaves the
     * placeholder empty.
     */
    private fun setNoDataImage(type: String?) {

        val drawable = when (type) {
            "Run" -> {
                R.drawable.run_selected_icon
            }
            "Cycling" -> {
                R.drawable.cycling_selected_icon
            }
            "Walk" -> {
                R.drawable.walk_selected_icon
            }
            else -> {
                null
            }
        }

        if (null != drawable) {
            binding.ivNoDataExerciseIcon.setImageDrawable(QsfaApplication.getAppDrawable(drawable, true))
        } else {
            binding.ivNoDataExerciseIcon.setImageDrawable(null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here ends the shared job, so this scope cannot launch new coroutines
        // afterwards.
        scope.cancel()
    }

    companion object {
        const val TAG = "ExerciseHistoryFragment"

        @JvmStatic
        fun newInstance() = ExerciseHistoryFragment()
    }
}
