/*
 * Hosts a single screen chosen from itemType and itemId, which a caller sets before the view
 * exists. When the view is created, configUI reads both values once. For a tag it shows a toolbar
 * with a back arrow and the tag chip; otherwise it hides the toolbar. In each recognized case it
 * builds an EventsDetailsListFragment or EventDetailsFragment and places it into flTagsContainer
 * through the child fragment manager. The back arrow pops the parent fragment manager's back
 * stack.
 */
package com.alvedex.sportsforall.ui.tags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.FontTypeface
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentTagsBinding
import com.alvedex.sportsforall.ui.main.events_n_venues.eventDetails.EventDetailsFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.events_detail_list.EventsDetailsListFragment
import com.alvedex.sportsforall.utils.UiUtils
import com.alvedex.sportsforall.utils.ViewUtils

class NotificationWrapperFragment : BaseFragment() {

    lateinit var binding: FragmentTagsBinding

    /**
     * Matched case-sensitively in configUI against only the capitalized or lowercase form. The
     * empty default matches nothing, so no child screen is shown.
     */
    var itemType = ""
    var itemId = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTagsBinding.inflate(layoutInflater)
        return binding.root        
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configUI()
    }

    private fun configUI() {
        binding.apply {
            if(itemType == "Tag" || itemType == "tag"){
                with(tagsToolbar) {
                    // Re-runs on every inset emission for the view's lifetime. The top padding
                    // equals the system window inset so the toolbar clears the status bar, and the
                    // layout direction is reapplied from the current locale value.
                    QsfaApplication.windowInsetEvent.observe(viewLifecycleOwner) {
                        with(ViewUtils) {
                            root.changeLayoutDirection(QsfaApplication.localeEvent.value)
                        }
                        root.setPadding(0, it.systemWindowInsets.top, 0, 0)
                    }

                    ivMenu.setImageDrawable(
                        QsfaApplication.getAppDrawable(
                            R.drawable.prev_arrow,
                            true
                        )
                    )

                    ivMenu.setOnClickListener {
                        onBackPressed()
                    }
                    with(ViewUtils) {
                        tvTitle.setTextAndVisibility(R.string.app_name, FontTypeface.BOLD)
                    }
                }
            } else {
                with(ViewUtils) {
                    tagsToolbar.root.setViewVisibility()
                }
            }

            with(ViewUtils) {
                clTagsAndCount.setViewVisibility(itemType == "Tag" || itemType == "tag")
            }
            // Stays null for an unrecognized type such as the empty default, which skips the
            // navigation below.
            var fragment: Fragment? = null
            // Tags show the event list for the tag; events and venues open their details screen
            when (itemType) {
                "Tag", "tag" -> {
                    with(ViewUtils) {
                        tvTags.setTextAndVisibility(itemId, FontTypeface.MEDIUM, QsfaApplication.vop_rounded_rectangle)
                    }
                    fragment = EventsDetailsListFragment().apply {
                        spaceTag = itemId
                        event_type = 1
                        isAdd = true
                    }
                }
                "Event", "event" -> {
                    // Events and venues share the detail screen and differ only in eventType, 1
                    // here and 2 for venues.
                    fragment = EventDetailsFragment().apply {
                        event_id = itemId
                        eventType = 1
                    }
                }
                "Venue", "venue" -> {
                    fragment = EventDetailsFragment().apply {
                        event_id = itemId
                        eventType = 2
                    }
                }
            }
            if (fragment != null) {
                // The child manager keeps the embedded screen inside this fragment's container and
                // tied to its lifecycle.
                UiUtils.navigateToFragment(
                    fragment = fragment,
                    fragmentManager = childFragmentManager,
                    fragmentFrame = flTagsContainer.id
                )
            }
        }
    }

    fun onBackPressed() {
        parentFragmentManager.popBackStack()
    }

    companion object {
        const val TAG = "NotificationWrapperFragment"
    }
}
