/*
 * Shows the user's badges. Six fixed badges start out unachieved, a network call returns the names
 * of earned badges, and matching badges are flagged achieved. Every change goes through the
 * myBadges LiveData, whose observer gives the list to BadgeRecyclerAdapter and redraws it.
 * configUI, called from onViewCreated, sets up the toolbar, inset padding and adapter, then
 * observes the list and starts the load. onDestroyView cancels a load that is still running.
 */
package com.alvedex.sportsforall.ui.side_menu.my_badges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.api.getMyBadgesData
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.databinding.FragmentMyBadgesBinding
import com.alvedex.sportsforall.getStringOrNull
import com.alvedex.sportsforall.models.common.Badge
import com.alvedex.sportsforall.utils.AppCommonUtils
import com.alvedex.sportsforall.utils.ViewUtils
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MyBadgesFragment : BaseFragment() {
    lateinit var binding: FragmentMyBadgesBinding
    /**
     * Kept so that a new load or view teardown can cancel the request in flight.
     */
    private var loadMyBadgesJob: Job? = null
    private val myBadges: MutableLiveData<ArrayList<Badge>> =
            MutableLiveData<ArrayList<Badge>>().also {
                // postValue delivers the list on the main thread later, not immediately. Every
                // badge starts with achieved set to false until loadMyBadges matches it.
                it.postValue(
                        arrayListOf(
                                Badge(
                                        1,
                                        imageId = R.drawable.badge_profiler,
                                        title = R.string.badge_title_profiler,
                                        info = R.string.badge_info_profiler,
                                        achieved = false
                                ),
                                Badge(
                                        2,
                                        imageId = R.drawable.badge_walker,
                                        title = R.string.badge_title_walker,
                                        info = R.string.badge_info_walker,
                                        achieved = false
                                ),
                                Badge(
                                        3,
                                        imageId = R.drawable.badge_volunteer,
                                        title = R.string.badge_title_volunteer,
                                        info = R.string.badge_info_volunteer,
                                        achieved = false
                                ),
                                Badge(
                                        4,
                                        imageId = R.drawable.badge_attendee,
                                        title = R.string.badge_title_attendee,
                                        info = R.string.badge_info_attendee,
                                        achieved = false
                                ),
                                Badge(
                                        5,
                                        imageId = R.drawable.badge_organizer,
                                        title = R.string.badge_title_organizer,
                                        info = R.string.badge_info_organizer,
                                        achieved = false
                                ),
                                Badge(
                                        6,
                                        imageId = R.drawable.badge_player,
                                        title = R.string.badge_title_player,
                                        info = R.string.badge_info_player,
                                        achieved = false
                                ),
                        )
                )
            }
    private val myBadgeRecyclerAdapter = BadgeRecyclerAdapter()
    /**
     * The observer receives the whole list, not changed positions, so it swaps the adapter's list
     * and redraws every row.
     */
    private val myBadgesObserver: Observer<ArrayList<Badge>> = Observer {
        myBadgeRecyclerAdapter.badgesList = it
        myBadgeRecyclerAdapter.notifyDataSetChanged()
    }

    val job: CompletableJob = Job()
    /**
     * Coroutines launched here run on the main dispatcher, so the toast and LiveData calls inside
     * them need no thread switch.
     */
    val scope = CoroutineScope(Dispatchers.Main + job)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyBadgesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configUI()
    }

    override fun onDestroyView() {
        // Cancelling here stops result handling once the view is gone, since requireActivity
        // throws if the fragment is detached.
        loadMyBadgesJob?.cancel()
        super.onDestroyView()
    }

    private fun configUI() {
        binding.myBadgesToolbar.let {
            ViewUtils.changeLayoutDirection(it.root)
            // The toolbar is padded by the top system inset. For example, a 24 px status bar gives
            // 24 px of top padding.
            QsfaApplication.windowInsetEvent.observe(viewLifecycleOwner) { event ->
                it.root.setPadding(0, event.systemWindowInsets.top, 0, 0)
            }

            it.ivMenu.let { imageView ->
                imageView.setImageDrawable(QsfaApplication.getAppDrawable(R.drawable.prev_arrow, autoMirror = true))
                imageView.setOnClickListener {
                    // Pops this fragment off the parent manager's back stack.
                    onBackPressed()
                }
            }

            ViewUtils.setTextAndVisibility(it.tvTitle, R.string.my_badge_lbl)
            it.tvTitle.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)

            ViewUtils.setTextAndVisibility(it.tvUserName, "")
        }

        binding.rvMyBadges.let { recyclerView ->
            ViewUtils.changeLayoutDirection(binding.root)
            // The adapter is attached before myBadges is observed, so the first list delivered
            // goes to an adapter the RecyclerView already uses.
            recyclerView.adapter = myBadgeRecyclerAdapter
        }

        QsfaApplication.windowInsetEvent.observe(viewLifecycleOwner) {
            binding.vBottomBar.let { vBottomBar ->
                ViewUtils.changeLayoutDirection(binding.root)
                vBottomBar.setPadding(0, 0, 0, it.systemWindowInsets.bottom)
            }
        }

        // Tied to viewLifecycleOwner, so the current list is delivered once the view is active and
        // observation ends at onDestroyView.
        myBadges.observe(viewLifecycleOwner, myBadgesObserver)

        loadMyBadges()
    }

    fun onBackPressed() {
        parentFragmentManager.popBackStack()
    }

    private fun loadMyBadges() {
        // Cancelling first keeps at most one badge request running.
        loadMyBadgesJob?.cancel()
        loadMyBadgesJob = scope.launch {
            try {
                val response = getMyBadgesData(QsfaApplication.http)
                // try to decode response
                when (response.code) {
                    200 -> {
                        // successfully fetched my badges
                        val userBadges = ArrayList<String>()

                        // A missing badge field gives null, and toString turns it into the text
                        // "null", which matches no badge. An absent Response or result key makes
                        // getJSONObject or getJSONArray throw, and the catch below handles it.
                        response.json?.getJSONObject("Response")?.getJSONArray("result")?.let {
                            for (i in 0 until it.length()) {
                                userBadges.add(it.getJSONObject(i)?.getStringOrNull("badge").toString())
                            }
                        }

                        // update badgeList and notify
                        val updatedBadges = ArrayList<Badge>()
                        // Each Badge is changed in place and re-added, so it keeps its id and
                        // resources and only its achieved flag changes.
                        myBadges.value?.forEach { badge ->
                            val achieved = userBadges.any {
                                // A badge counts as achieved when any returned name equals its
                                // title resolved in English, whatever the current app language.
                                // The double negation is just an equality test. For example, two
                                // matching names mark two badges achieved and leave four grey.
                                return@any !(QsfaApplication.getAppStringByLanguage(
                                        badge.title,
                                        "en"
                                ) != it)
                            }
                            badge.achieved = achieved
                            updatedBadges.add(badge)
                        }
                        // Posting the new list triggers myBadgesObserver, which redraws the grid.
                        myBadges.postValue(updatedBadges)
                    }
                    500 -> {
                        // For a 500 reply, the error text is shown as a toast.
                        response.json?.getJSONObject("response")?.getString("error")?.let {
                            AppCommonUtils.appToast(requireActivity(), it)
                        }
                    }
                    else -> {
                        // unknown response code
                    }
                }
            } catch (e: Exception) {
                // Request failures, JSON errors and cancellation all end up here and are only
                // logged, so the previous list stays on screen.
                e.printStackTrace()
            }
        }
    }

    companion object {
        const val TAG = "MyBadgesFragment"
    }
}
