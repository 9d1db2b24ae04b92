/*
 * Whenever the application's locale event fires while the fragment is active, sets the events
 * list's layout direction and its localized "no result" text.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.events_main_list

import androidx.lifecycle.Observer

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.FontTypeface
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.utils.ViewUtils

class EventsMainLocalizationDelegate(val fragment: EventsMainListFragment) : Observer<String> {

    override fun onChanged(locale: String) {
        // binding is a lateinit on the fragment, so this must not run before onCreateView assigns
        // it.
        val binding = fragment.binding

        binding.clEventsMain.layoutDirection = QsfaApplication.layoutDirection

        with(ViewUtils) {
            binding.noResultFound.setTextAndVisibility(R.string.no_result_found, FontTypeface.BOLD)
        }
    }

    fun activate() {
        QsfaApplication.localeEvent.observe(fragment, this)
    }

}
