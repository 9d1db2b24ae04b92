/*
 * Navigation action from the summer-sport locations screen to a programme's details: the
 * constructor fixes five arguments, getArguments packs them into a Bundle, and getActionId names
 * the graph action the NavController follows.
 */
package app.navigation.raldavan;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.alvedex.sportsforall.R;

/** From the summer-sport locations to a programme's details, with the same arguments as the other routes there. */
public final class ActionRaldaVanLocationFragmentToRaldaVanActivityDetailsFragment implements NavDirections {
    public final String ticketId;
    public final String eventId;
    public final String shareUrl;
    public final String eventTitle;
    public final boolean isFromMyTicket;

    public ActionRaldaVanLocationFragmentToRaldaVanActivityDetailsFragment(String ticketId, String eventId, String shareUrl, String eventTitle, boolean isFromMyTicket) {
        this.ticketId = ticketId;
        this.eventId = eventId;
        this.shareUrl = shareUrl;
        this.eventTitle = eventTitle;
        this.isFromMyTicket = isFromMyTicket;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call; its keys must match the destination's argument names
        // exactly, and null strings are stored as null rather than left out.
        Bundle bundle = new Bundle();
        bundle.putString("ticketId", this.ticketId);
        bundle.putString("eventId", this.eventId);
        bundle.putString("shareUrl", this.shareUrl);
        bundle.putString("eventTitle", this.eventTitle);
        bundle.putBoolean("isFromMyTicket", this.isFromMyTicket);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_raldaVanLocationFragment_to_raldaVanActivityDetailsFragment;
    }
}
