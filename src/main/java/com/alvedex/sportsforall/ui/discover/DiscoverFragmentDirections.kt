/*
 * Wraps the app.discover2 action classes so Discover code asks for a destination with only its own
 * arguments, with the fixed ones filled in here. Each factory returns the action as a
 * NavDirections ready for navigate.
 */
package com.alvedex.sportsforall.ui.discover

import androidx.navigation.NavDirections
import app.discover2.ActionToEventDetail
import app.discover2.ActionToGovBanner
import app.discover2.ActionToHeadToHeadChallenge
import app.discover2.ActionToRaldaVanActivityDetails

/** The Discover screen's navigation actions that its links take, with their arguments. */
class DiscoverFragmentDirections private constructor() {
    companion object {
        /**
         * The second argument is always null from here.
         */
        fun actionToHeadToHeadChallenge(challengeId: String): NavDirections =
            ActionToHeadToHeadChallenge(challengeId, null)

        fun actionToRaldaVanActivityDetails(
            ticketId: String, eventId: String, shareUrl: String?, eventTitle: String, isFromMyTicket: Boolean
        ): NavDirections = ActionToRaldaVanActivityDetails(ticketId, eventId, shareUrl, eventTitle, isFromMyTicket)

        fun actionToGovBanner(url: String): NavDirections = ActionToGovBanner(url)

        /**
         * All four flags are passed as false.
         */
        fun actionToEventDetail(eventId: String): NavDirections =
            ActionToEventDetail(eventId, false, false, false, false)
    }
}
