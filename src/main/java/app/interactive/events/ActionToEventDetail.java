/*
 * Describes one navigation step from the interactive events list to the event detail screen. The
 * constructor stores an event id and four origin flags. getArguments packs them into a Bundle
 * under fixed keys for the destination to read, and getActionId returns the navigation action
 * resource. Equality and hashing cover the id and the four flags, and toString lists the same five
 * values.
 */
package app.interactive.events;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import com.alvedex.sportsforall.R;
import f.HashUtils;
import util.NullChecks;

public final class ActionToEventDetail implements NavDirections {
    public final String eventId;
    public final boolean isFromCommunity;
    public final boolean isCommunityAdmin;
    public final boolean isFromExpo;
    public final boolean isFromReadMore;
    public final int actionId;

    public ActionToEventDetail(String eventId, boolean isFromCommunity, boolean isCommunityAdmin, boolean isFromExpo, boolean isFromReadMore) {
        this.eventId = eventId;
        this.isFromCommunity = isFromCommunity;
        this.isCommunityAdmin = isCommunityAdmin;
        this.isFromExpo = isFromExpo;
        this.isFromReadMore = isFromReadMore;
        // The action id does not come from the caller, so every instance targets the same
        // navigation action. That is why equals and hashCode can leave it out.
        this.actionId = R.id.action_interactiveEventsFragment_to_eventDetailFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These keys must match the argument names the destination reads. The id goes under
        // "event_id", while each flag uses its field name as the key.
        bundle.putString("event_id", this.eventId);
        bundle.putBoolean("isFromCommunity", this.isFromCommunity);
        bundle.putBoolean("isCommunityAdmin", this.isCommunityAdmin);
        bundle.putBoolean("isFromExpo", this.isFromExpo);
        bundle.putBoolean("isFromReadMore", this.isFromReadMore);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionToEventDetail)) {
            return false;
        } else {
            ActionToEventDetail that = (ActionToEventDetail)other;
            if (!NullChecks.equal(this.eventId, that.eventId)) {
                return false;
            } else if (this.isFromCommunity != that.isFromCommunity) {
                return false;
            } else if (this.isCommunityAdmin != that.isCommunityAdmin) {
                return false;
            } else if (this.isFromExpo != that.isFromExpo) {
                return false;
            } else {
                return this.isFromReadMore == that.isFromReadMore;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The id's hash is multiplied by 31 first, and each flag is then folded in with the same
        // factor. Reordering these steps changes every hash value.
        int result = this.eventId.hashCode() * 31;
        result = HashUtils.mix(this.isFromCommunity, result, 31);
        result = HashUtils.mix(this.isCommunityAdmin, result, 31);
        result = HashUtils.mix(this.isFromExpo, result, 31);
        // Boolean.hashCode yields 1231 for true and 1237 for false. The last flag is added with no
        // further multiply.
        return Boolean.hashCode(this.isFromReadMore) + result;
    }

    @Override
    public final String toString() {
        // The label names the action by its two fragments rather than by this class name, so
        // searches in logs must use that string.
        return "ActionInteractiveEventsFragmentToEventDetailFragment(eventId=" + this.eventId + ", isFromCommunity=" + this.isFromCommunity + ", isCommunityAdmin=" + this.isCommunityAdmin + ", isFromExpo=" + this.isFromExpo + ", isFromReadMore=" + this.isFromReadMore + ")";
    }
}
