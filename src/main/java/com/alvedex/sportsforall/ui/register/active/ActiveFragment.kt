/*
 * Runs the registration step where the user picks an activity level, then submits the whole
 * profile. The four levels go to ActiveAdapter. Tapping one opens ActiveDetailFragment, and its
 * result under REQUEST_KEY updates activityId and the adapter's highlight. The finish button
 * starts a coroutine on scope that gathers the stored social URLs and calls updateProfileDetails
 * with Authorization fields, activityId, and the height, weight and dob from the RegistrationModel
 * argument. On success it saves the returned user data and opens the main activity. The fragment
 * must come from newInstance, and binding must be inflated before ActiveLocalizationDelegate reads
 * it.
 */
package com.alvedex.sportsforall.ui.register.active

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.QsfaApplication.Companion.getAppString
import com.alvedex.sportsforall.api.updateProfileDetails
import com.alvedex.sportsforall.databinding.FragmentActiveDetailBinding
import com.alvedex.sportsforall.getSafeBottom
import com.alvedex.sportsforall.getSafeTop
import com.alvedex.sportsforall.getStringOrNull
import com.alvedex.sportsforall.models.registeration.ActivityLevel
import com.alvedex.sportsforall.models.registeration.RegistrationModel
import com.alvedex.sportsforall.pref.AppData
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.ui.register.RegistrationActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ActiveFragment : BaseFragment() {

    /**
     * Reassigned on every onCreateView; ActiveLocalizationDelegate reads this field directly, so
     * it is public.
     */
    lateinit var binding : FragmentActiveDetailBinding
    lateinit var localizationDelegate: ActiveLocalizationDelegate

    private lateinit var adapter: ActiveAdapter
    private lateinit var registrationModel: RegistrationModel

    /**
     * The job is cancelled only in onDestroy, so an update launched on scope keeps running after
     * onDestroyView until the fragment itself is destroyed.
     */
    val job = Job()
    val scope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Every read casts the current host activity again, so it works only while the fragment is
     * attached to a RegistrationActivity.
     */
    val registrationActivity: RegistrationActivity by ActiveParentActivityDelegate()
    private val buttonClick = AlphaAnimation(5F, 0.8F)

    /**
     * Starts at the sedentary id (1), is replaced by the detail screen's result, and is sent as a
     * string in the profile update.
     */
    var activityId = ACTIVITY_SEDENTARY_ID

    companion object {
        const val TAG = "ActiveFragment"
        const val REQUEST_KEY = "request_key"
        const val RESULT_KEY = "result_key"

        /**
         * These ids are stored in each ActivityLevel, passed to ActiveDetailFragment and expected
         * back under RESULT_KEY.
         */
        const val ACTIVITY_SEDENTARY_ID = 1
        const val ACTIVITY_LIGHTLY_ACTIVE_ID = 2
        const val ACTIVITY_ACTIVE_ID = 3
        const val ACTIVITY_HIGHLY_ACTIVE_ID = 4

        /**
         * The model is stored under "arg_userData", the key onViewCreated reads and asserts
         * non-null.
         */
        @JvmStatic
        fun newInstance(registrationModel: RegistrationModel) : ActiveFragment {
            return ActiveFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("arg_userData", registrationModel)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentActiveDetailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener sits on the activity's root view, not this fragment's, so onDestroyView
        // clears it. Each inset pass moves the top and bottom guidelines to the getSafeTop and
        // getSafeBottom values.
        registrationActivity.window?.decorView?.rootView?.setOnApplyWindowInsetsListener { rootView, insets ->

            binding.gdlSafeTop.setGuidelineBegin(insets.getSafeTop())
            binding.gdlSafeBottom.setGuidelineEnd(insets.getSafeBottom())

            insets
        }

        // Throws if the fragment was built without newInstance, because the argument would then be
        // missing.
        registrationModel = arguments?.getParcelable<RegistrationModel>("arg_userData")!!

        // localeEvent is observed with this fragment as lifecycle owner. Each change relabels the
        // views and calls populateActiveListData again.
        localizationDelegate = ActiveLocalizationDelegate(this)
        localizationDelegate.activate()

        // Example: the detail screen returns 3, so activityId becomes 3 and the whole list is
        // redrawn so the "Active" row shows as selected.
        setFragmentResultListener(REQUEST_KEY) { requestKey: String, bundle : Bundle ->

            if (requestKey == REQUEST_KEY) {

                activityId = bundle.getInt(RESULT_KEY)
                adapter.activeId = activityId
                adapter.notifyDataSetChanged()

            }
        }

        // This may run a second time if the localization delegate fires; each run replaces the
        // adapter and keeps the current activityId.
        populateActiveListData()

        binding.btnBack.setOnClickListener {
            registrationActivity.onBackPressed()
        }

        binding.btnFinish.setOnClickListener {
            updateProfileApi()
        }

    }

    override fun onDestroyView() {
        activity?.window?.decorView?.rootView?.setOnApplyWindowInsetsListener(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Each call builds a new list and a new adapter, so the highlight always comes from activityId
     * rather than from the old adapter. Each level carries its id, localized title and
     * description, colour, drawable and a fixed integer.
     */
    fun populateActiveListData() {

        val data = mutableListOf<ActivityLevel>()

        data.add(ActivityLevel(ACTIVITY_SEDENTARY_ID, getAppString(R.string.sedentary), getAppString(R.string.sedentary_des), R.color.colorActivityLevel1, R.drawable.activity_level_1, 20))
        data.add(ActivityLevel(ACTIVITY_LIGHTLY_ACTIVE_ID, getAppString(R.string.lightly_act), getAppString(R.string.lightly_act_des), R.color.colorActivityLevel2, R.drawable.activity_level_2, 40))
        data.add(ActivityLevel(ACTIVITY_ACTIVE_ID, getAppString(R.string.active), getAppString(R.string.active_des), R.color.colorActivityLevel3, R.drawable.activity_level_3, 65))
        data.add(ActivityLevel(ACTIVITY_HIGHLY_ACTIVE_ID, getAppString(R.string.highly_active), getAppString(R.string.highly_active_des), R.color.colorActivityLevel4, R.drawable.activity_level_4, 90))

        // Only the clicked id goes to the detail screen; the choice returns through the
        // REQUEST_KEY listener in onViewCreated.
        val callback = object : ActiveAdapter.Callback {
            override fun onActivityLevelClick(
                clickedItem: ActivityLevel,
                position: Int
            ) { val args = ActiveDetailFragment.arguments(clickedItem.id)
                val fragment = ActiveDetailFragment()
                fragment.arguments = args

                registrationActivity.navigateToFragment(fragment, "ActiveDetailFragment", true)
            }
        }

        // A fresh adapter highlights the level that activityId holds.
        adapter = ActiveAdapter(activityId, callback)

        binding.rvActivityLevel.layoutManager = LinearLayoutManager(registrationActivity, RecyclerView.VERTICAL, false)
        binding.rvActivityLevel.adapter = adapter

        adapter.setMovieList(data)
        // Replays the list's entry animation on every rebuild, locale changes included.
        binding.rvActivityLevel.scheduleLayoutAnimation()

    }

    /**
     * Shows loading first. Every return path in the coroutine below ends with hideLoading.
     */
    private fun updateProfileApi() {

        showLoading()

        scope.launch {

            var twitterUrl: String? = null
            var facebookUrl: String? = null
            var youtubeUrl: String? = null
            var instagramUrl: String? = null

            // Maps social id 1 to Twitter, 2 to Facebook, 3 to YouTube and 4 to Instagram. Other
            // ids are ignored, a repeated id keeps its last URL, and absent ones stay null.
            val userSocialList = AppData.loadUserSocial(registrationActivity)
            userSocialList.forEach {

                when(it.socialId) {

                    1 -> {
                        twitterUrl = it.url
                    }
                    2 -> {
                        facebookUrl = it.url
                    }
                    3 -> {
                        youtubeUrl = it.url
                    }
                    4 -> {
                        instagramUrl = it.url
                    }
                }
            }

            val apiCaller = QsfaApplication.http
            val responseResult = updateProfileDetails(
                apiCaller,
                Authorization.fullName,
                Authorization.email,
                Authorization.mobile,
                activityId.toString(),
                Authorization.nationality.toString(),
                registrationModel.height,
                registrationModel.weight,
                registrationModel.dob,
                twitterUrl,
                facebookUrl,
                youtubeUrl,
                instagramUrl
            )
            val json = responseResult.json

            // Success is read only from the boolean "status" inside the "Response" object.
            val response = json?.optJSONObject("Response")?.optBoolean("status")

            // A null body or a missing status counts as failure. A missing message is shown as the
            // generic server error.
            if(response != true){
                val message = json?.optJSONObject("Response")?.getStringOrNull("message")
                showToast(message ?: QsfaApplication.getAppString(R.string.internal_server_error))
                hideLoading()
                return@launch
            }

            val data = json?.optJSONObject("Response")

            val user = data?.optJSONObject("result")
            val content = user?.optJSONObject("user_data")

            // A successful response without "user_data" still goes to the dashboard, with nothing
            // saved locally.
            if (content == null) {

                goToDashboard()
                hideLoading()
                return@launch
            }

            val userSocials = content.optJSONArray("user_social")

            // If saving fails, the loading indicator is hidden and the coroutine ends.
            if(!Authorization.save(registrationActivity, content)){

                hideLoading()
                return@launch
            }

            // Social accounts are stored only after Authorization.save succeeds. The !! throws if
            // the application instance is unavailable.
            userSocials?.let {
                AppData.saveUserSocialAccounts(QsfaApplication.instance?.get()?.applicationContext!!, it)
            }

            // go to dashBoard
            goToDashboard()
            hideLoading()
        }
    }

    private fun goToDashboard() {

        registrationActivity.loadMainActivity()
    }

}
