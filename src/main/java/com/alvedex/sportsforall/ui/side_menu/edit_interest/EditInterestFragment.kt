/*
 * Shows the list of sports activities as toggleable interests and saves the user's choice to the
 * server. Saved interests seed a set of activity ids that is passed to the list adapter, and each
 * click toggles an id in that set and rebuilds a comma-separated string from it. Save sends that
 * string from a coroutine on the main-thread scope. On success it stores the returned user data
 * and interests, notifies profile listeners and goes back. Coroutines run as children of one job
 * that is cancelled when the view is destroyed.
 */
package com.alvedex.sportsforall.ui.side_menu.edit_interest

import com.alvedex.sportsforall.util.parentActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.api.updateInterests
import com.alvedex.sportsforall.databinding.FragmentEditInterestBinding
import com.alvedex.sportsforall.getSafeBottom
import com.alvedex.sportsforall.getSafeTop
import com.alvedex.sportsforall.getStringOrNull
import com.alvedex.sportsforall.model.ActivityList
import com.alvedex.sportsforall.pref.AppData
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.side_menu.ProfileChangeNotifier
import com.alvedex.sportsforall.util.NetworkUtil
import com.alvedex.sportsforall.utils.setOnSafeClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class EditInterestFragment : BaseFragment() {

    lateinit var binding: FragmentEditInterestBinding
    lateinit var localizationDelegate: EditInterestLocalizationDelegate
    /**
     * Parent of every coroutine started through scope; onDestroyView cancels only its children, so
     * the job stays usable if the view is created again.
     */
    private val job = Job()
    private lateinit var adapter: EditInterestListAdapter
    val activity by parentActivity<MainActivity>()
    /**
     * The same set instance is handed to the adapter, so clicks and the adapter's initial state
     * share one collection.
     */
    val activeItems: HashSet<Int> = HashSet()
    /**
     * Stays empty until the first click and is rebuilt on every click afterwards.
     */
    var activeInterestItems = ""
    /**
     * Set on any click, even one that toggles an item back off, so Save then still sends the
     * request.
     */
    var isActivitySelected = false

    private val scope = CoroutineScope(Dispatchers.Main + job)
    companion object {
        const val TAG = "EditInterestFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEditInterestBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Moves the top and bottom guidelines to the safe insets and returns the insets unchanged;
        // the listener is removed in onDestroyView.
        activity.window?.decorView?.rootView?.setOnApplyWindowInsetsListener { _, inset ->
            with(binding.gdlSafeTop) {
                setGuidelineBegin(getSafeTop(inset))
            }
            with(binding.gdlSafeBottom) {
                setGuidelineEnd(getSafeBottom(inset))
            }
            inset
        }


        // Throws if a saved interest has a null activityId.
        for (v in AppData.loadUserInterest(activity)) {
            activeItems.add(v.activityId!!)
        }
        adapter = EditInterestListAdapter(
            ArrayList(),activeItems,
            object : EditInterestListAdapter.Callback {
                override fun onInterestClick(clickedItem: ActivityList) {
                    if(!activeItems.contains(clickedItem.activityId!!)) {
                        activeItems.add(clickedItem.activityId!!)
                    } else {
                        activeItems.remove(clickedItem.activityId)
                    }
                    // Set contents as "1, 2, 3" without the brackets
                    activeInterestItems = activeItems.toString().replace("[","").replace("]","")
                    // Example: with the set holding 3 and 7, toString gives "[3, 7]" and this
                    // field becomes "3, 7"; the order follows HashSet iteration, not click order.
                    isActivitySelected = true
                }
            }
        )

        binding.rvListInterest.run {
            layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
            adapter = this@EditInterestFragment.adapter
        }
        adapter.loadNewData(AppData.loadActivities(activity))
        binding.rvListInterest.scheduleLayoutAnimation()
        localizationDelegate = EditInterestLocalizationDelegate(this)
        localizationDelegate.activate()

        binding.btnBack.setOnSafeClickListener {
            onBackPressed()
        }

        binding.btnSave.setOnSafeClickListener {
            // Without any click, Save just navigates back and makes no request.
            if(isActivitySelected) {
                if(activeInterestItems != null) {
                    // When offline, a toast is shown and the screen stays open.
                    if(NetworkUtil.isNetworkAvailable(activity)) {
                        updateUserActivityInterest(activeInterestItems)
                    } else {
                        this@EditInterestFragment.showToast(QsfaApplication.getAppString(R.string.no_internet))
                    }
                }
            } else {
                onBackPressed()
            }

        }
    }

    override fun onDestroyView() {
        activity.window?.decorView?.rootView?.setOnApplyWindowInsetsListener(null)
        // Cancels a pending update so its UI steps do not run after the view is gone.
        job.cancelChildren()
        super.onDestroyView()
    }

    private fun updateUserActivityInterest(selectedItems: String) {
        scope.launch {
            showLoading()

            val updateInterestResponse = updateInterests(QsfaApplication.http, selectedItems)
            // Null when the body or the "Response" object is missing, and the == true check below
            // treats null like false.
            val is_updated =
                updateInterestResponse.json?.optJSONObject("Response")?.optBoolean("status")



            if(is_updated == true ) {
                val response =
                    updateInterestResponse.json?.optJSONObject("Response")
                val userData =
                    response?.optJSONObject("result")
                        ?.optJSONObject("user_data")
                val userInterest = userData ?.optJSONArray("user_interest")

                // Null when "user_data" is absent, which sends control to the else branch below,
                // so no toast is shown.
                val updateProfile = userData?.let {
                    Authorization.save(activity, it)
                }

                if (updateProfile == true) {

                    if (userInterest != null) {
                        // Throws if the application instance or its reference is null; interests
                        // are saved only when the user_interest array is present.
                        AppData.saveUserInterests(QsfaApplication.instance?.get()?.applicationContext!!, userInterest)
                    }

                } else {
                    // The loading indicator is hidden and the coroutine returns, so the toast,
                    // notifier and `update()` below do not run.
                    hideLoading()
                    return@launch
                }

                // The message is optional; without it no toast is shown, but navigation still
                // happens.
                val message = updateInterestResponse?.json?.optJSONObject("Response")
                    ?.getStringOrNull("message")
                message?.let { showToast(it) }

                // Listeners are notified before leaving, and the loading indicator is hidden only
                // after back navigation.
                ProfileChangeNotifier.notifyProfileChange()
                localizationDelegate.update()
                onBackPressed()
                hideLoading()
            }
            else {
                var message =
                    updateInterestResponse?.json?.optJSONObject("Response")?.getStringOrNull("message")
                // Falls back to the generic server error text when the response carries no
                // message.
                showToast(message ?: QsfaApplication.getAppString(R.string.internal_server_error))
                hideLoading()
            }
        }

    }


    fun onBackPressed() {
        activity.onBackPressed()
    }

}
