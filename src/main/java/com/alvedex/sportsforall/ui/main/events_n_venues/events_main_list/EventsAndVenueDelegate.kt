/*
 * Observes the application's locale event while the given fragment is active. Each change reads
 * the fragment's binding and looks up resources and layout direction for the current locale.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.events_main_list

import androidx.lifecycle.Observer

import com.alvedex.sportsforall.app.QsfaApplication

class EventsAndVenueDelegate(val fragment: EventsMainListFragment) : Observer<String> {


    override fun onChanged(locale: String) {
        fragment.binding

        QsfaApplication.getResourcesForLocale(QsfaApplication.locale)
        QsfaApplication.getLayoutDirectionForLocale(QsfaApplication.locale)
    }

    fun activate() {
        QsfaApplication.localeEvent.observe(fragment, this)
    }


}
