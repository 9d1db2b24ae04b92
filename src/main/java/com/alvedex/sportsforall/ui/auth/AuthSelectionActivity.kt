/*
 * Hosts the sign-in choice screen. It inflates its layout, shows AuthSelectionFragment with any
 * logout alert passed in the launch intent, and checks the app version every time the activity
 * resumes. Other screens can be stacked through openFragment.
 */
package com.alvedex.sportsforall.ui.auth

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alvedex.sportsforall.app.BaseActivity
import com.alvedex.sportsforall.databinding.ActivityAuthSelectionBinding
import com.alvedex.sportsforall.ui.auth.selection.AuthSelectionFragment
import com.alvedex.sportsforall.versioncontrol.VersionControlDelegate
import kotlinx.coroutines.launch

class AuthSelectionActivity : BaseActivity() {

    lateinit var binding: ActivityAuthSelectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val alertMessage = intent.getStringExtra("LOGOUT_ALERT_MESSAGE")
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would create a duplicate.
        if (savedInstanceState == null)
            openFragment(AuthSelectionFragment.newInstance(alertMessage), "AuthSelectionFragment", false)
    }

    fun openFragment(fragment: Fragment, tag: String, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
        // add rather than replace, so new fragments are layered over the ones already in the
        // container.
        transaction.add(binding.flAuthFragmentContainer.id, fragment, tag)
        if (addToBackStack)
            transaction.addToBackStack(tag)
        transaction.commit()
    }


    override fun onResume() {
        super.onResume()
        // Launched in lifecycleScope, so the check is cancelled if the activity is destroyed, and
        // it runs again on each resume.
        lifecycleScope.launch {
            VersionControlDelegate.checkVersion(this@AuthSelectionActivity)
        }
    }
}
