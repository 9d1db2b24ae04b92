/*
 * Exposes the activity's survey check as a no-argument function value for use as a callback.
 */
package com.alvedex.sportsforall.ui.main

internal class CheckSurveyAction(private val activity:MainActivity): () -> Unit {
    override fun invoke() {
        activity.checkForSurvey()
    }
}
