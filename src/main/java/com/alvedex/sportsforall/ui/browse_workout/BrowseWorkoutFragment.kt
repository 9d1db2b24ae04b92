/*
 * Shows the workouts of one category in a scrolling list and opens a workout's details when one is
 * tapped. The category travels from newInstance through the arguments bundle into onCreate.
 * onViewCreated then sets up the toolbar insets, the adapter and the localization delegate, and
 * starts either a network load or a no-internet message. loadWorkoutDataFromApi runs on a
 * main-thread scope, so it can touch the binding and the adapter directly. It parses the response
 * into Workout items and appends them to the adapter. onDestroyView cancels that scope's running
 * work.
 */
package com.alvedex.sportsforall.ui.browse_workout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.api.getWorkoutList
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentBrowseWorkoutBinding
import com.alvedex.sportsforall.model.Workout
import com.alvedex.sportsforall.model.jsonToWorkoutData
import com.alvedex.sportsforall.ui.browse_workout.adapter.BrowseWorkoutAdapter
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.workout_details.WorkoutDetailsFragment
import com.alvedex.sportsforall.util.NetworkUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.json.JSONObject

class BrowseWorkoutFragment : BaseFragment() {
    /**
     * Stays null when no arguments bundle was given, and is then passed to getWorkoutList as null.
     */
    private var category: Int? = null
    /**
     * Not private because BrowseWorkoutLocalizationDelegate reads it. It is assigned in
     * onCreateView, so the delegate must not run before then.
     */
    lateinit var binding: FragmentBrowseWorkoutBinding
    private lateinit var workoutAdapter: BrowseWorkoutAdapter
    private var localizationDelegate: BrowseWorkoutLocalizationDelegate = BrowseWorkoutLocalizationDelegate(this)
    /**
     * Its children are cancelled in onDestroyView, so a request still running cannot reach the binding after the
     * view is gone.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    companion object {
        const val TAG = "BrowseWorkoutFragment"
        private const val ARG_CATEGORY = "arg_category"

        @JvmStatic
        fun newInstance(category: Int) = BrowseWorkoutFragment().apply {
                arguments = Bundle().apply { putInt(ARG_CATEGORY, category) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the bundle exists but lacks the key, getInt yields 0 rather than leaving category
        // null.
        arguments?.let { category = it.getInt(ARG_CATEGORY) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBrowseWorkoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            toolbarLayout.ivMenu.setOnClickListener { activity?.onBackPressed() }
            // Tied to viewLifecycleOwner so inset updates stop with the view. Only the top inset
            // is applied, which pushes the toolbar below the status bar or cutout.
            QsfaApplication.windowInsetEvent.observe(viewLifecycleOwner) {
                val inset = it.getInsets(
                        WindowInsetsCompat.Type.statusBars() or
                                WindowInsetsCompat.Type.systemBars() or
                                WindowInsetsCompat.Type.navigationBars() or
                                WindowInsetsCompat.Type.displayCutout())
                toolbarLayout.clAppbar.setPadding(0, inset.top, 0, 0)
            }
            // The list starts empty and is filled later by addNewData. A tap opens the details
            // screen only when the host is MainActivity.
            workoutAdapter = BrowseWorkoutAdapter(arrayListOf()) { workout ->
                //go to workout details fragment
                if (activity is MainActivity) (activity as MainActivity).addFragment(
                        WorkoutDetailsFragment.newInstance(workout = workout),
                        "WorkoutDetailsFragment", true)
            }
            rvBrowseWorkout.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = workoutAdapter
            }
        }

        // Registers for locale changes, which set the title, its font, the layout direction and
        // the back icon.
        localizationDelegate.activate()

        // Runs only while the fragment is attached. Without a network, the loading view is hidden
        // and no request is made.
        context?.let {
            if (NetworkUtil.isNetworkAvailable(requireContext())) {
                loadWorkoutDataFromApi()
            } else {
                binding.lvLayout.hideLoading()
                showErrorMessage(getString(R.string.no_internet))
            }
        }
    }

    private fun loadWorkoutDataFromApi() {
        scope.launch {
            binding.lvLayout.showLoading()
            val response = getWorkoutList(QsfaApplication.http, category)
            // Items are added only when Response.status is exactly true. A missing object, a
            // missing flag or false leaves the list unchanged.
            if (response.json?.optJSONObject("Response")?.optBoolean("status") == true) {
                val items: ArrayList<Workout> = ArrayList()
                val workoutList = response.json.optJSONObject("Response")?.optJSONObject("result")?.optJSONArray("workout_videos")
                // Each array element is treated as a JSON object and converted in order. For
                // example, three entries in workout_videos append three Workouts.
                workoutList?.let { oldList ->
                    for (i in 0 until oldList.length()) {
                        val workout: JSONObject = oldList.get(i) as JSONObject
                        items.add(jsonToWorkoutData(workout))
                    }
                }
                workoutAdapter.addNewData(items)
            }
            // This runs whether or not the status check passed, so the loader never stays visible
            // after a response.
            binding.lvLayout.hideLoading()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // cancelChildren leaves the job itself active, so a recreated view can launch new requests
        // on the same scope.
        job.cancelChildren() //cancel all async tasks
    }
}
