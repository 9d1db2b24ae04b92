/*
 * Shows one workout's details: a video area sized to the screen width, tabbed info and description
 * panels, and a share action. After the view is created, a request is made, if the network is up,
 * with the id argument or else the passed workout's video field. It runs in a main-thread
 * coroutine scope, and a successful response fills the title, the info list and the description,
 * then starts the video through the video delegate. `workout` comes from the arguments and is
 * replaced by the API result, which `shareWorkout` reads. `videoDelegate` is only assigned in
 * onViewCreated, so the lifecycle overrides below depend on the view having been created first.
 */
package com.alvedex.sportsforall.ui.workout_details

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.api.getWorkoutDetails
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentWorkoutDetailsBinding
import com.alvedex.sportsforall.model.Workout
import com.alvedex.sportsforall.model.jsonToWorkoutData
import com.alvedex.sportsforall.ui.workout_details.adapter.WorkoutDetailsAdapter
import com.alvedex.sportsforall.util.NetworkUtil
import com.alvedex.sportsforall.view.RoundedRectOutlineProvider as RoundedRectViewOutlineProvider
import com.alvedex.sportsforall.util.dp
import com.alvedex.sportsforall.utils.setOnSafeClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import okhttp3.HttpUrl

class WorkoutDetailsFragment : BaseFragment() {
    /**
     * Read from ARG_ID; when non-null it is the request key and takes precedence over `workout`.
     */
    private var id: String? = null
    /**
     * Stays null until a successful load, so the error-text retry does nothing before then.
     */
    private var videoPath: String? = null
    /**
     * Starts from the serialized argument and is replaced by `jsonToWorkoutData` after a
     * successful load; `shareWorkout` reads its slug and title.
     */
    private var workout: Workout? = null
    /**
     * Parent of every launched load. Only its children are cancelled in onDestroyView, so the job
     * itself stays usable if the view is created again.
     */
    private val job = Job()
    /**
     * Work runs on the main thread so results can touch views directly; the job's children are
     * cancelled in onDestroyView.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)
    private var localizationDelegate = WorkoutDetailsLocalizationDelegate(this)
    /**
     * Assigned in onViewCreated because it needs the binding's video view and the measured screen
     * width.
     */
    private lateinit var videoDelegate: WorkoutDetailsVideoDelegate
    lateinit var binding: FragmentWorkoutDetailsBinding
    /**
     * True means the info list tab is shown. The click handlers flip it only on a real change, so
     * `toggleTab` runs only when the tab switches.
     */
    private var isInfoActive = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            id = it.getString(ARG_ID)
            // When the argument is absent, `getSerializable` yields null and the cast to a
            // non-null `Workout` throws; the catch leaves `workout` null.
            try {
                workout = it.getSerializable(ARG_WORKOUT) as Workout
            } catch (e: Exception) {
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentWorkoutDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        // The metrics stay zero when there is no activity, so the container then keeps its layout
        // height. On a 1080px-wide screen the container becomes 1080 by 1080.
        if (screenWidth > 0) {
            binding.apply {
                // Set height of video container as per screen width
                val layoutParams =
                    frameLayout.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = screenWidth
                frameLayout.layoutParams = layoutParams
            }
        }

        videoDelegate = WorkoutDetailsVideoDelegate(this, binding.view, screenWidth)

        binding.toolbarLayout.ivMenu.setOnSafeClickListener {
            activity?.onBackPressed()
        }

        // Bound to viewLifecycleOwner so updates stop with the view; the top inset pads the app
        // bar and the bottom inset pads the browse area.
        QsfaApplication.windowInsetEvent.observe(viewLifecycleOwner) {
            val insets =
                it.getInsets(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.displayCutout())
            binding.toolbarLayout.clAppbar.setPadding(0, insets.top, 0, 0)
            binding.clBrowseWorkout.setPadding(0, 0, 0, insets.bottom)
        }

        // Apply rounded corners & clip to bounds to ll_workout_details
        binding.llWorkoutDetails.apply {
            val radius = context.dp(6)
            outlineProvider = RoundedRectViewOutlineProvider(radius)
            clipToOutline = true
            clipChildren = true
        }

        // Set onClick for tab buttons
        binding.tvExerciseInfo.setOnSafeClickListener {
            if (!isInfoActive) {
                isInfoActive = true
                toggleTab()
            }
        }
        binding.tvDescription.setOnSafeClickListener {
            if (isInfoActive) {
                isInfoActive = false
                toggleTab()
            }
        }

        context?.apply {
            // The id is tried first, then the workout's video field as a string; when both are
            // null no request is made.
            if (NetworkUtil.isNetworkAvailable(requireContext())) {
                id?.let {
                    loadWorkoutDataFromApi(it)
                } ?: run {
                    workout?.let {
                        loadWorkoutDataFromApi(it.video.toString())
                    }
                }
            } else {
                // Offline: the message is shown and the loader is hidden, and this path sets no
                // later retry.
                showErrorMessage(getString(R.string.no_internet))
                binding.lvLayout.hideLoading()
            }
        }
        // Set error text clickable listener
        binding.errorTextView.setOnSafeClickListener {
            // Re-creates and starts the player with the last loaded path.
            videoPath?.let {
                videoDelegate.initMediaPlayer(it)
                videoDelegate.startMediaPlayer()
            }
        }
        // Set click listener on view to show media controller
        binding.view.setOnSafeClickListener {
            videoDelegate.controller?.show()
        }

        localizationDelegate.activate()
        // Handle share
        binding.toolbarLayout.ivAvatar.apply {
            setImageResource(R.drawable.share)
            setOnSafeClickListener { shareWorkout() }
            visibility = View.VISIBLE
        }

    }

