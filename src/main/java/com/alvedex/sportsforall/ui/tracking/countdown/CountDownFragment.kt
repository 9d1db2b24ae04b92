/*
 * Shows a short numeric countdown before tracking, then replaces itself with the tracking screen
 * for the activity type passed in its arguments. A CountDownTimer shows each whole second, and
 * each number animates in. When that animation ends, a coroutine animates it out, and after the
 * third number the fragment hands over. The skip button jumps straight to the handover, and a flag
 * keeps the handover from running twice. The coroutine scope and the timer are both cancelled in
 * onDestroy.
 */
package com.alvedex.sportsforall.ui.tracking.countdown

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.WindowInsetsCompat
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentCountDownBinding
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.tracking.ActivityTrackingFragment
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CountDownFragment : BaseFragment() {
    var countDownTimer: CountDownTimer? = null
    lateinit var binding: FragmentCountDownBinding
    /**
     * Null when no arguments were given; getInt yields 0 if the key is absent.
     */
    private var type: Int? = null
    /**
     * Guards startTrackingFragment, which both the skip button and the end of the countdown can
     * reach.
     */
    private var trackingStarted = false
    private var job: CompletableJob = Job()
    /**
     * Main-thread scope tied to job, so cancelling job in onDestroy also drops any pending delay
     * and exit animation.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + job)
    private var localizationDelegate: CountDownLocalizationDelegate = CountDownLocalizationDelegate(this)

    /**
     * Lifecycle Method
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt(ARG_TYPE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCountDownBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the root by the top and bottom insets so the countdown clears the status bar, the
        // navigation bar and any cutout.
        QsfaApplication.windowInsetEvent.observe(viewLifecycleOwner) {
            val insets =
                it.getInsets(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.displayCutout())
            binding.clCountDown.setPadding(0, insets.top, 0, insets.bottom)
        }
        localizationDelegate.activate()
        binding.tvSkip.setOnClickListener {
            startTrackingFragment()
        }
        startCountDownTimer()
    }

    private fun startCountDownTimer() {
        // Counts the numbers actually shown; the handover waits for the third.
        var count = 0
        // Runs for 4 s with a tick each second. Integer division turns, for example, 2950 ms left
        // into 2, and a tick with under 1000 ms left gives 0 and is skipped.
        countDownTimer = object : CountDownTimer(4000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks may still arrive after the fragment is detached, and requireContext would
                // throw then.
                if (context == null) return
                val seconds = millisUntilFinished / 1000
                if (seconds.toInt() <= 0) return
                count++
                binding.tvCountDown.text = seconds.toString()
                val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.move)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}

                    override fun onAnimationEnd(animation: Animation) {
                        // Runs in scope so the 300 ms pause ends with the fragment.
                        scope.launch {
                            delay(300)
                            AnimationUtils.loadAnimation(requireContext(), R.anim.move_out).also {
                                binding.tvCountDown.startAnimation(it)
                            }
                            // count is read when this animation ends; once three numbers have been
                            // shown, the screen switches after a further 200 ms.
                            if (count == 3) {
                                delay(200)
                                startTrackingFragment()
                            }
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
                binding.tvCountDown.startAnimation(animation)
            }

            // The switch is driven from the animation chain instead of the timer's end.
            override fun onFinish() {}
        }.start()
    }

    override fun onDestroy() {
        // Stops further ticks so no new animations start on a destroyed fragment.
        countDownTimer?.cancel()
        job.cancel()
        super.onDestroy()
    }

    /**
     * Main Method
     */
    private fun startTrackingFragment() {
        // The switch to the tracking screen happens only once.
        if (trackingStarted) return
        trackingStarted = true
        // Stops the ticks when skip is pressed partway through the countdown.
        countDownTimer?.cancel()
        binding.tvCountDown.visibility = View.GONE
        // Without a type or outside MainActivity, only the timer stops and the number is hidden.
        if (type != null && activity is MainActivity) {
            (activity as MainActivity).supportFragmentManager.popBackStack()
            (activity as MainActivity).addFragment(ActivityTrackingFragment.newInstance(type!!), "ActivityTrackingFragment", true, animate = false)
        }
    }

    /**
     * Static
     */
    companion object {
        const val TAG = "CountDownFragment"
        private const val ARG_TYPE = "arg_type"
        @JvmStatic
        fun newInstance(type: Int) = CountDownFragment().apply {
            // The type travels in the arguments bundle so that onCreate can read it back,
            // including after the fragment is recreated.
            arguments = Bundle().apply {
                putInt(ARG_TYPE, type)
            }
        }
    }
}
