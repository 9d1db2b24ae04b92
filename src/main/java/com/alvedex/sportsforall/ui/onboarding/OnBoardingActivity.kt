/*
 * Shows four onboarding pages in a ViewPager2 and then sends the user to the auth selection
 * screen. onCreate inflates the binding, pads the layout for window insets and starts the locale
 * delegate. It then builds the four items, each holding both Arabic and English text read from
 * fixed-locale resources, and wires the adapter, page indicator, page-change callback and
 * transformer. The callback swaps skip for get-started on the last page, and either button saves
 * the onboarding flag, opens AuthSelectionActivity and finishes. onResume runs a version check on
 * every resume, and onDestroy unregisters the callback and cancels the coroutine job.
 */
package com.alvedex.sportsforall.ui.onboarding

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.viewpager2.widget.ViewPager2

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.BaseActivity
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.ActivityOnBoardingBinding
import com.alvedex.sportsforall.pref.OneTimePref
import com.alvedex.sportsforall.ui.auth.AuthSelectionActivity
import com.alvedex.sportsforall.ui.onboarding.adapter.OnBoardingAdapter
import com.alvedex.sportsforall.ui.onboarding.adapter.OnBoardingItem
import com.alvedex.sportsforall.versioncontrol.VersionControlDelegate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The welcome activity. It contains four onboarding screens to introduce the app's
 * services to the user. Skipping or tapping "get started" on the fourth screen takes
 * the user to the authentication page
 */
class OnBoardingActivity : BaseActivity() {

    /**
     * Assigned in onCreate; the localization delegate reads it too, so any access before onCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityOnBoardingBinding

    /**
     * Parent of scope's coroutines; cancelling it in onDestroy stops whatever is still running in
     * scope.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Both fixed-locale Resources are fetched when the activity object is constructed, so every
     * page can carry its Arabic and English text whatever the current app locale.
     */
    var arabicRes: Resources = QsfaApplication.getResourcesForLocale("ar")
    var englishRes: Resources = QsfaApplication.getResourcesForLocale("en")

    private val localizationDelegate = OnBoardingActivityLocalizationDelegate(this)

    /** the page change callback, updates the indicator and the skip / get started buttons */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            binding.onboardingPiv.setSelected(position)
            // Position 3 is the fourth of the four items built in onCreate, so only the final page
            // shows get-started instead of skip.
            if (position == 3) {
                // Starting the delayed transition before the visibility changes lets the Fade
                // animate the swap instead of switching instantly.
                TransitionManager.beginDelayedTransition(
                    binding.root as ViewGroup,
                    TransitionSet().addTransition(Fade())
                )

                binding.onboardingSkip.visibility = View.GONE
                binding.onboardingGettingStarted.visibility = View.VISIBLE

            } else {
                TransitionManager.beginDelayedTransition(
                    binding.root as ViewGroup,
                    TransitionSet().addTransition(Fade())
                )
                binding.onboardingGettingStarted.visibility = View.GONE
                binding.onboardingSkip.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pads top and bottom by the stable insets so content stays clear of the system bars; the
        // observer is tied to this activity's lifecycle.
        QsfaApplication.windowInsetEvent.observe(this, Observer {
            binding.onboardingCl.setPadding(0, it.stableInsetTop, 0, it.stableInsetBottom)
        })

        TransitionManager.beginDelayedTransition(binding.root as ViewGroup)

        // Must come after binding is set, because the delegate's onChanged writes to binding's
        // views.
        localizationDelegate.activate()

        val w1TextAr = arabicRes.getString(R.string.w_01_text)
        val w1TextEng = englishRes.getString(R.string.w_01_text)

        val w2TextAr = arabicRes.getString(R.string.w_02_text)
        val w2TextEng = englishRes.getString(R.string.w_02_text)

        val w3TextAr = arabicRes.getString(R.string.w_03_text)
        val w3TextEng = englishRes.getString(R.string.w_03_text)

        val w4TextAr = arabicRes.getString(R.string.w_04_text)
        val w4TextEng = englishRes.getString(R.string.w_04_text)


        // create a collection of onboarding items
        val onBoardingItems = arrayListOf(
            OnBoardingItem(
                R.drawable.w_01,
                w1TextAr,
                w1TextEng
            ),
            OnBoardingItem(
                R.drawable.w_02,
                w2TextAr,
                w2TextEng
            ),
            OnBoardingItem(
                R.drawable.w_03,
                w3TextAr,
                w3TextEng
            ),
            OnBoardingItem(
                R.drawable.w_04,
                w4TextAr,
                w4TextEng
            ),
        )

        // create a pager adapter
        binding.onboardingViewPager.adapter = OnBoardingAdapter(onBoardingItems, this)

        // set the total number of pages
        binding.onboardingPiv.count = onBoardingItems.size

        // register the page change callback which updates the indicator and buttons
        binding.onboardingViewPager.registerOnPageChangeCallback(pageChangeCallback)

        // use a zoom out page transformer
        binding.onboardingViewPager.setPageTransformer(ZoomOutPageTransformer())

        // add click listeners for the skip and get started views
        binding.onboardingSkip.setOnClickListener(::goToAuthSelectionPage)
        binding.onboardingGettingStarted.setOnClickListener(::goToAuthSelectionPage)

    }


    /**
     * The unused View parameter gives this the click-listener shape, so both buttons can share it
     * as a method reference.
     */
    private fun goToAuthSelectionPage(view: View) {
        // The flag is written in a coroutine on the main-thread scope while the activity continues
        // straight on to start the next screen and finish.
        scope.launch {
            OneTimePref.saveOnBoarding(this@OnBoardingActivity, true)
        }
        startActivity(Intent(applicationContext, AuthSelectionActivity::class.java))
        finish()
    }

    override fun onResume() {
        super.onResume()
        // lifecycleScope ties the check to this activity, and running it in onResume repeats it
        // each time the screen returns to the foreground.
        lifecycleScope.launch {
            VersionControlDelegate.checkVersion(this@OnBoardingActivity)
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so the pager no longer holds the callback, which
        // references this activity's binding.
        binding.onboardingViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        job.cancel()
        super.onDestroy()
    }

}
