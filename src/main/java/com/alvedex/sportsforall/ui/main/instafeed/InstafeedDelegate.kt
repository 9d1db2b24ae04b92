package com.alvedex.sportsforall.ui.main.instafeed

import androidx.lifecycle.Observer
import com.alvedex.sportsforall.app.QsfaApplication

class InstafeedDelegate(private val fragment: InstafeedFragment) {

    private val languageObserver = Observer<String> { language ->
        fragment.setInitialViews(language)
    }

    fun activate() {
        // The owner is the fragment's view lifecycle, so each language change reruns setInitialViews.
        QsfaApplication.localeEvent.observe(fragment.viewLifecycleOwner, languageObserver)
    }
}
