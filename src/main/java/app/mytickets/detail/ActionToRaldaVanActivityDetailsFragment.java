/*
 * Describes the navigation step from the ticket detail screen to the activity details screen for a
 * ticket. The caller supplies ticket id, event id and title, while the class fixes two more
 * arguments: a null shareUrl and isFromMyTicket set to true. All five values go into the argument
 * bundle and into equals, hashCode and toString.
 */
package app.mytickets.detail;

import android.os.Bundle;

import com.alvedex.sportsforall.R;

import androidx.navigation.NavDirections;
import coroutine.context.NavigationUtils;
import f.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ActionToRaldaVanActivityDetailsFragment implements NavDirections {
    public final int actionId;
    public final String eventId;
    public final String eventTitle;
    public final boolean isFromMyTicket;
    /**
     * Never assigned elsewhere, so every instance sends a null shareUrl; equals and hashCode still
     * include it, but it never makes two instances differ.
     */
    public final String shareUrl=null;
    public final String ticketId;


    public ActionToRaldaVanActivityDetailsFragment(String ticketId, String eventId, String eventTitle) {
        this.ticketId = ticketId;
        this.eventId = eventId;
        this.eventTitle = eventTitle;
        // Fixed to true for every instance; the constructor has no parameter for it.
        this.isFromMyTicket=true;

        this.actionId = R.id.action_myTicketDetailFragment2_to_raldaVanActivityDetailsFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("ticketId", this.ticketId);
        bundle.putString("eventId", this.eventId);
        // putString accepts null, so the shareUrl key is present in the bundle with a null value.
        bundle.putString("shareUrl", this.shareUrl);
        bundle.putString("eventTitle", this.eventTitle);
        bundle.putBoolean("isFromMyTicket", this.isFromMyTicket);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        // Every field is compared, strings null-safely through Intrinsics.areEqual; the result is
        // false if any of them differs.
        boolean bool = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToRaldaVanActivityDetailsFragment)) {
            return false;
        }
        ActionToRaldaVanActivityDetailsFragment aref = (ActionToRaldaVanActivityDetailsFragment) obj;
        if(!Intrinsics.areEqual(this.ticketId, aref.ticketId)){
            bool = false;
        }
        if(!Intrinsics.areEqual(this.eventId, aref.eventId))
            bool = false;
        if(!Intrinsics.areEqual(this.shareUrl, aref.shareUrl))
            bool = false;
        if(!Intrinsics.areEqual(this.eventTitle, aref.eventTitle))
            bool = false;
        if(this.isFromMyTicket != aref.isFromMyTicket)
            bool = false;

        return bool;
    }

    @Override
    public final int hashCode() {
        // ticketId's hash times 31 is folded with eventId through HashUtils.combineHash, then
        // shareUrl's hash (0 when null, as it always is here) is added and the sum multiplied by
        // 31. eventTitle is folded in next and the flag's hash added last.
        int result = (HashUtils.combineHash(this.eventId, this.ticketId.hashCode() * 31, 31)
                + (this.shareUrl == null ? 0 : this.shareUrl.hashCode())) * 31;
        return Boolean.hashCode(this.isFromMyTicket) + HashUtils.combineHash(this.eventTitle, result, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionMyTicketDetailFragment2ToRaldaVanActivityDetailsFragment(ticketId=");
        sb.append(this.ticketId);
        sb.append(", eventId=");
        sb.append(this.eventId);
        sb.append(", shareUrl=");
        sb.append(this.shareUrl);
        sb.append(", eventTitle=");
        sb.append(this.eventTitle);
        sb.append(", isFromMyTicket=");
        return NavigationUtils.finishToString(sb, this.isFromMyTicket, ')');
    }
}
