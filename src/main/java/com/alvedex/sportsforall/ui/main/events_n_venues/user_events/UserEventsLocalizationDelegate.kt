/*
 * Re-applies the app's layout direction and the no-result message whenever the app locale changes.
 * activate observes with the fragment as lifecycle owner, so updates stop when the fragment's
 * lifecycle ends.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.user_events

import androidx.lifecycle.Observer

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.utils.ViewUtils

class UserEventsLocalizationDelegate(val fragment: UserEventsFragment) : Observer<String> {
    override fun onChanged(locale: String) {
        val binding = fragment.binding
        binding.clEventsList.layoutDirection = QsfaApplication.layoutDirection

        ViewUtils.setTextAndVisibility(binding.noResultUserEventMsg, R.string.userEvent_no_data_msg)
    }

    fun activate() {
        QsfaApplication.localeEvent.observe(fragment, this)
    }
}
