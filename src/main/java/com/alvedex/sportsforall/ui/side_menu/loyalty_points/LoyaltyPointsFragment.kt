/*
 * Shows the user's loyalty points total and transaction list. onViewCreated builds an empty
 * adapter, starts the fetch coroutine, then wires the RecyclerView, the locale background and the
 * localization delegate. The fetch runs on the main dispatcher under a Job that onDestroy cancels.
 * It reads Response.status and fills the total label and the adapter only when that status is
 * true. The delegate reads binding directly, so onCreateView must have set it before activate is
 * called.
 */
package com.alvedex.sportsforall.ui.side_menu.loyalty_points

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.api.getLoyaltyData
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentLoyaltyPointsBinding
import com.alvedex.sportsforall.getSafeBottom
import com.alvedex.sportsforall.getSafeTop
import com.alvedex.sportsforall.model.LoyaltyListModel
import com.alvedex.sportsforall.model.jsonToLoyaltyListModel
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.util.NetworkUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class LoyaltyPointsFragment : BaseFragment() {

    lateinit var binding: FragmentLoyaltyPointsBinding
    private lateinit var adapter: LoyaltyListAdapter
    /**
     * Parent of every coroutine launched from scope, so cancelling it in onDestroy also cancels an
     * in-flight fetch or its 400 ms wait.
     */
    private val job = Job()
    /**
     * Resolved from the host on every read, so reading it while the fragment is detached throws.
     */
    val activity: MainActivity by ParentActivityDelegate<MainActivity>()
    /**
     * Main dispatcher lets the coroutine touch views directly after each suspend call.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)
    lateinit var localizationDelegate: LoyaltyPointsLocalizationDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        with(FragmentLoyaltyPointsBinding.inflate(layoutInflater, container, false))
        {
            binding = this
            return binding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener sits on the activity's root view, not this fragment's, so onDestroyView
        // must clear it or it keeps writing to a stale binding.
        activity.window?.decorView?.rootView?.setOnApplyWindowInsetsListener { v, insets ->
            binding.gdlSafeTop.setGuidelineBegin(insets.getSafeTop())
            binding.gdlSafeBottom.setGuidelineEnd(insets.getSafeBottom())
            return@setOnApplyWindowInsetsListener insets
        }
        // setup the adapter passing in a callback
        adapter = LoyaltyListAdapter(arrayListOf(), object : LoyaltyListAdapter.Callback {
            override fun onMediaClick(clickedItem: LoyaltyListModel, position: Int) {
            }
        })
        // Dispatchers.Main posts the coroutine instead of running it inline, so the layout manager
        // and adapter set below are in place before any data is loaded.
        callLoyaltyDetailsApi()

        binding.rvLoyalty.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rvLoyalty.adapter = adapter
        // Only the exact value "en" picks the English background; every other locale value falls
        // to the Arabic one.
        if (QsfaApplication.locale == "en") {
            binding.llvPoints.setBackgroundResource(R.drawable.loyalty_top_bg_en)
        }
        else
        {
            binding.llvPoints.setBackgroundResource(R.drawable.loyalty_top_bg_ar)
        }
        // Created after the adapter is attached, so the delegate's notifyDataSetChanged reaches
        // it.
        localizationDelegate = LoyaltyPointsLocalizationDelegate(this)
        this.localizationDelegate.activate()

        binding.btnBack.setOnClickListener {
            activity.onBackPressed()
        }
    }

    private fun callLoyaltyDetailsApi() {
        scope.launch {
            showLoading()

            // Without a network the list, label and visibility stay as the layout inflated them.
            if (!NetworkUtil.isNetworkAvailable(activity)) {
                hideLoading()
                showToast(QsfaApplication.getAppString(R.string.no_internet))
                hideLoading()
                return@launch
            }

            val http = QsfaApplication.http
            val res = http.getLoyaltyData()
            // Null when the body, Response or status is absent; the check below treats null the
            // same as false.
            val status = res.json?.optJSONObject("Response")?.optBoolean("status")

            if (status != true) {
                hideLoading()
                hideLoading()
                return@launch
            }
            delay(400)
            // json is known non-null here because a true status was just read from it.
            val dataJson = res.json.optJSONObject("Response")?.optJSONObject("result")
            val dataJsonList = res.json.optJSONObject("Response")?.optJSONObject("result")?.optJSONArray("loyalties")

                // The label, coin shake and vibration change only for a non-empty total; an empty
                // string leaves the previous text.
                val totalPoints = dataJson?.getString("totalPoints")
                if (totalPoints != null) {
                    if (totalPoints.isNotEmpty()) {
                        val shakeAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_coin_shake)
                        val shakeAnimationTwo = AnimationUtils.loadAnimation(activity, R.anim.anim_coin_shake)
                        binding.imgCoins.startAnimation(shakeAnimation)
                        binding.lblPointsText.startAnimation(shakeAnimationTwo)
                        binding.lblPointsText.text = totalPoints
                        activity.vibratePhone()
                    }
                }

            // A missing loyalties array leaves list visibility untouched, while an empty array
            // switches to the no-points label.
            if (dataJsonList != null) {
                val list = arrayListOf<LoyaltyListModel>()

                (0 until dataJsonList.length()).forEach { i ->
                    val jo = dataJsonList[i] as JSONObject
                    val loyaltyList = jsonToLoyaltyListModel(jo)
                          list.add(loyaltyList)
                }

                adapter.loadData(list)
                binding.rvLoyalty.scheduleLayoutAnimation()

                // Visibility follows the adapter's count after loadData, not the size of the
                // parsed array.
                if (adapter.itemCount == 0) {
                    binding.rvLoyalty.visibility = View.GONE
                    binding.lblNoPointsEarned.visibility = View.VISIBLE
                }
                else
                {
                    binding.rvLoyalty.visibility = View.VISIBLE
                    binding.lblNoPointsEarned.visibility = View.GONE
                }
            }

            // Reached only on the success path; each early return above hides the loading state
            // itself.
            hideLoading()
        }
    }

    override fun onDestroyView() {
        activity.window?.decorView?.rootView?.setOnApplyWindowInsetsListener(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancelling here ends a fetch still running after the view is gone.
        job.cancel()
    }

    companion object {
        const val TAG = "LoyaltyPointsFragment"
    }
}
