/*
 * Re-localizes the events detail list when the app-wide locale event emits. On a genuine locale
 * change it also closes this list by popping the back stack and hides the parent's category
 * holder.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.events_detail_list

import android.view.View
import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.ui.main.events_n_venues.EventsMainFragment

class EventDetailListLocalizationDelegate(val fragment: EventsDetailsListFragment) : Observer<String?> {
    /**
     * Empty until the first emission, so the first locale only styles the screen.
     */
    private var currentLocale = ""
    override fun onChanged(locale: String?) {
        // On a real locale switch, leave the detail list and hide the parent's category holder
        if (currentLocale != "" && locale != currentLocale){
            fragment.parentFragmentManager.popBackStack()
            // Requires the parent to be an EventsMainFragment, because the cast throws otherwise.
            val parent = fragment.parentFragment as EventsMainFragment
            parent.binding.categoryHolder.visibility = View.GONE
        }
        // toString stores a null locale as the text "null".
        currentLocale = locale.toString()
        fragment.binding.clEventsList.layoutDirection = QsfaApplication.layoutDirection
        fragment.binding.noResultFound.typeface = TypefaceLoader.boldFont(locale)
        fragment.binding.noResultFound.text = QsfaApplication.getAppString(R.string.no_result_found)
    }

    fun activate(){
        QsfaApplication.localeEvent.observe(fragment, this)
    }
}
