/*
 * Refreshes the events screen whenever the app locale changes. activate must be called to register
 * the delegate, with the fragment as lifecycle owner. Each change then rebinds the category list,
 * flips layout direction, resets fonts, segment labels and the menu icon, and reloads events.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues

import androidx.lifecycle.Observer

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.FontTypeface
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.utils.ViewUtils

internal class EventsMainDelegate(val fragment: EventsMainFragment): Observer<String> {
    fun activate() {
        QsfaApplication.localeEvent.observe(fragment, this)
    }

    // Re-applies locale-dependent layout direction, fonts and texts
    override fun onChanged(locale: String) {
        val binding = fragment.binding
        // Rebinding makes the adapter look up resource-based titles again in the new locale.
        fragment.adapter.notifyDataSetChanged()

        ViewUtils.changeLayoutDirection(fragment.binding.rvMenuItemsList)
        ViewUtils.changeLayoutDirection(binding.clEventMain)
        binding.toolbar.tvTitle.typeface = TypefaceLoader.boldFont(locale)
        ViewUtils.setOutline(binding.mainSegmentChange, QsfaApplication.vop_rounded_rectangle)
        ViewUtils.setTextAndVisibility(binding.eventSegment, R.string.events_title, FontTypeface.BOLD)
        ViewUtils.setTextAndVisibility(binding.venueSegment, R.string.venues_title, FontTypeface.BOLD)
        ViewUtils.setTextAndVisibility(binding.userEventSegment, R.string.user_events_title, FontTypeface.BOLD)
        // Auto-mirroring lets the drawer icon flip in right-to-left layouts.
        binding.toolbar.ivMenu.setImageDrawable(QsfaApplication.getAppDrawable(R.drawable.menu_drawer_icon)?.also { d->
            d.isAutoMirrored = true
        })
        // Falls back to type 1 when no event type has been chosen yet.
        fragment.setUpEvents(fragment.eventType.value ?: 1)

    }
}
