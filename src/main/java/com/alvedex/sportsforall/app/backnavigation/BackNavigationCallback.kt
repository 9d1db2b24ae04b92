/*
 * A single back-press hook: when it returns true, BackNavigationDelegate removes the handler and
 * leaves the event to its caller.
 */
package com.alvedex.sportsforall.app.backnavigation

interface BackNavigationCallback {
    fun onBackNavigationRequest(): Boolean
}