    // Toggle tab button
    private fun toggleTab() {
        // Exactly one of the info list and the description is visible, and the button colors
        // follow the same choice.
        if (isInfoActive) {
            changeButtonColor(binding.tvExerciseInfo, true)
            changeButtonColor(binding.tvDescription, false)

            binding.apply {
                rvWorkoutDetails.visibility = View.VISIBLE
                tvWorkoutDescription.visibility = View.GONE
            }
        } else {
            changeButtonColor(binding.tvExerciseInfo, false)
            changeButtonColor(binding.tvDescription, true)

            binding.apply {
                rvWorkoutDetails.visibility = View.GONE
                tvWorkoutDescription.visibility = View.VISIBLE
            }
        }
    }

    // Change button color of toggle tab
    private fun changeButtonColor(textView: TextView, isActive: Boolean) {
        // Active: selected background with white text; inactive: transparent background with black
        // text.
        val backgroundColor = if (isActive) R.color.selected_tab_item_bg else R.color.colorTransparent
        val textColor = if (isActive) R.color.white else R.color.black

        textView.setBackgroundColor(ContextCompat.getColor(requireContext(), backgroundColor))
        textView.setTextColor(ContextCompat.getColor(requireContext(), textColor))
    }

    // Fetch workout data from API
    private fun loadWorkoutDataFromApi(video: String) {
        scope.launch {
            // Shown on the main thread before the request. The `hideLoading` at the end runs
            // whether or not the status is true.
            binding.lvLayout.showLoading()
            val response = getWorkoutDetails(QsfaApplication.http, video)
            // Null when there is no JSON, no "Response" object or no "status"; only an explicit
            // true fills the screen.
            val responseObj = response.json?.optJSONObject("Response")?.optBoolean("status")
            if (responseObj == true) {
                val dataObj =
                    response.json?.optJSONObject("Response")?.optJSONObject("result")
                        ?.optJSONObject("workout_video")

                binding.apply {
                    // Set workout title
                    tvWorkoutTitle.text = dataObj?.optString("title")

                    // inflate rv_workout_details
                    workout = jsonToWorkoutData(dataObj)
                    // Four rows in a fixed order: type, difficulty, duration and calories; only
                    // the last two carry icons.
                    val workoutList = arrayListOf<WorkoutDetailsAdapter.WorkoutInfoItem>()

                    workoutList.add(
                        WorkoutDetailsAdapter.WorkoutInfoItem(
                            title = QsfaApplication.getAppString(R.string.type),
                            value = dataObj?.optString("type"),
                            icon = null
                        )
                    )
                    workoutList.add(
                        WorkoutDetailsAdapter.WorkoutInfoItem(
                            title = QsfaApplication.getAppString(R.string.difficulty),
                            value = dataObj?.optString("difficulty"),
                            icon = null
                        )
                    )
                    workoutList.add(
                        WorkoutDetailsAdapter.WorkoutInfoItem(
                            title = QsfaApplication.getAppString(R.string.duration),
                            value = dataObj?.optString("duration"),
                            icon = R.drawable.duration_icon_black
                        )
                    )
                    workoutList.add(
                        WorkoutDetailsAdapter.WorkoutInfoItem(
                            title = QsfaApplication.getAppString(R.string.calories),
                            value = dataObj?.optString("calorie"),
                            icon = R.drawable.calories_burned_icon
                        )
                    )
                    val workoutDetailsAdapter = WorkoutDetailsAdapter(workoutList)
                    rvWorkoutDetails.layoutManager = LinearLayoutManager(requireContext())
                    rvWorkoutDetails.adapter = workoutDetailsAdapter

                    // Set workout description
                    val description = dataObj?.optString("description")
                    // org.json's `optString` returns the text "null" for a JSON null; skipping it
                    // (and a null `dataObj`) leaves the previous description text in place.
                    if (description != null && description != "null") {
                        tvWorkoutDescription.text = description
                    }

                    // Load video
                    videoPath = dataObj?.optString("video_path")
                    // The path is stored in `videoPath` first so the error-text retry can reuse
                    // it.
                    videoDelegate.initMediaPlayer(videoPath!!)
                    videoDelegate.startMediaPlayer()
                }
            }
            binding.lvLayout.hideLoading()
        }
    }

