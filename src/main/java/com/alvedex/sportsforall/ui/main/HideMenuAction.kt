/*
 * Exposes the activity's hideMenu call as a no-argument function value for use as a callback.
 */
package com.alvedex.sportsforall.ui.main

internal class HideMenuAction(private val activity:MainActivity): () -> Unit {
    override fun invoke() {
        activity.hideMenu()
    }
}
