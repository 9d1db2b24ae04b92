/*
 * Rebuilds the fragment's views in the new language each time the app's locale event emits. The
 * observer is tied to the fragment's lifecycle, and activate must be called to register it.
 */
package com.alvedex.sportsforall.ui.side_menu.activity_goals

import androidx.lifecycle.Observer
import com.alvedex.sportsforall.app.QsfaApplication

class ActivityGoalsDelegate(private val fragment: ActivityGoalsFragment) {

    // Observer for language change
    private val languageObserver =  Observer<String> { lang: String ->
        fragment.setInitialViews(lang)
    }

    fun activate() {
        QsfaApplication.localeEvent.observe(fragment, languageObserver)
    }
}