    // Share workout link
    fun shareWorkout() {
        // Nothing is shared without a slug. For a slug "abc" the link's path is /video/abc over
        // https.
        if (workout?.slug != null) {
            val baseUrl = HttpUrl.Builder()
                .scheme("https")
                .host("share.fitness-hub.example")
                .addPathSegment("video")
            val url = baseUrl.addPathSegment(workout!!.slug.toString()).build()

            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, workout?.title)
                putExtra(Intent.EXTRA_TEXT, url.toString())
            }
            // The chooser lets the user pick the app that receives the plain-text link and the
            // title subject.
            startActivity(Intent.createChooser(shareIntent, "Share"))
        }
    }

    override fun onResume() {
        super.onResume()
        if (videoDelegate.mediaPlayer != null) {
            if (videoDelegate.controller != null) {
                videoDelegate.controller!!.onPauseButtonClick()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback through the controller when one exists.
        videoDelegate.controller?.onPauseButtonClick()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Keep-screen-on is cleared and the player is reset before pending loads are cancelled, so
        // a late response does not touch a destroyed binding.
        videoDelegate.disableKeepScreenOn()
        if (videoDelegate.mediaPlayer != null) {
            videoDelegate.mediaPlayer?.reset()
        }
        job.cancelChildren()
    }

    companion object {
        @JvmStatic
        fun newInstance(id: String? = null, workout: Workout? = null) =
            WorkoutDetailsFragment().apply {
                // Null values are stored as they are; onCreate reads both keys back.
                arguments = Bundle().apply {
                    putString(ARG_ID, id)
                    putSerializable(ARG_WORKOUT, workout)
                }
            }

        private const val ARG_ID = "arg_id"
        private const val ARG_WORKOUT = "arg_workout"
        /**
         * Public so callers can tag this fragment in transactions.
         */
        const val TAG = "WorkoutDetailsFragment"
    }
}
