/*
 * Shows the splash logo with a bounce animation and a version label, then decides after a fixed
 * pause which screen the app opens. onCreate starts a main-thread coroutine that loads the saved
 * locale, waits, and checks the app version. It then opens the main screen, the auth selection
 * screen or onboarding, and finishes the splash. The launching intent is also logged and handed to
 * the app-link and push-notification delegates. The coroutine's job is cancelled in onDestroy, so
 * a closed splash cannot still navigate.
 */
package com.alvedex.sportsforall.ui.splash

import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.AppLinkDelegate
import com.alvedex.sportsforall.app.PushNotificationNavigationDelegate
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.ActivitySplashBinding
import com.alvedex.sportsforall.getSafeBottom
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.pref.OneTimePref
import com.alvedex.sportsforall.pref.SettingsPref
import com.alvedex.sportsforall.ui.auth.AuthSelectionActivity
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.onboarding.OnBoardingActivity
import com.alvedex.sportsforall.util.IntentUtils
import com.alvedex.sportsforall.utils.ViewUtils
import com.alvedex.sportsforall.versioncontrol.VersionControlDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding
    /**
     * Parent of every coroutine launched from scope. Cancelling it in onDestroy stops a pending
     * delay or navigation.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    companion object {
        const val TAG = "SplashActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Sets the bottom guideline from the value getSafeBottom derives from the window insets,
        // and returns the insets unconsumed.
        window.decorView.rootView.setOnApplyWindowInsetsListener { _, insets ->
            binding.gdlSplashSafeBottom.setGuidelineEnd(insets.getSafeBottom())
            insets
        }

        val animation = AnimationUtils.loadAnimation(this, R.anim.animate_bounce)
        animation.setInterpolator(MyBounceInterpolator(0.15, 10.0))
        binding.imgSplashLogo.startAnimation(animation)
        with(ViewUtils) {
            binding.lblAppVersionCode.setTextAndVisibility(
                "${QsfaApplication.getAppString(R.string.version)} 5.0.7-Release"
            )
        }

        // Only launches the coroutine. Dispatchers.Main posts its body to run later, so the intent
        // handling below runs before the locale is loaded.
        navigateToNextActivity()

        // Print and handle any intent
        val intent = intent
        IntentUtils.dumpIntentExtras(intent)
        AppLinkDelegate.onReceiveIntent(getIntent())
        PushNotificationNavigationDelegate.onReceiveIntent(getIntent())
    }

    private fun navigateToNextActivity() {
        scope.launch {
            val locale = SettingsPref.loadLocale(applicationContext)
            QsfaApplication.updateLocale(locale)
            // Keeps the splash on screen for at least two seconds before the version check runs.
            delay(2000)
            val canProceed = VersionControlDelegate.checkVersion(this@SplashActivity)
            // When the version check returns false, nothing is started and the splash stays open.
            if (canProceed) {
                val isLoggedIn = Authorization.load(this@SplashActivity)
                val intent: Intent
                if (isLoggedIn) {
                    intent = Intent(this@SplashActivity, MainActivity::class.java)
                    // Handle deep link
                    val uri = getIntent().data
                    if (uri != null) {
                        // Opaque URIs are skipped because query parameters can only be read from
                        // hierarchical ones.
                        if (uri.isHierarchical) {
                            var id: String?
                            val type: String?
                            val dataString = getIntent().dataString
                            // Parameters are checked in the order event_id, venue_id, video_id.
                            // For example, ?venue_id=12&video_id=3 gives type venue and id 12.
                            // When none of them is present, the type is user_event and the id is
                            // null unless user_event_id is present.
                            if (uri.queryParameterNames.contains("event_id")) {
                                id = uri.getQueryParameter("event_id")
                                type = "event"
                            } else if (uri.queryParameterNames.contains("venue_id")) {
                                id = uri.getQueryParameter("venue_id")
                                type = "venue"
                            } else if (uri.queryParameterNames.contains("video_id")) {
                                id = uri.getQueryParameter("video_id")
                                type = "video"
                            } else {
                                id = uri.getQueryParameter("user_event_id")
                                type = "user_event"
                            }
                            intent.putExtra("deeplink_type", type)
                            intent.putExtra("deeplink_id", id)
                        }
                    }
                } else {
                    // Logged-out users go to auth selection when loadOnBoarding returns true, and
                    // to onboarding otherwise.
                    val isWelcomeScreenShown = OneTimePref.loadOnBoarding(this@SplashActivity)
                    intent = if (isWelcomeScreenShown)
                        Intent(applicationContext, AuthSelectionActivity::class.java)
                    else
                        Intent(applicationContext, OnBoardingActivity::class.java)
                }
                startActivity(intent)
                // Finishing removes the splash from the back stack, so Back does not return to it.
                finish()
            }
        }
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }
}
