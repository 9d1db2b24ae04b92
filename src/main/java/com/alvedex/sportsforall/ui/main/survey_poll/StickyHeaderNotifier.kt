/*
 * Shared list of no-argument listeners that notifyStickyHeader runs in list order.
 */
package com.alvedex.sportsforall.ui.main.survey_poll

object StickyHeaderNotifier {

    val callbacks = mutableListOf<(() -> Unit)>()
    var refreshStickyBarCallback = true

    fun notifyStickyHeader() {
        for (callback in callbacks) {
            callback.invoke()
            // With no callbacks registered the flag is left as it was.
            refreshStickyBarCallback = true
        }
    }


}
