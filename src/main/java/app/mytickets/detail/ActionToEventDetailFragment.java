/*
 * Describes one navigation step from the ticket detail screen to the event detail screen. It holds
 * an event id and four origin flags, reports a fixed action id, and packs the values into a Bundle
 * when the Navigation library asks for arguments. Instances are immutable values, so equals,
 * hashCode and toString all cover the same five fields.
 */
package app.mytickets.detail;

import android.os.Bundle;

import com.alvedex.sportsforall.R;

import androidx.navigation.NavDirections;
import coroutine.context.NavigationUtils;
import f.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ActionToEventDetailFragment implements NavDirections {
    /**
     * Always set to the same resource id in the constructor; the NavController resolves the
     * navigation action through this id.
     */
    public final int actionId;
    public final boolean isCommunityAdmin,isFromCommunity,isFromExpo,isFromReadMore;
    public final String eventId;

    public ActionToEventDetailFragment(String eventId, boolean isFromCommunity, boolean isCommunityAdmin, boolean isFromExpo, boolean isFromReadMore) {
        this.eventId = eventId;
        this.isFromCommunity = isFromCommunity;
        this.isCommunityAdmin = isCommunityAdmin;
        this.isFromExpo = isFromExpo;
        this.isFromReadMore=isFromReadMore;
        this.actionId = R.id.action_myTicketDetailFragment2_to_EventDetailFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each key is the name under which the receiving side reads the value. Bundle getters
        // return a default for an absent key, so a renamed key fails silently rather than
        // throwing.
        bundle.putString("event_id", this.eventId);
        bundle.putBoolean("isFromCommunity", this.isFromCommunity);
        bundle.putBoolean("isCommunityAdmin", this.isCommunityAdmin);
        bundle.putBoolean("isFromExpo", this.isFromExpo);
        bundle.putBoolean("isFromReadMore", this.isFromReadMore);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {

        // Every field is checked even after a mismatch; the result becomes false if at least one
        // differs. eventId goes through Intrinsics.areEqual, so two null ids count as equal.
        boolean bool = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToEventDetailFragment)) {
            return false;
        }
        ActionToEventDetailFragment aref = (ActionToEventDetailFragment) obj;
        if(!Intrinsics.areEqual(this.eventId, aref.eventId)){
            bool = false;
        }
        if(this.isFromCommunity != aref.isFromCommunity)
            bool = false;
        if(this.isCommunityAdmin != aref.isCommunityAdmin)
            bool = false;
        if(this.isFromExpo != aref.isFromExpo)
            bool = false;
        if(this.isFromReadMore != aref.isFromReadMore)
            bool = false;

        return bool;
    }

    @Override
    public final int hashCode() {
        // Starts from eventId's hash times 31, folds in isFromCommunity, isCommunityAdmin and
        // isFromExpo through HashUtils.combineBooleanHash with multiplier 31, and adds
        // isFromReadMore's hash last, so objects equal under equals give equal hashes.
        return Boolean.hashCode(this.isFromReadMore) +
                HashUtils.combineBooleanHash(this.isFromExpo,
                HashUtils.combineBooleanHash(this.isCommunityAdmin,
                HashUtils.combineBooleanHash(this.isFromCommunity, this.eventId.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionMyTicketDetailFragment2ToEventDetailFragment(eventId=");
        sb.append(this.eventId);
        sb.append(", isFromCommunity=");
        sb.append(this.isFromCommunity);
        sb.append(", isCommunityAdmin=");
        sb.append(this.isCommunityAdmin);
        sb.append(", isFromExpo=");
        sb.append(this.isFromExpo);
        sb.append(", isFromReadMore=");
        // The last flag and the closing parenthesis are appended through
        // NavigationUtils.finishToString, whose result is returned.
        return NavigationUtils.finishToString(sb, this.isFromReadMore, ')');
    }
}
