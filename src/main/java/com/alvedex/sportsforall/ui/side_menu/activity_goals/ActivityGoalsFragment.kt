/*
 * Provides the screen where the user edits the daily step goal. onViewCreated creates the
 * delegate, sets up the toolbar and inset padding, and fills the field from the cached
 * Authorization.stepsGoal. When Save is tapped, the field is parsed, and only a positive number is
 * sent to the server from a main-thread coroutine. On success, the goal badge preference is
 * cleared, the cached and stored goals are updated, and the screen pops itself. On failure, the
 * server's message or a generic error is shown. Requests that are still running are cancelled when
 * the view is destroyed.
 */
package com.alvedex.sportsforall.ui.side_menu.activity_goals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.api.updateActivityGoals
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.FontTypeface
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentActivityGoalsBinding
import com.alvedex.sportsforall.getStringOrNull
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.pref.SettingsPref
import com.alvedex.sportsforall.ui.main.dashboard.DashboardFragment
import com.alvedex.sportsforall.utils.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class ActivityGoalsFragment : BaseFragment(R.layout.fragment_activity_goals) {

    private lateinit var activityGoalsDelegate:  ActivityGoalsDelegate
    lateinit var binding: FragmentActivityGoalsBinding

    private var userStepsGoal = 0
    /**
     * This job is the parent of every update request. Because onDestroyView calls cancelChildren
     * rather than cancel, the job stays usable if the view is created again.
     */
    private val coroutineJob = Job()
    private val scope = CoroutineScope(Dispatchers.Main + coroutineJob)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentActivityGoalsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configUI()
    }

    override fun onDestroyView() {
        // Stops any update that is still running so it cannot reach a destroyed binding.
        coroutineJob.cancelChildren()
        super.onDestroyView()
    }

    private fun configUI() {
        activityGoalsDelegate =  ActivityGoalsDelegate(this)
        setInitialViews()
    }

    /**
     * The language defaults to the current locale event value, or "en" if nothing has been emitted
     * yet. The delegate calls this again with each new language.
     */
    internal fun setInitialViews(language: String = QsfaApplication.localeEvent.value ?: "en") {
        with(binding) {
            activityGoalsToolbar.run {
                ViewUtils.changeLayoutDirection(root,language)

                // Observer for insets change event
                QsfaApplication.windowInsetEvent.observe(viewLifecycleOwner) {
                    // The toolbar takes the top system inset and the content below takes the
                    // bottom inset. Together they keep the screen clear of the status and
                    // navigation bars.
                    root.setPadding(0,it.systemWindowInsets.top,0,0)
                }
                ivMenu.setImageDrawable(QsfaApplication.getAppDrawable(R.drawable.prev_arrow,true))
                ivMenu.setOnClickListener { onBackPressed() }
                ViewUtils.setTextAndVisibility(tvTitle,R.string.activity_goals,FontTypeface.BOLD)
                tvSave.run {
                    ViewUtils.setTextAndVisibility(this,R.string.save)
                    setOnClickListener {
                        // validate also stores the parsed number in userStepsGoal, and that stored
                        // value is what gets sent.
                        if (validate())
                            updateUserStepsGoal(userStepsGoal)
                    }
                }
            }

            // Observer for insets change event
            QsfaApplication.windowInsetEvent.observe(viewLifecycleOwner) {
                clFragmentActivityGoals.run {
                    ViewUtils.changeLayoutDirection(root,language)
                    setPadding(0,0,0,it.systemWindowInsets.bottom)
                }
            }

            ViewUtils.setTextAndVisibility(tvActivityGoalsTitle,R.string.dailyactivity_lbl)
            ViewUtils.setTextAndVisibility(tvActivityGoalsLabel,R.string.activity_steps_lbl)

            // The field shows 0 when no goal is cached.
            etActivityGoals.setText(Authorization.stepsGoal?.toString() ?: "0")
        }
    }

    fun onBackPressed() {
        parentFragmentManager.run {
            popBackStack()
        }
        ViewUtils.hideKeyboard(requireActivity()) // Hide keyboard
    }

    private fun validate(): Boolean {
        ViewUtils.hideKeyboard(binding.etActivityGoals)

        // Empty, non-numeric or out-of-range text becomes 0. For example, "12a" gives 0 and "8000"
        // gives 8000.
        userStepsGoal = binding.etActivityGoals.text?.toString()?.toIntOrNull() ?: 0
        // A goal of zero or less is rejected without any message, and nothing is sent.
        return if (userStepsGoal <= 0)
            false else true
    }

    private fun updateUserStepsGoal(steps: Int) {
        scope.launch {
            showLoading()
            val result = updateActivityGoals(QsfaApplication.http, steps.toString())
            // status is null when there is no JSON or no Response object, and null counts as a
            // failure just like false.
            val status = result.json?.optJSONObject("Response")?.optBoolean("status")
            if (status == true) {

                // The goal badge is cleared only when the application instance can still be
                // reached.
                QsfaApplication.instance?.get()?.applicationContext?.run {
                    SettingsPref.removeBadgePref(this,DashboardFragment.Companion.BadgesItems.goal.name)
                }

                val message = result.json?.optJSONObject("Response")?.getStringOrNull("message")
                message?.let { showToast(it) }

                // The in-memory copy is updated first and then saved under "steps_goal", so the
                // field shows the new goal the next time it is filled.
                Authorization.stepsGoal = userStepsGoal.toLong()
                Authorization.saveField(requireContext(), "steps_goal", userStepsGoal.toLong())

                // This pops the fragment and hides the keyboard before the loader is hidden.
                onBackPressed()
                hideLoading()
            } else {
                // The server's message is shown when present. Otherwise a generic internal server
                // error string is used.
                val errorMessage = result.json?.optJSONObject("Response")?.getStringOrNull("message")
                showToast(errorMessage ?: QsfaApplication.getAppString(R.string.internal_server_error))
                hideLoading()
            }
        }
    }

    companion object {
        const val TAG = "ActivityGoalsFragment"
    }
}
