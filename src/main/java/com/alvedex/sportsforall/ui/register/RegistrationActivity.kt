/*
 * Hosts the registration screens in one container and opens the main screen when registration
 * ends. A fresh start shows the date-of-birth step if the intent carries user data, otherwise the
 * gender step; navigateToFragment stacks further screens. loadMainActivity runs in a main-thread
 * scope whose job is cancelled in onDestroy.
 */
package com.alvedex.sportsforall.ui.register

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.BaseActivity
import com.alvedex.sportsforall.models.registeration.RegistrationModel
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.register.dateofbirth.DobFragment
import com.alvedex.sportsforall.ui.register.gender.GenderFragment

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RegistrationActivity : BaseActivity() {
    val job: CompletableJob = Job()
    val scope = CoroutineScope(Dispatchers.Main + job)

    companion object {
        const val ARG_USERDATA = "arg_userData"
        const val TAG = "RegistrationActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration)
        val userData = intent.getParcelableExtra<RegistrationModel>(ARG_USERDATA)
        // A recreated activity gets its screens back from the fragment manager.
        if (savedInstanceState != null) return
        // Neither first screen goes on the back stack, so Back from it leaves the activity rather
        // than emptying the container.
        if (userData != null) {
            navigateToFragment(DobFragment.newInstance(userData, true), "DobFragment", false)
        } else {
            navigateToFragment(GenderFragment(), "GenderFragment", false)
        }
    }

    fun navigateToFragment(
        fragment: Fragment,
        tag: String,
        addToBackStack: Boolean = true,
        removeOtherFragments: Boolean = false
    ) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(
            R.anim.view_slide_from_right,
            R.anim.view_slide_to_left,
            R.anim.view_slide_from_left,
            R.anim.view_slide_to_right
        )
        // Uses add, not replace, so earlier screens stay beneath the new one.
        fragmentTransaction.add(R.id.registerContainer, fragment, tag)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag)
        } else if (removeOtherFragments) {
            fragmentTransaction.runOnCommit {
                removeOtherFragmentFromStack()
            }
        }
        fragmentTransaction.commit()
    }

    private fun removeOtherFragmentFromStack() {
        // The count is read once at loop start; one queued pop per entry clears the whole back
        // stack.
        for (l in 0 until supportFragmentManager.backStackEntryCount) {
            supportFragmentManager.popBackStack()
        }
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    fun loadMainActivity() {
        scope.launch {
            Authorization.load(this@RegistrationActivity)
            val intent = Intent(this@RegistrationActivity, MainActivity::class.java)
            // Together these flags clear the task, so Back from the main screen cannot return to
            // registration.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }
    }
}
